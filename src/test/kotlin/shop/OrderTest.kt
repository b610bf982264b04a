/*
 * Buys a membership from the privilege centre and from the sign-up order page, and payment answers
 * unpaid each time. One app is shared by both tests. The server's order list is cleared before
 * each test, so orders() sees only the current test's orders. The first test also needs the
 * teen-mode password before the WeChat order is made.
 */
package shop

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import uni.UNIF079355.getApp

/** The membership order, from the privilege centre and at sign-up: created on the server, payment answers unpaid. */
class OrderTest {
    companion object {
        lateinit var app: UniNativeApp
        @JvmStatic @BeforeAll fun start() { app = startSignedIn("13800000911") }
    }

    /**
     * Without this, either test's orders would still be listed in the other test's checks.
     */
    @BeforeEach fun noOrders() = synchronized(TestApp.server.lock) { TestApp.server.orders.list.clear() }

    @Test
    fun membershipOrderNeedsTeenPasswordAndStaysUnpaid() {
        // Teen mode on: a payment now asks for its closing password first.
        TestApp.onLoop { getApp().globalData.setting["teen"] = "1234" }
        app.open("/pages/user/vip")
        app.tapText("立即认证")
        assertEquals("pages/user/user_order", app.route)
        // teen mode: a wrong closing password is refused and no order is made
        app.tapText("继续")
        var s = app.tapText("pay.wechatPay")
        assertTrue("-- modal: 关闭青少年模式" in s, s)
        s = app.confirm("0000")
        assertTrue("-- toast: 密码错误" in s && orders().isEmpty(), s)
        // the right one switches teen mode off (stored) and the WeChat order is made, then left unpaid
        app.tapText("继续")
        app.tapText("pay.wechatPay")
        s = app.confirm("1234")
        assertTrue(unpaid("wxpay") in s, s)
        assertEquals("", TestApp.onLoop { (getStorageSync("setting") as UTSJSONObject)["teen"] })
        // no teen mode now: Alipay straight away
        app.tapText("继续")
        s = app.tapText("pay.alipay")
        assertTrue(unpaid("alipay") in s, s)
        // One order per accepted payment. The third element is 1 for the WeChat order and 2 for
        // Alipay, matching the sign-up test's single Alipay order.
        assertEquals(listOf(Triple("membership", "68.00", 1), Triple("membership", "68.00", 2)), orders())
        assertEquals("pages/user/user_order", app.route)
        // An unpaid order leaves is_user_order at 0.
        assertEquals(0, loginUser("is_user_order"))
    }

    @Test
    fun signUpOrderPageShowsMembersAndWhyItCosts() {
        TestApp.signedInUser("13800000913") { it.image = "uploads/face.png" }
        // reLaunch replaces the page stack with the sign-up order page.
        TestApp.onLoop { reLaunch(ReLaunchOptions("/pages/index/user_order")) }
        var s = app.screen()
        assertTrue("image http://127.0.0.1:${TestApp.server.port}/uploads/face.png" in s, s)
        val token = TestApp.onLoop { getApp().globalData.authorization }
        // The server records the signed-in user's register step as user_order.
        synchronized(TestApp.server.lock) { assertEquals("user_order", TestApp.server.userOf(token)!!.registerStep) }
        s = app.tapText("为什么需要付费？")
        assertTrue("为什么要收费？" in s, s)
        s = app.tapText("我已知晓")
        assertTrue("为什么要收费？" !in s, s)
        app.tapText("立即认证")
        s = app.tapText("pay.alipay")
        assertTrue(unpaid("alipay") in s, s)
        assertEquals("pages/index/user_order", app.route)
        assertEquals(listOf(Triple("membership", "68.00", 2)), orders())
        app.tapText("帮助")
        assertEquals("pages/common/help", app.route)
    }
}
