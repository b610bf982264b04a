/*
 * Drives the account pages of one signed-in app through five tests that JUnit runs in @Order
 * sequence, so each test starts on the page and with the data the previous one left. The companion
 * starts the app for a server user with PHONE and the hashed password old12345, then opens the
 * account page. Test 1 moves that user to NEW, and the later tests type and look up NEW. Page work
 * runs through TestApp.onLoop, server state is checked inside TestApp.onServer, and screens are
 * read back as text.
 */
package account

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import pagesb.startSignedIn
import server.User
import server.sha256
import uni.UNIF079355.GenPagesUserChangePhone
import uni.UNIF079355.getApp

/** The account pages: masked phone, changing phone and password, the forgotten-password code, closing the account. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class AccountTest {
    companion object {
        const val PHONE = "13800000321"
        const val NEW = "13800000322"
        lateinit var app: UniNativeApp
        lateinit var user: User
        @BeforeAll @JvmStatic fun start() {
            // The block gets the server's user: it stores the SHA-256 of old12345, which test 3
            // must type as the old password, and keeps the user for later server checks.
            app = startSignedIn(PHONE) { it.password = sha256("old12345"); user = it }
            // Overwrites phone and password in the app's global loginUser on the app loop, so the
            // pages read PHONE from it.
            TestApp.onLoop { (getApp().globalData.loginUser as UTSJSONObject).let { it["phone"] = PHONE; it["password"] = "*" } }
            open("/pages/user/account")
        }
        fun open(url: String) = TestApp.onLoop { navigateTo(NavigateToOptions(url)) }
    }

    /** Types into input [i] of the screen (0 = the first). */
    private fun type(i: Int, text: String) = app.type(numberOfNth(app.screen(), i, "input", "textarea"), text)
    /**
     * Returns the screen text after the tap, which the tests search for toasts and masked phones.
     */
    private fun submit() = app.tap(app.find("user.account.submit"))

    @Test @Order(1)
    fun changePhoneWithTheNewPhonesCode() {
        val s = app.screen()
        // The masked phone keeps the first three and last four digits, so 13800000321 shows as
        // 138****0321.
        assertTrue("138****0321" in s, s)
        app.tap(TestApp.numberOf(s, "/pages/user/change_phone"))
        type(0, NEW)
        app.tap(app.find("user.account.sendCode")).let { assertTrue("90s" in it, it) }
        type(1, "0000")
        assertTrue("-- toast: Wrong verification code" in submit())
        // The server records the code it sent to NEW. Typing it replaces the wrong 0000, and the
        // account page then shows 138****0322.
        type(1, TestApp.server.lastCode(NEW)!!)
        assertTrue("138****0322" in submit())
        assertEquals("pages/user/account", app.route)
        TestApp.onServer { assertEquals(NEW, user.phone) }
        // The change must also reach the stored loginUser, not only the server.
        TestApp.onLoop { assertEquals(NEW, (getStorageSync("loginUser") as UTSJSONObject)["phone"]) }
    }

    @Test @Order(2)
    fun resendCountdownRunsOnWhenChangePhoneIsOpenedAgain() {
        app.tap(TestApp.numberOf(app.screen(), "/pages/user/change_phone"))
        type(0, NEW)
        app.tap(app.find("user.account.sendCode"))
        // Keeps the first change-phone page's component so that its countdown can be set after the
        // page is closed.
        val left = TestApp.onLoop { getCurrentPages().last().vm as GenPagesUserChangePhone }
        app.back()
        app.tap(TestApp.numberOf(app.screen(), "/pages/user/change_phone"))
        type(0, NEW)
        assertTrue("90s" in app.tap(app.find("user.account.sendCode")))
        // the left page's countdown at its end, as 90 s on
        TestApp.onLoop { left.outTime = 0 }
        Thread.sleep(3500)
        // After 3.5 s the reopened page must have counted down from 90 to at most 88, whatever the
        // closed page's counter holds.
        assertTrue(TestApp.onLoop { (getCurrentPages().last().vm as GenPagesUserChangePhone).outTime.toInt() } <= 88)
        app.back()
    }

    @Test @Order(3)
    fun changePasswordNeedsTheRightOldOne() {
        app.tap(TestApp.numberOf(app.screen(), "/pages/user/change_password"))
        type(0, "wrong123")
        type(1, "new12345")
        type(2, "new12346")
        submit().let { assertTrue("changePassword[6]" in it, it) }
        type(2, "new12345")
        assertTrue("-- toast: The original password is wrong" in submit())
        type(0, "old12345")
        submit()
        assertEquals("pages/user/account", app.route)
        TestApp.onServer { assertEquals(sha256("new12345"), user.password) }
    }

    @Test @Order(4)
    fun forgottenPasswordSendsACodeAndOpensCodeSignIn() {
        // Clearing the codes already sent to NEW means a non-null lastCode afterwards can only
        // come from this tap.
        TestApp.onServer { TestApp.server.accounts.sent.remove(NEW) }
        open("/pages/index/password?phone=$NEW")
        app.tap(app.find("index.password[2]"))
        assertEquals("pages/index/code", app.route)
        assertNotNull(TestApp.server.lastCode(NEW))
    }

    @Test @Order(5)
    fun closedAccountsTokenIsRefusedAndSignInStartsFresh() {
        // Read before closing, so the server can be asked afterwards whether this token still
        // names a user.
        val token = TestApp.onLoop { getApp().globalData.authorization }
        open("/pages/user/account")
        app.tap(TestApp.numberOf(app.screen(), "/pages/user/logout"))
        type(0, "moving away")
        submit()
        app.tap(app.find("logout[11]"))
        assertEquals("pages/index/login", app.route)
        TestApp.onServer { assertNull(TestApp.server.userOf(token)); assertTrue(user.closed) }
        TestApp.onLoop { assertEquals("", getStorageSync("authorization")) }
        // the phone has no account with a password any more: sign-in asks for a code
        type(0, NEW)
        app.tap(TestApp.numberOf(app.screen(), "/static/radio.png"))
        app.tap(app.find("index.next"))
        assertEquals("pages/index/code", app.route)
    }
}
