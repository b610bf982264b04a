// Stand-in for the framework's render helpers (io.dcloud.uniapp.vue): _cE/_cV/_cC build a plain
// VNode tree; renderComponent expands it (fragments, slots, child components with their own
// instances, kept by position between renders) for the text screen. Styles are only carried along.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class VNode(val type: Any?, val props: kotlin.collections.Map<String, Any?>?, val children: Any?) {
    internal var kids: List<VNode> = emptyList()
    internal var text: String? = null
    internal var path = ""
    internal var owner: ComponentInternalInstance? = null
    internal var component: ComponentInternalInstance? = null
    val tag: String get() = type as? String ?: "component"
}

const val Fragment = "#fragment"
internal const val COMMENT = "#comment"
internal const val TEXT = "#text"

/**
 * patchFlag and dynamicProps are ignored here and in _cV, createElementVNode and createVNode
 * below. In Vue they mark which props and children may change, so patching can skip the rest. This
 * stub instead builds and expands a whole new tree on every render.
 */
fun _cE(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null,
        patchFlag: Number = 0, dynamicProps: List<String>? = null): VNode = VNode(type, props, children)
fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null,
        patchFlag: Number = 0, dynamicProps: List<String>? = null): VNode = VNode(type, props, children)
/**
 * asBlock is ignored here. In Vue a true asBlock opens a block and creates the comment node as a
 * block. Here it is always a plain node, and expand drops it.
 */
fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(COMMENT, null, text)
fun createElementVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null,
                       patchFlag: Number = 0, dynamicProps: List<String>? = null): VNode = VNode(type, props, children)
fun createVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null,
                patchFlag: Number = 0, dynamicProps: List<String>? = null): VNode = VNode(type, props, children)
fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = _cC(text, asBlock)

fun <T> withSlotCtx(fn: T): T = fn
/** Built-in tags (navigator, checkbox, web-view ...) are resolved to their names. */
fun resolveComponent(name: String): Any = name
fun resolveEasyComponent(name: String, component: CreateVueComponent): CreateVueComponent = component

object RenderHelpers {
    fun <T> renderList(source: List<T>?, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().also { out -> source?.forEachIndexed { i, item -> out.add(render(item, i, i, null)) } }
    fun renderList(source: Number, render: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().also { out -> for (i in 0 until source.toInt()) out.add(render(i + 1, i, i, null)) }
}

/** Style helpers: styles are kept as given (there is no layout). */
fun <V> _nCS(vararg styles: List<kotlin.collections.Map<String, V>>): Map<String, V> =
    Map<String, V>().also { m -> styles.forEach { list -> list.forEach { m.putAll(it) } } }
fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> = Map<String, Map<String, V>>().also { it[""] = style }
fun <T : kotlin.collections.Map<String, Any?>> _nP(props: T): T = props
fun <V> normalizeCssStyles(vararg styles: List<kotlin.collections.Map<String, V>>): Map<String, V> = _nCS(*styles)
fun <V> padStyleMapOf(style: Map<String, V>): Map<String, Map<String, V>> = _pS(style)
fun <T : kotlin.collections.Map<String, Any?>> normalizePropsOptions(props: T): T = props

/** Renders [ins] and expands the result; keeps child component instances by their position. */
internal fun renderComponent(ins: ComponentInternalInstance): List<VNode> {
    val seen = HashSet<String>()
    val out = ArrayList<VNode>()
    expand(ins.proxy!!.`$render`(), ins, "", out, seen)
    ins.children.keys.retainAll(seen)
    ins.tree = out
    return out
}

private fun expand(x: Any?, owner: ComponentInternalInstance, path: String, out: MutableList<VNode>, seen: MutableSet<String>) {
    when (x) {
        null, Unit -> {}
        is VNode -> when (val t = x.type) {
            COMMENT -> {}
            Fragment -> expandList(x.children, owner, path, out, seen)
            else -> {
                x.path = path
                x.owner = owner
                if (t is CreateVueComponent) {
                    var child = owner.children[path]
                    if (child == null || child.component !== t) child = createInstance(t, x.props, owner, owner.page)
                    owner.children[path] = child
                    seen.add(path)
                    child.setProps(x.props)
                    x.component = child
                    // as the framework does, a child whose render throws is logged, shows nothing and still mounts
                    x.kids = try { renderComponent(child) } catch (e: Throwable) { logError(e); ArrayList() }
                    if (!child.mounted) { child.mounted = true; child.callHook("mounted") }
                } else {
                    when (val c = x.children) {
                        is String, is Number, is Boolean -> x.text = _tD(c)
                        is kotlin.collections.Map<*, *> -> x.kids = ArrayList<VNode>().also { expand(callHandler(c["default"]), owner, "$path.s", it, seen) }
                        else -> x.kids = ArrayList<VNode>().also { expandList(c, owner, path, it, seen) }
                    }
                }
                out.add(x)
            }
        }
        is List<*> -> expandList(x, owner, path, out, seen)
        else -> out.add(VNode(TEXT, null, null).also { it.text = _tD(x); it.path = path; it.owner = owner })
    }
}

private fun expandList(c: Any?, owner: ComponentInternalInstance, path: String, out: MutableList<VNode>, seen: MutableSet<String>) {
    if (c !is List<*>) return expand(c, owner, "$path.0", out, seen)
    c.forEachIndexed { i, item ->
        val key = (item as? VNode)?.props?.get("key")
        expand(item, owner, if (key != null) "$path.$i:$key" else "$path.$i", out, seen)
    }
}
