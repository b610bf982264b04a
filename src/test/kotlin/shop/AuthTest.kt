package shop

import app.TestApp
import io.dcloud.uniapp.runtime.UniNativeApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.startSignedIn
import server.User
import uni.UNIF079355.getApp
import java.nio.file.Files

/** Certification: the real-person face check first (web-view, verify token), then a qualification with an uploaded image. */
class AuthTest {
    private lateinit var me: User
    private lateinit var app: UniNativeApp

    /** The face web page posts its message to the page's web-view when it is done: a tap on the web-view. */
    private fun faceDone() = app.tap(TestApp.numberOf(app.screen(), "web-view"))

    @Test
    fun faceCheckThenQualificationWithImage() {
        app = startSignedIn("13800000931") { me = it; it.isUserOrder = 1 }
        // isUserOrder is set on the server and in the app's loginUser alike.
        TestApp.onLoop { getApp().globalData.loginUser!!["is_user_order"] = 1 }
        app.open("/pages/user/vip")
        var s = app.tapText("已获得认证特权")
        assertEquals("pages/user/auths", app.route)
        // no face check yet: a qualification asks for it first
        s = app.tap(numberAbove(s.substring(s.indexOf("学历认证")), "去认证"))
        assertTrue("欢迎开启认证之旅" in s, s)
        app.tap(numberAbove(s.substring(s.indexOf("欢迎开启认证之旅")), "去认证"))
        assertEquals("pages/common/face_auth", app.route)
        s = app.screen()
        val token = synchronized(TestApp.server.lock) { me.faceToken }
        // The web-view loads the face page with the token the server issued.
        assertTrue("web-view https://brain.baidu.com/face/print/?token=$token&" in s, s)
        // a token the server no longer holds fails: the page shows the failure page and the server's msg
        synchronized(TestApp.server.lock) { me.faceToken = "" }
        faceDone()
        s = app.screen()
        assertTrue("web-view https://app-site.example/face/fail.html" in s && "-- toast: Face verification failed" in s, s)
        app.back()
        // Two steps back, so the fresh try starts again from the vip page.
        app.back()
        // a fresh try succeeds: back on the list, which shows it under review once opened again
        app.tapText("已获得认证特权")
        app.tapText("去认证")
        faceDone()
        assertEquals("pages/user/auths", app.route)
        // 2 in auths[0] marks the face check as under review.
        synchronized(TestApp.server.lock) { assertEquals(2, me.auths[0]) }
        app.back()
        s = app.tapText("已获得认证特权")
        assertTrue(Regex("实人认证\\s+审核中").containsMatchIn(s), s)
        app.tap(numberAbove(s.substring(s.indexOf("学历认证")), "去认证"))
        assertEquals("pages/user/auth", app.route)
        s = app.tapText("提交")
        // Submitting with no image is refused and stays on the qualification page.
        assertTrue("-- toast: 图片还没有设置哦" in s && "学历认证" in s, s)
        val image = Files.createTempFile("diploma", ".png").also { Files.write(it, byteArrayOf(7, 7)) }
        System.setProperty("uni.images", image.toString())
        // The image pick returns the file named by uni.images.
        app.tapText("上传图片(0/4)")
        app.tapText("提交")
        assertEquals("pages/user/auths", app.route)
        assertTrue(Regex("学历认证\\s+审核中").containsMatchIn(app.screen()), app.screen())
        synchronized(TestApp.server.lock) {
            // Face check and qualification both under review (2); the other two remain 0.
            assertEquals(listOf(2, 2, 0, 0), me.auths.toList())
            assertTrue(TestApp.server.uploads.files.values.any { it.contentEquals(byteArrayOf(7, 7)) })
        }
    }
}
