package posts

import app.TestApp
import io.dcloud.uniapp.framework.getCurrentPages
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import pagesb.t
import pagesb.tab
import uni.UNIF079355.GenPagesLifePublish
import java.nio.file.Files

/** Publishing a life post is refused, with the page's toast, while it has no image or no content; tapped twice, it posts once. */
class LifePublishTest {
    @Test
    fun postWithoutImageOrContentIsRefused() {
        // Any bytes do: uni.images names the file the app's image pick returns.
        val image = Files.createTempFile("life", ".png").also { Files.write(it, byteArrayOf(1, 2, 3)) }
        System.setProperty("uni.images", image.toString())
        val app = startSignedIn("13800000121")
        var s = app.tab(2)
        s = app.tap(TestApp.numberOf(s, "/pages/life/publish"))
        // A label is chosen first, so only the image and the content are missing.
        app.tap(app.find(t("life.LIFELABELS.food")))
        s = app.tap(app.find(t("common.post")))
        // With no image, that is the first refusal.
        assertTrue("-- toast: 图片还没有设置哦" in s, s)
        s = app.tap(TestApp.numberOf(app.screen(), "btn_addPhoto"))
        s = app.tap(app.find(t("common.post")))
        // With an image but no content, the content refusal follows.
        assertTrue("-- toast: 内容还没有设置哦" in s, s)
        assertEquals("pages/life/publish", app.route)
        TestApp.onServer { assertTrue(TestApp.server.life.posts.isEmpty()) }

        // post tapped again while the first is on its way: one upload, one post
        app.type(TestApp.numberOf(app.screen(), "textarea"), "at the market")
        // Both submits run in one loop turn, so the second starts while the first is pending.
        TestApp.onLoop { (getCurrentPages().last().vm as GenPagesLifePublish).let { it.submit(); it.submit() } }
        assertEquals("pages/life/index", app.route)
        // One post and one upload: the second submit sent nothing.
        TestApp.onServer { assertEquals(1 to 1, TestApp.server.life.posts.size to TestApp.server.uploads.files.size) }
    }
}
