/*
 * Drives the life tab as a signed-in woman: it opens publish, picks the food label, types a text,
 * adds a photo, posts, then likes the post and opens its label's list. The label=3 link is checked
 * before posting and followed at the end.
 */
package pagesa

import app.TestApp
import pagesb.tab
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNIF079355.i18n
import java.nio.file.Files

/** Life tab: publish a post from it, see it listed on return, like it, and find it under its label. */
class LifeIndexTest {
    @Test
    fun publishedPostIsListedAndFoundUnderItsLabel() {
        // Three bytes are enough, since no check here looks at the picture itself.
        val image = Files.createTempFile("life", ".png").also { Files.write(it, byteArrayOf(1, 2, 3)) }
        System.setProperty("uni.images", image.toString())
        val app = TestApp.start {
            val (u, token) = TestApp.signedInUser("13800000021") { it.sex = 2; it.nick = "dora"; it.birthday = "1996-01-01"; it.cityId = 1 }
            setStorageSync("authorization", token)
            setStorageSync("loginUser", _uO("id" to u.id, "nick" to "dora", "sex" to 2, "login_type" to 2, "is_user_order" to 0))
        }
        var s = app.tab(2)
        assertEquals("pages/life/index", app.route)
        // The label is looked up through i18n on the app's loop, so the tap finds whatever text
        // the current locale renders.
        val food = TestApp.onLoop { i18n.global.t("life.LIFELABELS.food") }
        // A positive number means the link is on screen; UserLifeTest pairs the same label 3 with
        // the food name.
        assertTrue(TestApp.numberOf(s, "/pages/life/label_list?label=3") > 0, s)

        s = app.tap(TestApp.numberOf(s, "/pages/life/publish"))
        assertEquals("pages/life/publish", app.route)
        s = app.tap(app.find(food))
        s = app.type(TestApp.numberOf(s, "textarea"), "sunny walk by the river")
        s = app.tap(TestApp.numberOf(s, "btn_addPhoto"))
        s = app.tap(app.find(TestApp.onLoop { i18n.global.t("common.post") }))
        // The route is checked first, then the new post must show with the author's nick.
        assertEquals("pages/life/index", app.route, s)
        assertTrue("sunny walk by the river" in s && "dora" in s, s)

        // numberAbove finds the tappable line above the first white heart, which is the like of
        // the only post.
        s = app.tap(numberAbove(s, "/static/heart-white.png"))
        assertTrue("/static/heart-states.png" in s, s)

        s = app.tap(TestApp.numberOf(s, "/pages/life/label_list?label=3"))
        assertEquals("pages/life/label_list", app.route)
        assertTrue("sunny walk by the river" in s, s)
    }

}
