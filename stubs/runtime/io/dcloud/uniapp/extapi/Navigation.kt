// Stand-in for the framework's navigation APIs (uni.navigateTo ... uni.closeDialogPage) and the
// global event bus (uni.$on/$off/$emit), in io.dcloud.uniapp.extapi. A failure is logged and reaches
// the fail callback where the app gives one (dialog pages).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.callHandler

private fun <F> failed(api: String, fail: ((F) -> Unit)? = null, mkFail: ((String) -> F)? = null): (String) -> Unit =
    { msg -> io.dcloud.uts.console.warn("$api:fail $msg"); if (fail != null && mkFail != null) fail(mkFail("$api:fail $msg")) }

/**
 * A failed navigation is only logged here, whereas the framework's navigateTo also calls the
 * options' fail and complete callbacks.
 */
fun navigateTo(options: NavigateToOptions) = Router.navigateTo(options.url, failed<Any>("navigateTo"))

fun redirectTo(options: RedirectToOptions) = Router.redirectTo(options.url, failed<Any>("redirectTo"))

fun reLaunch(options: ReLaunchOptions) = Router.reLaunch(options.url, failed<Any>("reLaunch"))

fun switchTab(options: SwitchTabOptions) = Router.switchTab(options.url, failed<Any>("switchTab"))

fun navigateBack(options: NavigateBackOptions? = null) = Router.navigateBack(options?.delta?.toInt() ?: 1, failed<Any>("navigateBack"))

fun openDialogPage(options: OpenDialogPageOptions) = Router.openDialog(options.url, failed("openDialogPage", options.fail, ::OpenDialogPageFail))

fun closeDialogPage(options: CloseDialogPageOptions?) = Router.closeDialog(options?.page, failed("closeDialogPage", options?.fail, ::CloseDialogPageFail))

private val listeners = HashMap<String, ArrayList<Any>>()

fun `$on`(eventName: String, callback: Function<*>): Number {
    listeners.getOrPut(eventName) { ArrayList() }.add(callback)
    return listeners.values.sumOf { it.size }
}

fun `$off`(eventName: String, callback: Any? = null) {
    if (callback == null) listeners.remove(eventName) else listeners[eventName]?.remove(callback)
}

fun `$emit`(eventName: String, vararg args: Any?) {
    listeners[eventName]?.toList()?.forEach { callHandler(it, *args) }
}
