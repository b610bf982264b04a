package notices

import app.TestApp
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.startSignedIn
import pagesb.tab
import uni.UNIF079355.chatStore
import uni.UNIF079355.getApp
import java.nio.file.Files

/** The customer-service chat: an empty message refused, a text and an uploaded image sent, both in the history; leaving reads it. */
class ServiceChatTest {
    @Test
    fun textAndImageAreSentKeptInTheHistoryAndLeavingClearsTheUnreadCount() {
        // Three arbitrary bytes, compared with what the server stores.
        val img = Files.createTempFile("photo", ".png").also { Files.write(it, byteArrayOf(1, 2, 3)) }
        val app = startSignedIn("13800000321")
        // replies of an agent waiting unread (no agent answers on this server)
        TestApp.onLoop { getApp().globalData.service["unread"] = 2 }
        var s = app.tab(3)
        assertTrue(Regex("人工客服\\n(.*\\n)*?\\s+2\\n").containsMatchIn(s), s)
        assertEquals(2, TestApp.onLoop { chatStore.unread.value.toInt() })

        s = app.tap(app.find("人工客服"))
        assertEquals("pages/message/service", app.route)
        // Nothing typed yet, so sending is refused with a toast.
        assertTrue("-- toast: 不能发送空消息" in app.tap(numberAbove(s, "group-15925.png")))
        app.type(app.find("输入消息"), "hello service")
        s = app.tap(numberAbove(app.screen(), "group-15925.png"))
        assertTrue(Regex("hello service\\n.*female.png\\n客服不在线").containsMatchIn(s), s)
        // The image picker returns this file.
        System.setProperty("uni.images", img.toString())
        s = app.tap(numberAbove(s, "camera.png"))
        assertTrue("image $img" in s, s)
        // single() fails unless exactly one file was uploaded.
        val stored = synchronized(TestApp.server.lock) { TestApp.server.uploads.files.entries.single() }
        assertArrayEquals(byteArrayOf(1, 2, 3), stored.value)

        // back on the tab: the last message shows and nothing is unread any more
        s = app.back()
        assertTrue(Regex("人工客服\\n\\s+\\[图片]\\n\\s+\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\n-- tab bar").containsMatchIn(s), s)
        assertEquals(0, TestApp.onLoop { chatStore.unread.value.toInt() })

        // the history comes from the server, oldest first, the image from its upload
        s = app.tap(app.find("人工客服"))
        // In the history the image comes from its upload, by the key the server stored it under.
        assertTrue(Regex("hello service\\n[\\s\\S]*image http://127.0.0.1:${TestApp.server.port}/${stored.key}\\n").containsMatchIn(s), s)

        // text typed but not sent stays in the input while a picked image goes
        app.type(app.find("输入消息"), "draft")
        s = app.tap(numberAbove(app.screen(), "camera.png"))
        // Picking an image sends it and leaves the typed draft untouched.
        assertTrue("image $img" in s && "input \"draft\"" in s, s)
    }
}
