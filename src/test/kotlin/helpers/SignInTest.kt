/*
 * Four ordered tests share one app and one phone number, and only the first calls TestApp.start,
 * so they must run in order 1 to 4. Test 1 creates the account by code and keeps its token. Test 2
 * sends feedback with an image picked from uni.images. Test 3 sets a password on the server and
 * signs in with it, expecting a new token. Test 4 gives the user sex 2 and signs in through the
 * carrier's one click. number and app.find read the current screen each time, so they always match
 * what is shown now.
 */
package helpers

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import server.sha256
import uni.UNIF079355.getApp
import java.nio.file.Files

/** One phone number signs in by code, uploads an image with its feedback, then signs in by password and by the carrier's one click. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class SignInTest {
    companion object {
        const val PHONE = "13900000021"
        lateinit var app: UniNativeApp
        var token = ""
    }

    /**
     * The [N] of the first line of a fresh screen containing part; -1 if none.
     */
    private fun number(part: String): Int = TestApp.numberOf(app.screen(), part)

    /** On the login page: the phone typed, the terms agreed, "next" tapped. */
    private fun enterPhone() {
        app.type(number("input"), PHONE)
        // The radio image is the terms control; next stays on the login page unless it is tapped.
        app.tap(number("/static/radio.png"))
        app.tap(app.find("index.next"))
    }

    /**
     * Checks that storage and globalData hold the same token, then returns it.
     */
    private fun storedToken(): String = TestApp.onLoop {
        assertEquals(getStorageSync("authorization"), getApp().globalData.authorization)
        getApp().globalData.authorization
    }

    @Test @Order(1)
    fun signInByCode() {
        app = TestApp.start()
        assertEquals("pages/index/login", app.route)
        enterPhone()
        assertEquals("pages/index/code", app.route)
        // back to the phone and on again within the countdown: the new code page counts down too
        app.back()
        app.tap(app.find("index.next"))
        // Waits 1.5 s so the countdown has moved on from its starting value.
        Thread.sleep(1500)
        // "90s" is no longer shown on a line of its own, while a line ending in "s" comes just
        // before index.code[3].
        assertTrue("\n90s\n" !in app.screen() && "s\nindex.code[3]" in app.screen(), app.screen())
        // lastCode is the code the server issued for this phone; the first input on the code page
        // takes it.
        app.type(number("input"), TestApp.server.lastCode(PHONE)!!)
        app.tap(app.find("index.next"))
        // a new account has no sex yet
        assertEquals("pages/index/select_sex", app.route)
        token = storedToken()
        // The server maps the stored token back to this phone's user.
        synchronized(TestApp.server.lock) { assertEquals(PHONE, TestApp.server.userOf(token)!!.phone) }
    }

    @Test @Order(2)
    fun feedbackImageIsUploadedThroughPostObject() {
        // A 4-byte PNG-named temp file that the picker will return.
        val image = Files.createTempFile("photo", ".png").also { Files.write(it, byteArrayOf(1, 2, 3, 4)) }
        System.setProperty("uni.images", image.toString())
        TestApp.onLoop { navigateTo(NavigateToOptions("/pages/common/help?type=1")) }
        assertEquals("pages/common/help", app.route)
        // Taps the add-photo image, which picks the file named by uni.images.
        app.tap(number("btn_addPhoto-1.png"))
        app.type(number("textarea"), "the app is slow")
        app.tap(app.find("user.account.submit"))
        // Submitting closes help and returns to select_sex, the page under it.
        assertEquals("pages/index/select_sex", app.route)
        synchronized(TestApp.server.lock) {
            val files = TestApp.server.uploads.files
            assertEquals(1, files.size)
            // Exactly one file reached the server, with the same 4 bytes.
            assertArrayEquals(byteArrayOf(1, 2, 3, 4), files.values.first())
        }
    }

    @Test @Order(3)
    fun signInByPassword() {
        // The server holds the SHA-256 of the password, while the page is typed the plain text.
        synchronized(TestApp.server.lock) { TestApp.server.users.values.first { it.phone == PHONE }.password = sha256("abc12345") }
        // reLaunch clears the stack and opens the login page again.
        TestApp.onLoop { reLaunch(ReLaunchOptions("/pages/index/login")) }
        enterPhone()
        assertEquals("pages/index/password", app.route)
        app.type(number("input"), "abc12345")
        app.tap(app.find("index.next"))
        assertEquals("pages/index/select_sex", app.route)
        // A new sign-in issues a new token, different from the one test 1 kept.
        assertNotEquals(token, storedToken())
        synchronized(TestApp.server.lock) { assertNotNull(TestApp.server.userOf(storedToken())) }
    }

    @Test @Order(4)
    fun signInByCarrierOneClick() {
        // With sex 2 set on the server, this sign-in ends on improve rather than select_sex.
        synchronized(TestApp.server.lock) { TestApp.server.users.values.first { it.phone == PHONE }.sex = 2 }
        System.setProperty("uni.carrierPhone", PHONE)
        TestApp.onLoop { reLaunch(ReLaunchOptions("/pages/index/index")) }
        assertEquals("pages/index/index", app.route)
        // The carrier's phone is shown masked: the first 3 and last 4 digits are kept.
        assertTrue("139****0021" in app.screen())
        // the terms are not agreed yet: the page asks, then signs in with the carrier's token
        assertTrue("-- modal: 用户使用协议" in app.tap(app.find("一键登录")))
        app.confirm()
        Thread.sleep(600) // the page signs in 500 ms after the agreement
        assertEquals("pages/index/improve", app.route)
        synchronized(TestApp.server.lock) { assertEquals(PHONE, TestApp.server.userOf(storedToken())!!.phone) }
    }
}
