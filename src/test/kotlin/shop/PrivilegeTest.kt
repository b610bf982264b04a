/*
 * Drives the signed-in app through the advanced-membership, invisibility and chat-privilege
 * purchases, checking both the text on screen and the orders the test server records. Both tests
 * share one app started once and must run in their @Order sequence, because the second test reads
 * the last two orders, which are added after the first test's two. Payments fail as unpaid unless
 * PaymentStandIn.succeedNext is set, and requestPayment clears that flag when it reads it, so only
 * the one armed payment reaches the paid branch.
 */
package shop

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import pagesb.startSignedIn
import pagesb.tab
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Advanced membership, invisibility and the chat privilege: orders made on the server; only a test-set payment reaches the paid branch. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class PrivilegeTest {
    companion object {
        lateinit var app: UniNativeApp
        @JvmStatic @BeforeAll fun start() { app = startSignedIn("13800000921") }
    }

    @Test @Order(1)
    fun advancedAndShadowOrdersStayUnpaid() {
        app.tap(TestApp.numberOf(app.tab(4), "/pages/user/advanced"))
        var s = app.tapText("一年会员")
        assertTrue("解锁无限可能" in s, s)
        app.tapText("立即购买")
        s = app.tapText("pay.alipay")
        // A failed payment leaves the user on the purchase page, and the toast names the provider
        // that was passed to requestPayment.
        assertTrue(unpaid("alipay") in s && "pages/user/advanced" in s, s)
        app.open("/pages/user/shadow_vip")
        app.tapText("继续")
        s = app.tapText("pay.wechatPay")
        assertTrue(unpaid("wxpay") in s && "pages/user/shadow_vip" in s, s)
        // Orders are created on the server before payment, so both unpaid purchases are listed,
        // with pay type 2 for the Alipay order and 1 for the WeChat one.
        assertEquals(listOf(Triple("advanced membership", "99.90", 2), Triple("invisibility", "30.00", 1)), orders())
    }

    @Test @Order(2)
    fun paidChatPrivilegeShowsOnThePrivilegeCentre() {
        app.open("/pages/user/vip")
        app.tapText("购买特权")
        assertEquals("pages/user/chat_vip", app.route)
        // the year (level 2) unpaid, then the month (level 1) with a payment the test lets succeed
        app.tapText("chatVip[4]")
        app.tapText("chatVip[6]")
        var s = app.tapText("pay.wechatPay")
        assertTrue(unpaid("wxpay") in s, s)
        app.tapText("chatVip[2]")
        app.tapText("chatVip[6]")
        // Armed just before the tap: requestPayment reads and clears it, so only this payment
        // succeeds.
        PaymentStandIn.succeedNext = true
        s = app.tapText("pay.alipay")
        assertEquals("pages/user/vip", app.route)
        assertTrue("已获得昼夜自由人特权" in s && "购买特权" !in s, s)
        // takeLast(2) skips test 1's orders: the unpaid year order is 199.00 by WeChat (1) and the
        // paid month is 29.90 by Alipay (2).
        assertEquals(listOf(Triple("chat service", "199.00", 1), Triple("chat service", "29.90", 2)), orders().takeLast(2))
        // the app keeps a month's chat time; the server was never told of a payment
        val time = LocalDateTime.parse(loginUser("chat_time") as String, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // A month ahead is 28 to 31 days, so the 27 to 32 day window leaves slack for the month's
        // length and the test's running time.
        assertTrue(time.isAfter(LocalDateTime.now().plusDays(27)) && time.isBefore(LocalDateTime.now().plusDays(32)), "$time")
        // getStorageSync rereads storage.json, so this compares the saved value with the in-memory
        // global data.
        assertEquals(loginUser("chat_time"), TestApp.onLoop { (getStorageSync("loginUser") as UTSJSONObject)["chat_time"] })
        // Read under the server's lock, as orders() does.
        synchronized(TestApp.server.lock) { assertEquals(null, TestApp.server.users.values.single { it.phone == "13800000921" }.chatTime) }
        s = app.open("/pages/user/advanced")
        // The advanced page's validity line must show the chat time the app saved.
        assertTrue("高级会员有效期：" + loginUser("chat_time") in s, s)
    }
}
