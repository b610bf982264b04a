// Stand-in for the framework's native host (io.dcloud.uniapp.runtime.UniNativeApp): a text screen
// that shows the top page as indented text with a [N] on every element that takes a tap or typing,
// the tab bar and the open overlays, and the touch input (tap, type, back, modal and action-sheet
// answers) from the console or from tests. All page work runs on the EventLoop.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.appExited
import io.dcloud.uniapp.framework.appIns
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.TEXT
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uniapp.vue.lastError
import io.dcloud.uniapp.vue.logError
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.EventLoop
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import java.io.BufferedReader
import java.io.PrintStream

class UniNativeApp {
    private var shown: UniPage? = null
    private var targets: List<VNode> = emptyList()
    private var note: String? = null

    private class UserError(message: String) : Exception(message)

    /** Route of the top page, e.g. "pages/index/login". */
    val route: String get() { EventLoop.awaitIdle(); return EventLoop.call { Router.top()?.route ?: "" } }

    fun screen(): String {
        EventLoop.awaitIdle()
        EventLoop.call { Router.top()?.let { runCatching { Router.render(it) } } } // new child components start their work
        EventLoop.awaitIdle()
        return EventLoop.call { draw() }
    }

    fun tap(n: Int): String = act { tapNode(target(n)) }
    fun type(n: Int, text: String): String = act { typeInto(target(n), text) }
    fun back(): String = act { Router.back() }

    fun confirm(text: String? = null): String = act {
        val m = Overlays.modal ?: throw UserError("no modal is open")
        Overlays.modal = null
        m.answer(true, text ?: "")
    }

    fun cancel(): String = act {
        val m = Overlays.modal
        val s = Overlays.actionSheet
        when {
            m != null -> { Overlays.modal = null; m.answer(false, "") }
            s != null -> { Overlays.actionSheet = null; s.answer(null) }
            else -> throw UserError("no modal or action sheet is open")
        }
    }

    fun choose(index: Int): String = act {
        val s = Overlays.actionSheet ?: throw UserError("no action sheet is open")
        if (index !in s.items.indices) throw UserError("no item $index")
        Overlays.actionSheet = null
        s.answer(index)
    }

    /** Fires a scroll-view/list-view event (onScrolltolower, onScrolltoupper, onRefresherrefresh) on the top page. */
    fun scroll(event: String = "onScrolltolower"): String = act {
        fun walk(nodes: List<VNode>) { for (n in nodes) { n.props?.get(event)?.let { callHandler(it, UniEvent(event)) }; walk(n.kids) } }
        walk(Router.top()?.ins?.tree ?: emptyList())
    }

    /** Number of the first numbered element whose text (own or inside) contains [text]; -1 if none. */
    fun find(text: String): Int {
        screen()
        return EventLoop.call { targets.indexOfFirst { textOf(it).contains(text) }.let { if (it < 0) -1 else it + 1 } }
    }

    fun command(line: String): String {
        val parts = line.trim().split(Regex("\\s+"), limit = 3)
        val rest = line.trim().substringAfter(' ', "")
        return try {
            when (parts[0].lowercase()) {
                "", "show" -> screen()
                "tap" -> tap(parts[1].toInt())
                "type" -> type(parts[1].toInt(), parts.getOrElse(2) { "" })
                "back" -> back()
                "ok" -> confirm(rest)
                "cancel" -> cancel()
                "choose" -> choose(parts[1].toInt())
                "scroll" -> scroll(if (parts.getOrNull(1) == "up") "onScrolltoupper" else "onScrolltolower")
                "refresh" -> scroll("onRefresherrefresh")
                "hide" -> act { io.dcloud.uniapp.framework.hideApp() }
                "resume" -> act { io.dcloud.uniapp.framework.showApp() }
                else -> HELP
            }
        } catch (e: IndexOutOfBoundsException) { HELP } catch (e: NumberFormatException) { HELP }
    }

    fun runConsole(input: BufferedReader, out: PrintStream) {
        out.print(screen())
        while (true) {
            out.print("> ")
            out.flush()
            val line = input.readLine() ?: break
            if (line.trim() in setOf("quit", "exit", "q")) break
            out.print(command(line))
            if (EventLoop.call { appExited }) break
        }
    }

    private fun act(block: () -> Unit): String {
        EventLoop.awaitIdle()
        EventLoop.call {
            Overlays.toast = null
            lastError = null
            note = null
            try { block() } catch (e: UserError) { note = e.message } catch (e: Throwable) {
                logError(e)
                appIns?.callHook("onError", e)
            }
        }
        return screen()
    }

    private fun target(n: Int): VNode {
        if (shown !== Router.top()) draw()
        return targets.getOrNull(n - 1) ?: throw UserError("there is no [$n] on this screen")
    }

    private fun tapNode(n: VNode) {
        val p = n.props ?: emptyMap()
        when (n.tag) {
            "navigator" -> {
                val url = p["url"] as? String ?: ""
                when (p["open-type"] ?: p["openType"] ?: "navigate") {
                    "redirect" -> redirectTo(RedirectToOptions(url))
                    "switchTab" -> switchTab(SwitchTabOptions(url))
                    "reLaunch" -> reLaunch(ReLaunchOptions(url))
                    "navigateBack" -> navigateBack(NavigateBackOptions(p["delta"]?.toString()?.toIntOrNull() ?: 1))
                    else -> navigateTo(NavigateToOptions(url))
                }
            }
            "tabbar-item" -> switchTab(SwitchTabOptions(p["url"] as String))
            "web-view" -> callHandler(p["onMessage"], UniWebViewMessageEvent()) // the loaded page posts its message when done
            "checkbox", "switch", "radio" -> {
                val page = Router.top()
                page?.inputs?.put(n.path, if (checked(n, page)) "0" else "1")
                callHandler(p["onClick"] ?: p["onTap"], UniEvent("click"))
                callHandler(p["onChange"], UniEvent("change"))
            }
            else -> callHandler(p["onClick"] ?: p["onTap"], UniEvent("click"))
        }
    }

    private fun typeInto(n: VNode, text: String) {
        val p = n.props ?: emptyMap()
        when (n.tag) {
            "input", "textarea" -> {
                val max = p["maxlength"]?.toString()?.toIntOrNull() ?: -1
                val v = if (max >= 0) text.take(max) else text
                Router.top()?.inputs?.put(n.path, v)
                // One input event carries the whole text, and blur follows at once. On a device,
                // input fires on each change and focus comes first; no focus event is sent here.
                callHandler(p["onInput"], UniInputEvent(UniInputEventDetail(v)))
                callHandler(p["onUpdate:modelValue"], v)
                callHandler(p["onBlur"], if (n.tag == "input") UniInputBlurEvent(UniInputBlurEventDetail(v)) else UniTextareaBlurEvent(UniTextareaBlurEventDetail(v)))
            }
            "picker-view" -> {
                val values = UTSArray<Number>()
                text.split(',', ' ').filter { it.isNotBlank() }.forEach { values.add(it.trim().toInt()) }
                callHandler(p["onChange"], UniPickerViewChangeEvent(UniPickerViewChangeEventDetail(values)))
            }
            "swiper" -> callHandler(p["onChange"], UniSwiperChangeEvent(UniSwiperChangeEventDetail(text.trim().toInt())))
            else -> throw UserError("[${targets.indexOf(n) + 1}] takes no typing")
        }
    }

    /** A bound "checked" shows the page's data (the page re-binds it, e.g. back off when refused); else the tapped state. */
    private fun checked(n: VNode, page: UniPage?): Boolean =
        n.props?.get("checked")?.let { isTrue(it) } ?: page?.inputs?.get(n.path)?.let { it == "1" } ?: false

    private fun isTarget(n: VNode): Boolean {
        val p = n.props ?: emptyMap()
        return n.tag in setOf("navigator", "input", "textarea", "tabbar-item") || p["onClick"] != null || p["onTap"] != null ||
            (n.tag in setOf("checkbox", "switch", "radio", "picker-view", "swiper") && p["onChange"] != null) ||
            (n.tag == "web-view" && p["onMessage"] != null)
    }

    private fun flat(n: VNode): String = n.text ?: n.kids.joinToString("") { flat(it) }

    private fun textOf(n: VNode): String = listOfNotNull(n.text, inputText(n), n.kids.joinToString(" ") { textOf(it) }).joinToString(" ")

    private fun inputText(n: VNode): String? {
        if (n.tag != "input" && n.tag != "textarea") return null
        val bound = n.props?.get("value") ?: n.props?.get("modelValue")
        val v = bound?.let { _tD(it) } ?: shown?.inputs?.get(n.path) ?: ""
        return if (v.isNotEmpty()) "\"$v\"" else "(${_tD(n.props?.get("placeholder"))})"
    }

    private fun draw(): String {
        val sb = StringBuilder()
        val nums = ArrayList<VNode>()
        val page = Router.top()
        shown = page
        when {
            appExited -> sb.append("(the app has exited)\n")
            page == null -> sb.append("(no page)\n")
            else -> {
                val under = if (page.isDialog) " (dialog over ${Router.stack.lastOrNull()?.route})" else ""
                sb.append("== ${page.route}$under ==\n")
                try { Router.render(page) } catch (e: Throwable) { logError(e) }
                print(page.ins?.tree ?: emptyList(), 0, sb, nums, page)
                val tabs = Router.tabPaths()
                if (!page.isDialog && page.route in tabs) {
                    val list = __uniConfig.tabBar?.get("list") as? List<*> ?: emptyList<Any>()
                    sb.append("-- tab bar:")
                    tabs.forEachIndexed { i, path ->
                        val item = VNode("tabbar-item", mapOf("url" to "/$path"), null)
                        item.text = Overlays.tabBarTexts[i] ?: (list[i] as? Map<*, *>)?.get("text")?.toString() ?: path
                        nums.add(item)
                        sb.append("  [${nums.size}] ${item.text}${if (path == page.route) " *" else ""}")
                    }
                    sb.append('\n')
                }
            }
        }
        Overlays.loading?.let { sb.append("-- loading: $it\n") }
        Overlays.toast?.let { sb.append("-- toast: $it\n") }
        Overlays.modal?.let {
            sb.append("-- modal: ${it.title} | ${it.content}")
            if (it.editable) sb.append(" | input (${it.placeholderText ?: ""})")
            sb.append(" | ok = ${it.confirmText}").append(if (it.showCancel) ", cancel = ${it.cancelText}" else "").append('\n')
        }
        Overlays.actionSheet?.let { s ->
            sb.append("-- action sheet:")
            s.items.forEachIndexed { i, item -> sb.append("  ($i) $item") }
            sb.append("  | choose I or cancel\n")
        }
        lastError?.let { sb.append("! error: $it\n"); lastError = null }
        note?.let { sb.append("? $it\n") }
        targets = nums
        return sb.toString()
    }

    private fun print(nodes: List<VNode>, depth: Int, sb: StringBuilder, nums: MutableList<VNode>, page: UniPage) {
        for (n in nodes) {
            if (n.component != null) { print(n.kids, depth, sb, nums, page); continue }
            val p = n.props ?: emptyMap()
            val inline = n.tag in setOf("text", "button") && !hasTarget(n.kids)
            var line: String? = when (n.tag) {
                TEXT -> n.text
                "text", "button" -> if (inline) flat(n) else n.text
                "image" -> "image ${_tD(p["src"])}"
                "input", "textarea" -> "${n.tag} ${inputText(n)}"
                "web-view" -> "web-view ${_tD(p["src"])}"
                "checkbox", "switch", "radio" -> "${n.tag} ${if (checked(n, page)) "[x]" else "[ ]"}"
                "picker-view" -> "picker-view ${_tD(p["value"])}"
                "navigator" -> "navigator ${_tD(p["url"] ?: p["open-type"])}"
                else -> null
            }
            if (isTarget(n)) { nums.add(n); line = "[${nums.size}] ${line ?: n.tag}" }
            if (!line.isNullOrBlank()) sb.append("  ".repeat(depth)).append(line).append('\n')
            val d = if (line.isNullOrBlank()) depth else depth + 1
            when {
                inline -> {}
                n.tag == "picker-view" -> n.kids.forEachIndexed { i, col ->
                    val items = col.kids.map { flat(it).trim() }
                    val sel = ((p["value"] as? List<*>)?.getOrNull(i) as? Number)?.toInt() ?: 0
                    val from = maxOf(0, sel - 3)
                    val shownItems = items.subList(from, minOf(items.size, sel + 4)).mapIndexed { j, s -> if (from + j == sel) "[$s]" else s }
                    sb.append("  ".repeat(d)).append("column $i (${items.size}): ").append(if (from > 0) "… " else "")
                        .append(shownItems.joinToString(" | ")).append(if (sel + 4 < items.size) " …" else "").append('\n')
                }
                else -> print(n.kids, d, sb, nums, page)
            }
        }
    }

    private fun hasTarget(nodes: List<VNode>): Boolean = nodes.any { isTarget(it) || hasTarget(it.kids) }

    companion object {
        const val HELP = "commands: show | tap N | type N text | back | ok [text] | cancel | choose I | scroll [up] | refresh | hide | resume | quit\n" +
            "  (type N a,b,c picks rows of a picker-view; type N i turns a swiper)\n"
    }
}
