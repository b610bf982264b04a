// Stand-in for the framework's page layer (io.dcloud.uniapp.framework): pages and the app
// component, page and app lifecycle hooks, the route table and app config, the running app.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.activeInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

typealias OnLoadOptions = Map<String, String?>

/**
 * This stub carries no fields, whereas the framework's options say where the back press came from.
 */
open class OnBackPressOptions

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)
open class UniAppImpl

/** A page on the stack (what `$page` and getCurrentPages() give). */
open class UniPage internal constructor(val route: String, val options: OnLoadOptions, val isDialog: Boolean) {
    internal var ins: ComponentInternalInstance? = null
    internal val inputs = HashMap<String, String>()
    val vm: VueComponent? get() = ins?.proxy

    fun getElementById(id: String): UniElement? = find(ins?.tree ?: emptyList()) { it.props?.get("id") == id }?.let { UniElement(it) }
    /**
     * The style is ignored here, whereas the framework's setPageStyle changes the page's style.
     */
    fun setPageStyle(style: UTSJSONObject) {}

    private fun find(nodes: List<VNode>, test: (VNode) -> Boolean): VNode? {
        for (n in nodes) (if (test(n)) n else find(n.kids, test))?.let { return it }
        return null
    }
}

class UniPageMeta(var isQuit: Boolean = false)
class UniPageRoute(var path: String, var component: CreateVueComponent, var meta: UniPageMeta = UniPageMeta(), var style: Map<String, Any?> = Map())

val __uniRoutes = UTSArray<UniPageRoute>()

class UniConfig {
    var entryPagePath = ""
    var globalStyle: Map<String, Any?> = Map()
    var getTabBarConfig: () -> Map<String, Any>? = { null }
    var tabBar: Map<String, Any>? = null
    var conditionUrl = ""
    var uniIdRouter: Map<String, Any?> = Map()
    var ready = false
    /**
     * Always an empty map in this stub, so the app sees no app-level styles.
     */
    fun getAppStyles(): Map<String, Map<String, Map<String, Any>>> = Map()
}

val __uniConfig = UniConfig()

const val CSS_VAR_STATUS_BAR_HEIGHT = "var(--status-bar-height)"

internal var runningApp: UniAppImpl? = null
internal var appIns: ComponentInternalInstance? = null
internal var appExited = false

fun getUniApp(): UniAppImpl? = runningApp
val appVm: VueComponent? get() = appIns?.proxy

fun getCurrentPages(): UTSArray<UniPage> = UTSArray(Router.stack)

/** Runs the app's launch and show hooks, then opens the entry page. */
internal fun launchApp(ins: ComponentInternalInstance, app: UniAppImpl) {
    runningApp = app
    appIns = ins
    val entry = __uniConfig.entryPagePath.ifEmpty { "/" + (__uniRoutes.firstOrNull()?.path ?: "") }
    ins.callHook("onLaunch", OnLaunchOptions(entry.trimStart('/')))
    ins.callHook("onAppShow", OnShowOptions(entry.trimStart('/')))
    Router.reLaunch(entry) { console("entry page: $it") }
}

/** The app leaves: onExit hooks run and the screen stops (what uni.exit() asks for). */
fun exitApp() {
    if (appExited) return
    appExited = true
    appIns?.callHook("onExit")
}

/** The user leaves the app for another and comes back: the app's onAppHide / onAppShow hooks run. */
fun hideApp() { appIns?.callHook("onAppHide") }
fun showApp() { appIns?.callHook("onAppShow", OnShowOptions(Router.top()?.route ?: "")) }

internal fun console(msg: String) = io.dcloud.uts.console.warn(msg)

private fun hook(name: String, hook: Function<*>, target: ComponentInternalInstance?) { target?.addHook(name, hook) }

fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onLoad", hook, target)
fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onShow", hook, target)
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onShow", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onReady", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onUnload", hook, target)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = activeInstance) = hook("onBackPress", hook, target)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onLaunch", hook, target)
fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onAppShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onAppHide", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onLastPageBackPress", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onExit", hook, target)
fun onError(hook: (Any) -> Unit, target: ComponentInternalInstance? = activeInstance) = hook("onError", hook, target)

open class UniPickerViewChangeEventDetail(var value: UTSArray<Number>)
open class UniPickerViewChangeEvent(var detail: UniPickerViewChangeEventDetail) : io.dcloud.uniapp.runtime.UniEvent("change")
