package shop

import app.TestApp
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import server.Order
import uni.UNIF079355.getApp

/** Opens [url] as the app's own navigateTo does and returns the screen. */
internal fun UniNativeApp.open(url: String): String {
    // Runs on the app's loop, then reads the screen that results.
    TestApp.onLoop { navigateTo(NavigateToOptions(url)) }
    return screen()
}

/** Taps the element whose text contains [text]. */
internal fun UniNativeApp.tapText(text: String): String = tap(find(text).also { check(it > 0) { "no [$text] on\n" + screen() } })

/** The orders the server holds, as (item, amount, pay type). */
internal fun orders(): List<Triple<String, String, Int>> =
    synchronized(TestApp.server.lock) { TestApp.server.orders.list.map { Triple(it.item, it.amount, it.payType) } }

/**
 * The !! fails the test when no user is signed in.
 */
internal fun loginUser(key: String): Any? = TestApp.onLoop { getApp().globalData.loginUser!![key] }

internal fun unpaid(provider: String) = "-- toast: requestPayment:fail unpaid (no $provider payment service here)"
