package notices

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.startSignedIn
import pagesb.tab
import server.Interest
import server.User
import uni.UNIF079355.GenPagesHomeInterested
import uni.UNIF079355.chatStore
import uni.UNIF079355.getApp

/** Who is interested in me (home/interested): ignoring one, and starting a chat, which a man needs the membership for; the list loads page by page. */
class InterestedTest {
    /**
     * The server's lists change on its own thread, so they are read under its lock.
     */
    private fun interested(o: User) = synchronized(TestApp.server.lock) { TestApp.server.home.interests.any { it.from == o.id } }

    @Test
    fun ignoreOneAndStartAChat() {
        lateinit var me: User
        val others = ArrayList<User>()
        val app = startSignedIn("13800000331") { u ->
            me = u
            for ((i, n) in listOf("jon", "gil", "hal").withIndex()) {
                val o = TestApp.signedInUser("1380000034$i") { it.sex = 1; it.nick = n; it.birthday = "1990-01-01"; it.cityId = 101; it.profile["sign"] = "sign of $n" }.first
                TestApp.server.home.interests.add(Interest(TestApp.server.nextId(), o.id, u.id))
                others.add(o)
            }
        }
        val (jon, gil, hal) = others
        var s = app.tap(TestApp.numberOf(app.screen(), "/pages/home/interested"))
        // Rows come newest first (hal before gil); city 101 shows as 北京.
        assertTrue(Regex("hal\\n, 36\\n[\\s\\S]*sign of hal\\n[\\s\\S]*gil\\n, 36\\n[\\s\\S]*sign of gil\\n.*\\n北京").containsMatchIn(s), s)

        // gil is ignored: gone here and on the server
        s = app.tap(numberAbove(s.substring(s.indexOf("gil")), "/static/ignore.png"))
        assertFalse("gil" in s || interested(gil), s)

        // as a man without the membership the server answers 600: the order page opens, hal stays
        synchronized(TestApp.server.lock) { me.sex = 1 }
        app.tap(app.find("home.interested.talk"))
        assertEquals("pages/user/user_order", app.route)
        s = app.back()
        assertTrue("hal" in s && interested(hal), s)

        // as a woman, with teen mode on: a wrong password stops it, the right one switches it off and starts the chat
        synchronized(TestApp.server.lock) { me.sex = 2 }
        TestApp.onLoop { getApp().globalData.setting["teen"] = "1234" }
        app.tap(app.find("home.interested.talk"))
        // The wrong password only shows a toast; hal's row and interest stay.
        assertTrue("-- toast: 密码错误" in app.confirm("0000"))
        app.tap(app.find("home.interested.talk"))
        s = app.confirm("1234")
        assertFalse("hal" in s || interested(hal), s)
        // Clearing the password also clears it in stored settings.
        assertEquals("", TestApp.onLoop { (getStorageSync("setting") as UTSJSONObject)["teen"] })
        TestApp.onLoop { chatStore.chatList.value[0] }.let {
            assertEquals(hal.id, it["id"].toString())
            // The started chat's last message is the talk button's text.
            assertEquals("home.interested.talk", it["last_msg"])
        }
        // the chat is on the server: the message tab lists it; jon, in its interested row, is answered there and the chat opens
        app.back()
        s = app.tab(3)
        assertTrue("hal" in s, s)
        s = app.tap(app.find("jon"))
        assertEquals("pages/message/chat", app.route)
        assertTrue("jon" in s && !interested(jon), s)

        // rows ignored, then chats started, each second tap while the first answer is on its way: the rows tapped go
        val five = listOf("kim", "lou", "max", "ned", "oz").withIndex().map { (i, n) ->
            TestApp.signedInUser("1380000035$i") { it.sex = 1; it.nick = n; it.birthday = "1990-01-01"; it.cityId = 101 }.first
                .also { o -> TestApp.onServer { TestApp.server.home.interests.add(Interest(TestApp.server.nextId(), o.id, me.id)) } }
        }
        TestApp.onLoop { navigateTo(NavigateToOptions("/pages/home/interested")) }
        assertTrue(Regex("oz[\\s\\S]*ned[\\s\\S]*max[\\s\\S]*lou[\\s\\S]*kim").containsMatchIn(app.screen()))
        val page = { getCurrentPages().last().vm as GenPagesHomeInterested }
        // Both calls run in one loop turn, so the first answer cannot be handled in between: index
        // 1 is still ned, not max.
        TestApp.onLoop { page().remove(0); Thread.sleep(500); page().remove(1) }
        s = app.screen()
        assertTrue("oz" !in s && "ned" !in s && "max" in s, s)
        // The list is now max, lou, kim: index 0 is max, index 1 is lou.
        TestApp.onLoop { page().chat(0); Thread.sleep(500); page().chat(1) }
        s = app.screen()
        assertTrue("max" !in s && "lou" !in s && "kim" in s, s)
        // The chat list is newest first; reversed, the two chats read max then lou.
        assertEquals(listOf(five[2].id, five[1].id), TestApp.onLoop { chatStore.chatList.value.take(2).map { it["id"].toString() } }.reversed())

        // more than a page of rows: the end of the list loads the next
        for (i in 0 until 20) {
            // "%02d" gives 13800003600 to 13800003619, unlike the numbers used above.
            val o = TestApp.signedInUser("138000036%02d".format(i)) { it.sex = 1; it.nick = "p$i"; it.birthday = "1990-01-01"; it.cityId = 101 }.first
            TestApp.onServer { TestApp.server.home.interests.add(Interest(TestApp.server.nextId(), o.id, me.id)) }
        }
        TestApp.onLoop { navigateTo(NavigateToOptions("/pages/home/interested")) }
        s = app.screen()
        // The newest row (p19) is on the first page, and the oldest (kim) is not.
        assertTrue("p19" in s && "kim" !in s, s)
        s = app.scroll()
        // Scrolling to the end loads the next page, which holds p0 and then kim.
        assertTrue(Regex("p0\\n[\\s\\S]*kim\\n").containsMatchIn(s), s)
    }
}
