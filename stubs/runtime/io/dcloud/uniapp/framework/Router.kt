// Stand-in for the framework's page stack (io.dcloud.uniapp.framework): opening pages from urls
// (the query becomes the onLoad options), navigate/redirect/reLaunch/switchTab/back, dialog pages,
// and each page's lifecycle (onLoad, onShow, first render, onReady, onUnload, onBackPress).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.createInstance
import io.dcloud.uniapp.vue.logError
import io.dcloud.uniapp.vue.renderComponent
import io.dcloud.uts.decodeURIComponent

internal object Router {
    val stack = ArrayList<UniPage>()
    val dialogs = ArrayList<UniPage>()
    private val tabs = LinkedHashMap<String, UniPage>()

    fun top(): UniPage? = dialogs.lastOrNull() ?: stack.lastOrNull()

    fun tabPaths(): List<String> = (__uniConfig.tabBar?.get("list") as? List<*> ?: emptyList<Any>())
        .mapNotNull { (it as? kotlin.collections.Map<*, *>)?.get("pagePath") as? String }

    private fun parse(url: String): Pair<String, OnLoadOptions> {
        val q = url.indexOf('?')
        val query = OnLoadOptions()
        if (q >= 0) url.substring(q + 1).split('&').filter { it.isNotEmpty() }.forEach {
            val eq = it.indexOf('=')
            val k = if (eq < 0) it else it.substring(0, eq)
            val v = if (eq < 0) "" else it.substring(eq + 1)
            query[k] = runCatching { decodeURIComponent(v) }.getOrNull() ?: v
        }
        return (if (q >= 0) url.substring(0, q) else url).trimStart('/') to query
    }

    /** Builds the page for [url] (loading its component first) and hands it to [done]. */
    private fun load(url: String, dialog: Boolean, fail: (String) -> Unit, done: (UniPage) -> Unit) {
        val (path, query) = parse(url)
        val route = __uniRoutes.find { it.path == path } ?: return fail("page `$url` is not found")
        route.component.load { comp ->
            val page = UniPage(path, query, dialog)
            try {
                page.ins = createInstance(comp, null, null, page)
            } catch (e: Throwable) {
                logError(e)
                return@load fail("page `$url` failed to open: $e")
            }
            done(page)
        }
    }

    private fun start(p: UniPage) {
        safe { p.ins?.callHook("onLoad", p.options) }
        safe { show(p) }
        safe { render(p) }
        safe { p.ins?.callHook("onReady") }
    }

    private inline fun safe(block: () -> Unit) = try { block() } catch (e: Throwable) { logError(e) }

    fun render(p: UniPage) {
        val ins = p.ins ?: return
        renderComponent(ins)
        if (!ins.mounted) { ins.mounted = true; ins.callHook("mounted") }
    }

    private fun show(p: UniPage) { p.ins?.callHook("onShow") }
    private fun unload(p: UniPage) { p.ins?.callHook("onUnload") }

    private fun closeDialogs() { dialogs.reversed().forEach(::unload); dialogs.clear() }

    /**
     * onLoad, onShow, the first render and onReady run at once with no transition, and
     * animationType is never read.
     */
    fun navigateTo(url: String, fail: (String) -> Unit) = load(url, false, fail) { p ->
        stack.add(p)
        start(p)
    }

    fun redirectTo(url: String, fail: (String) -> Unit) = load(url, false, fail) { p ->
        closeDialogs()
        stack.removeLastOrNull()?.let(::unload)
        stack.add(p)
        start(p)
    }

    fun reLaunch(url: String, fail: (String) -> Unit) = load(url, false, fail) { p ->
        closeDialogs()
        (stack.reversed() + tabs.values.filter { it !in stack }).forEach(::unload)
        stack.clear()
        tabs.clear()
        stack.add(p)
        if (p.route in tabPaths()) tabs[p.route] = p
        start(p)
    }

    /** Shows a tab page: pages above the tabs close, tab pages stay alive as on a phone. */
    fun switchTab(url: String, fail: (String) -> Unit) {
        val path = parse(url).first
        if (path !in tabPaths()) return fail("can not switch to no-tabBar page `$url`")
        fun enter(p: UniPage) {
            closeDialogs()
            stack.reversed().forEach { if (it !in tabs.values) unload(it) }
            stack.clear()
            stack.add(p)
        }
        val cached = tabs[path]
        if (cached != null) {
            if (stack.lastOrNull() !== cached) { enter(cached); show(cached) }
        } else load(path, false, fail) { p ->
            enter(p)
            tabs[path] = p
            start(p)
        }
    }

    fun navigateBack(delta: Int, fail: (String) -> Unit) {
        if (stack.size <= 1) return fail("cannot navigate back at first page")
        closeDialogs()
        repeat(minOf(maxOf(delta, 1), stack.size - 1)) { val p = stack.removeLast(); if (p !in tabs.values) unload(p) }
        show(stack.last())
    }

    fun openDialog(url: String, fail: (String) -> Unit) = load(url, true, fail) { p ->
        dialogs.add(p)
        start(p)
    }

    fun closeDialog(page: UniPage?, fail: (String) -> Unit) {
        val targets = if (page != null) dialogs.filter { it === page } else dialogs.toList()
        if (targets.isEmpty()) return fail("no dialog page to close")
        targets.reversed().forEach { dialogs.remove(it); unload(it) }
    }

    /** The phone's back key: onBackPress may take it over; the last page asks the app. */
    fun back() {
        val p = top() ?: return
        if (p.ins?.callHook("onBackPress", OnBackPressOptions()) == true) return
        when {
            p.isDialog -> { dialogs.remove(p); unload(p) }
            stack.size > 1 -> navigateBack(1) {}
            else -> appIns?.callHook("onLastPageBackPress")
        }
    }
}
