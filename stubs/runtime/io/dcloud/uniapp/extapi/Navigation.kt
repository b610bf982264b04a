// Stand-in for the framework's navigation APIs (uni.navigateTo ... uni.closeDialogPage) and the
// global event bus (uni.$on/$off/$emit), in io.dcloud.uniapp.extapi. Results reach the callbacks.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.callHandler

private fun <F> done(
    api: String, success: ((NavigationSuccess) -> Unit)?, fail: ((F) -> Unit)?, complete: ((Any) -> Unit)?, mkFail: (String) -> F
): Pair<() -> Unit, (String) -> Unit> = Pair(
    { NavigationSuccess("$api:ok").let { success?.invoke(it); complete?.invoke(it) } },
    { msg -> io.dcloud.uts.console.warn("$api:fail $msg"); mkFail("$api:fail $msg").let { fail?.invoke(it); complete?.invoke(it as Any) } }
)

fun navigateTo(options: NavigateToOptions) {
    val (ok, ko) = done("navigateTo", options.success, options.fail, options.complete, ::NavigateToFail)
    Router.navigateTo(options.url, ok, ko)
}

fun redirectTo(options: RedirectToOptions) {
    val (ok, ko) = done("redirectTo", options.success, options.fail, options.complete, ::RedirectToFail)
    Router.redirectTo(options.url, ok, ko)
}

fun reLaunch(options: ReLaunchOptions) {
    val (ok, ko) = done("reLaunch", options.success, options.fail, options.complete, ::ReLaunchFail)
    Router.reLaunch(options.url, ok, ko)
}

fun switchTab(options: SwitchTabOptions) {
    val (ok, ko) = done("switchTab", options.success, options.fail, options.complete, ::SwitchTabFail)
    Router.switchTab(options.url, ok, ko)
}

fun navigateBack(options: NavigateBackOptions? = null) {
    val (ok, ko) = done("navigateBack", options?.success, options?.fail, options?.complete, ::NavigateBackFail)
    Router.navigateBack(options?.delta?.toInt() ?: 1, ok, ko)
}

fun openDialogPage(options: OpenDialogPageOptions) {
    val (ok, ko) = done("openDialogPage", options.success, options.fail, options.complete, ::OpenDialogPageFail)
    Router.openDialog(options.url, ok, ko)
}

fun closeDialogPage(options: CloseDialogPageOptions?) {
    val (ok, ko) = done("closeDialogPage", options?.success, options?.fail, options?.complete, ::CloseDialogPageFail)
    Router.closeDialog(options?.page, ok, ko)
}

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
