package message

import app.TestApp
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import server.User
import uni.UNIF079355.GenPagesMessageIndex
import uni.UNIF079355.chatStore
import uni.UNIF079355.getApp
import uni.UNIF079355.i18n
import java.net.URI

/** Two users on one phone, one after the other: a chat message, the other's message tab, the black list. */
class MessageTest {
    /**
     * Each is a user and its token; the token is what goes into authorization.
     */
    private lateinit var ann: Pair<User, String>
    private lateinit var bob: Pair<User, String>
    private lateinit var app: UniNativeApp

    /** Signs [who] in as the sign-in pages do: the chat store starts again and the login is kept. */
    private fun signIn(who: Pair<User, String>) = TestApp.onLoop {
        // Closed and emptied first, so the previous user's chats never show for the next one.
        chatStore.close()
        chatStore.chatList.value = UTSArray()
        val g = getApp().globalData
        g.authorization = who.second
        g.loginUser = _uO("id" to who.first.id, "nick" to who.first.nick, "sex" to 2, "image" to "", "login_type" to 2, "is_user_order" to 0)
    }

    /** Taps the element drawn just above the screen line that contains [part] (e.g. its image). */
    private fun tapAbove(part: String): String = app.tap(pagesa.numberAbove(app.screen(), part))

    /** The socket answers after the loop is idle again: waits for [text] on the screen. */
    private fun waitFor(text: String): String {
        // Polls up to 50 × 100 ms (about 5 s); on timeout it returns the last screen so the
        // assertion prints it.
        repeat(50) { app.screen().let { if (text in it) return it }; Thread.sleep(100) }
        return app.screen()
    }

    private fun send(text: String) {
        app.type(app.find("输入消息"), text)
        // The element holding group-15925.png sends what was typed.
        tapAbove("group-15925.png")
    }

    /** [who] writes [texts] to [to] from another phone: a plain socket signed in as [who], left open for the frames to go. */
    private fun writeFrom(who: Pair<User, String>, to: User, vararg texts: String): WebSocketClient {
        // The token goes in the query string, as it does for the app's own socket.
        val socket = object : WebSocketClient(URI("ws://127.0.0.1:${TestApp.server.port}/ws?token=${who.second}")) {
            override fun onOpen(handshake: ServerHandshake) {}
            override fun onMessage(message: String) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception) {}
        }
        // Waits for the handshake; frames sent before it would not reach the server.
        socket.connectBlocking()
        // The frame is built by hand, so the texts must not hold quotes or backslashes.
        texts.forEach { socket.send("""{"type":"msg","to_id":"${to.id}","data":"$it","data_type":"text"}""") }
        return socket
    }

    /**
     * Tab bar lines read "[N] name"; the !! throws when no such tab is on the screen.
     */
    private fun openTab(name: String) = app.tap(Regex("\\[(\\d+)] $name").find(app.screen())!!.groupValues[1].toInt())

    @Test
    fun chatReachesTheOtherMessageTabAndBlackListStopsIt() {
        app = TestApp.start {
            ann = TestApp.signedInUser("13800000011") { it.nick = "Ann"; it.sex = 2 }
            bob = TestApp.signedInUser("13800000012") { it.nick = "Bob"; it.sex = 2 }
            // With a stored token and login the app starts signed in as Ann on home/index.
            setStorageSync("authorization", ann.second)
            setStorageSync("loginUser", _uO("id" to ann.first.id, "nick" to "Ann", "sex" to 2, "image" to "", "login_type" to 2, "is_user_order" to 0))
        }
        assertEquals("pages/home/index", app.route)
        // Ann opens Bob's profile, starts the chat and writes; the socket brings her message back
        TestApp.onLoop { navigateTo(NavigateToOptions("/pages/user/other_user?id=" + bob.first.id)) }
        app.tap(TestApp.numberOf(app.screen(), "group-15677.png"))
        assertEquals("pages/message/chat", app.route)
        send("hello Bob")
        assertTrue("hello Bob" in waitFor("hello Bob"))
        // Once off the chat, once off Bob's profile.
        app.back()
        app.back()

        // Bob signs in: his message tab lists Ann's chat with one unread message
        signIn(bob)
        openTab("消息")
        assertEquals("pages/message/index", app.route)
        val tab = waitFor("Ann")
        assertTrue("hello Bob" in tab)
        // The page's view model is read on the loop thread, where the page state lives.
        assertEquals(1, TestApp.onLoop { ((getCurrentPages().last().vm as GenPagesMessageIndex).chatList[0]["unread"] as Number).toInt() })

        // Bob opens the chat (read from now on) and sees the history; what Ann writes while it is
        // open is read too, so back on the tab the row has no unread messages
        app.tap(app.find("Ann"))
        assertEquals("pages/message/chat", app.route)
        assertTrue("hello Bob" in waitFor("hello Bob"))
        val annPhone = writeFrom(ann, bob.first, "one", "two")
        assertTrue("two" in waitFor("two"))
        // Closed only after "two" shows, so both frames have been delivered.
        annPhone.close()
        app.back()
        assertEquals("pages/message/index", app.route)
        // Both the row's count and the store's total must be back to 0.
        assertEquals(listOf(0, 0), TestApp.onLoop { listOf((getCurrentPages().last().vm as GenPagesMessageIndex).chatList[0]["unread"], chatStore.unread.value).map { (it as Number).toInt() } })

        // Bob opens the chat again and black-lists Ann
        app.tap(app.find("Ann"))
        tapAbove("more.png")
        // The label is looked up in the current locale, so the tap finds it whatever the language.
        app.tap(app.find(TestApp.onLoop { i18n.global.t("user.black") }))
        assertEquals("pages/message/index", app.route)
        assertEquals(0, TestApp.onLoop { ((getCurrentPages().last().vm as GenPagesMessageIndex).chatList[0]["unread"] as Number).toInt() })

        // Ann writes again: the server refuses it, so neither end gets it
        signIn(ann)
        // The message tab is still showing; going to 半糖 first makes the tap on 消息 a real switch.
        openTab("半糖")
        openTab("消息")
        app.tap(app.find("Bob"))
        send("still there?")
        // Nothing should arrive, so there is nothing to wait for: a fixed pause instead.
        Thread.sleep(500)
        assertFalse("still there?" in app.screen())
        app.back()
        signIn(bob)
        openTab("半糖")
        openTab("消息")
        val after = waitFor("Ann")
        // "two" is still there from before the black list; only the refused message is absent.
        assertTrue("two" in after)
        assertFalse("still there?" in after)
    }
}
