package posts

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import pagesb.t
import pagesb.tab
import java.nio.file.Files

/** Publishing a life post is refused, with the page's toast, while it has no image or no content. */
class LifePublishTest {
    @Test
    fun postWithoutImageOrContentIsRefused() {
        val image = Files.createTempFile("life", ".png").also { Files.write(it, byteArrayOf(1, 2, 3)) }
        System.setProperty("uni.images", image.toString())
        val app = startSignedIn("13800000121")
        var s = app.tab(2)
        s = app.tap(TestApp.numberOf(s, "/pages/life/publish"))
        app.tap(app.find(t("life.LIFELABELS.food")))
        s = app.tap(app.find(t("common.post")))
        assertTrue("-- toast: 图片还没有设置哦" in s, s)
        s = app.tap(TestApp.numberOf(app.screen(), "btn_addPhoto"))
        s = app.tap(app.find(t("common.post")))
        assertTrue("-- toast: 内容还没有设置哦" in s, s)
        assertEquals("pages/life/publish", app.route)
        TestApp.onServer { assertTrue(TestApp.server.life.posts.isEmpty()) }
    }
}
