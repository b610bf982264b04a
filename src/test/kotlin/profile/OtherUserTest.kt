package profile

import app.TestApp
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import server.Photo
import server.User
import uni.UNIF079355.getApp

/** Another user's profile: what it shows, the black list from its menu, opening a chat past teen mode, an unknown user. */
class OtherUserTest {
    @Test
    fun profileBlackListAndChat() {
        lateinit var bob: User
        val (app, me) = startAs("13800000104") {
            it.sex = 2; it.nick = "erin"; it.birthday = "1997-05-05"; it.cityId = 101
            // Bob is made in the setup, before the app starts, so the home page can link to his
            // profile.
            bob = TestApp.signedInUser("13800000105") { b -> b.sex = 1; b.nick = "Bob"; b.birthday = "1990-01-01"; b.profile["sign"] = "hi from bob" }.first
            // His first two interests show as 旅行 and 美食.
            bob.interests.addAll(TestApp.server.profiles.interests.keys.take(2))
            bob.album.add(Photo(TestApp.server.nextId(), "uploads/bob.png", ""))
        }
        val profile = "/pages/user/other_user?id=" + bob.id
        var s = app.tap(app.num(profile))
        assertEquals("pages/user/other_user", app.route)
        assertTrue("Bob, " in s && "hi from bob" in s && "旅行" in s && "美食" in s && "/uploads/bob.png" in s, s)

        // black-listed from the menu: stored, and the page is left; opened again, the menu undoes it
        app.tap(numberAbove(s, "group-3244.png"))
        // Choice 1 black-lists him and leaves for home.
        app.choose(1)
        assertEquals("pages/home/index", app.route)
        assertEquals(setOf(bob.id), TestApp.onServer { me.black.toSet() })
        TestApp.onLoop { navigateTo(NavigateToOptions(profile)) }
        s = app.tap(numberAbove(app.screen(), "group-3244.png"))
        assertTrue("(1) user.cancelBlack" in s, s)
        // Choice 1 now cancels the black-listing and stays on the page.
        app.choose(1)
        assertEquals("pages/user/other_user", app.route)
        assertTrue(TestApp.onServer { me.black.isEmpty() })

        // teen mode on: a wrong password keeps it; the right one turns it off and opens the chat
        TestApp.onLoop { (getApp().globalData.setting as UTSJSONObject)["teen"] = "1234" }
        // Teen mode is a password in the app's global settings; opening the chat asks for it.
        app.tap(app.num("group-15677.png"))
        // A wrong password keeps teen mode and shows a toast.
        assertTrue("toast: 密码错误" in app.confirm("0000"))
        app.tap(app.num("group-15677.png"))
        app.confirm("1234")
        assertEquals("pages/message/chat", app.route)
        // The right password clears the setting to empty.
        assertEquals("", TestApp.onLoop { (getApp().globalData.setting as UTSJSONObject)["teen"] })

        // an unknown user: the server's msg as a toast, then the page goes back
        TestApp.onLoop { navigateTo(NavigateToOptions("/pages/user/other_user?id=999999")) }
        assertTrue("toast: User not found" in app.screen())
        // Waits past the toast before the page goes back to the chat under it.
        Thread.sleep(1700)
        assertEquals("pages/message/chat", app.route)
    }
}
