// Stand-in for the framework's Vue runtime (io.dcloud.uniapp.vue): components and their internal
// instances, the $data/$props delegates, refs, lifecycle hook storage, the component factories and
// the app object. No reactivity: the screen renders the page again whenever it is shown.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.launchApp
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.EventLoop
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import kotlin.reflect.KProperty

open class Ref<T>(value: T) {
    open var value: T = value
}

class ComputedRef<T>(private val getter: () -> T) : Ref<T?>(null) {
    @Suppress("UNCHECKED_CAST")
    override var value: T? get() = getter(); set(_) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)
@Suppress("UNCHECKED_CAST")
fun <T> computed(getter: () -> T): Ref<T> = ComputedRef(getter) as Ref<T>
fun <T> unref(ref: Ref<T>): T = ref.value
fun <T> unref(value: T): T = value
fun <T> toRaw(value: T): T = value

/** Backs `by $data` / `by $props`: values by property name; a stored Ref reads as its value. */
class DataStore internal constructor() {
    internal val values = LinkedHashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key].let { if (it is Ref<*>) it.value else it }
    operator fun set(key: String, value: Any?) = setValue(key, value)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T {
        val v = values[property.name]
        return (if (v is Ref<*>) v.value else v) as T
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property.name, value)

    @Suppress("UNCHECKED_CAST")
    private fun setValue(key: String, value: Any?) {
        val old = values[key]
        if (old is Ref<*> && old !is ComputedRef<*>) (old as Ref<Any?>).value = value else values[key] = value
    }
}

open class VueComponentOptions(
    var name: String = "",
    var type: String = "",
    var inheritAttrs: Boolean = true,
    var inject: kotlin.collections.Map<String, Any?> = Map(),
    var props: kotlin.collections.Map<String, Any?> = Map(),
    var propsNeedCastKeys: List<String> = UTSArray(),
    var emits: kotlin.collections.Map<String, Any?> = Map(),
    var components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
    var styles: kotlin.collections.Map<String, Any?> = Map(),
    var setup: ((VueComponent) -> Any?)? = null
)

/** A registered component or page: its options and the factory that builds an instance. */
open class CreateVueComponent(
    val clazz: Class<*>?,
    val options: (() -> VueComponentOptions)?,
    val factory: ((ComponentInternalInstance, String) -> VueComponent)?
) {
    private var loader: (() -> UTSPromise<CreateVueComponent>)? = null

    /** An async component: [loader] yields the real one when it is first needed. */
    constructor(loader: () -> UTSPromise<CreateVueComponent>) : this(null, null, null) { this.loader = loader }

    /** Calls [done] with the loaded component (on the event loop). */
    internal fun load(done: (CreateVueComponent) -> Unit) {
        val l = loader
        if (l == null) done(this) else l().then(fun(c: CreateVueComponent) { c.load(done) })
    }
}

open class CreateVueAppComponent(
    val clazz: Class<*>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance) -> VueComponent
)

open class ComponentInternalInstance internal constructor(
    internal val options: VueComponentOptions,
    internal val component: Any?,
    internal val parent: ComponentInternalInstance?,
    internal val page: UniPage?
) {
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    internal val data = DataStore()
    internal val props = DataStore()
    internal var attrs: kotlin.collections.Map<String, Any?> = Map()
    internal var render: (() -> Any?)? = null
    internal val hooks = HashMap<String, ArrayList<Function<*>>>()
    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    internal var tree: List<VNode> = emptyList()
    internal var mounted = false

    internal fun addHook(name: String, hook: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(hook) }

    /** Runs the hooks registered under [name]; returns true if one of them returned true. */
    internal fun callHook(name: String, vararg args: Any?): Boolean {
        var handled = false
        for (h in hooks[name]?.toList() ?: return false) if (callHandler(h, *args) == true) handled = true
        return handled
    }

    /** Sets the props from a parent's vnode: declared props (or their defaults) and the rest as attrs. */
    internal fun setProps(given: kotlin.collections.Map<String, Any?>?) {
        attrs = given ?: Map()
        for ((name, def) in options.props) {
            val v = given?.get(name) ?: given?.get(name.replace(Regex("([A-Z])")) { "-" + it.value.lowercase() })
            val d = (def as? kotlin.collections.Map<*, *>)?.get("default")
            props.values[name] = v ?: if (d is Function0<*>) d() else d
        }
    }
}

open class VueComponent(val `$`: ComponentInternalInstance) {
    val `$data`: DataStore get() = `$`.data
    val `$props`: DataStore get() = `$`.props
    val `$page`: UniPage get() = `$`.page!!
    val `$refs`: Map<String, Any?> get() = Map<String, Any?>().also { collectRefs(`$`.tree, it, `$`) }

    open fun data(): kotlin.collections.Map<String, Any?> = Map()
    open fun `$render`(): Any? = `$`.render?.invoke()

    /** Calls the parent's `onXxx` handler for [event]. */
    fun `$emit`(event: String, vararg args: Any?) {
        callHandler(`$`.attrs["on" + event.replaceFirstChar { it.uppercase() }], *args)
    }

    /** Runs [fn] after the page has been rendered again (so that refs are current). */
    fun `$nextTick`(fn: (() -> Unit)? = null) {
        EventLoop.post {
            `$`.page?.ins?.let { runCatching { renderComponent(it) } }
            fn?.invoke()
        }
    }
}

private fun collectRefs(nodes: List<VNode>, refs: Map<String, Any?>, owner: ComponentInternalInstance) {
    for (n in nodes) {
        val r = n.props?.get("ref") as? String
        if (r != null && n.owner === owner) refs[r] = n.component?.proxy ?: UniElement(n)
        if (n.component == null) collectRefs(n.kids, refs, owner)
    }
}

internal var activeInstance: ComponentInternalInstance? = null
fun getCurrentInstance(): ComponentInternalInstance? = activeInstance

fun onCreated(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) { target?.addHook("created", hook) }
fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = activeInstance) { target?.addHook("mounted", hook) }

/** Calls an event handler (a function of any arity, or a list of them) with as many args as it takes. */
@Suppress("UNCHECKED_CAST")
internal fun callHandler(h: Any?, vararg args: Any?): Any? = when (h) {
    is List<*> -> h.map { callHandler(it, *args) }.lastOrNull()
    is Function0<*> -> h()
    is Function1<*, *> -> (h as (Any?) -> Any?)(args.getOrNull(0))
    is Function2<*, *, *> -> (h as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
    else -> null
}

/** Builds an instance: constructor (hooks register there), data(), setup(), then the created hooks. */
internal fun createInstance(
    comp: CreateVueComponent, props: kotlin.collections.Map<String, Any?>?,
    parent: ComponentInternalInstance?, page: UniPage?
): ComponentInternalInstance {
    val ins = ComponentInternalInstance(comp.options!!(), comp, parent, page)
    ins.setProps(props)
    val prev = activeInstance
    activeInstance = ins
    try {
        val vm = comp.factory!!(ins, "")
        ins.proxy = vm
        ins.data.values.putAll(vm.data())
        val r = ins.options.setup?.invoke(vm)
        if (r is Function0<*>) ins.render = { r() }
    } finally { activeInstance = prev }
    ins.callHook("created")
    return ins
}

open class VueApp internal constructor(internal val component: CreateVueAppComponent) {
    /** Installs a plugin: calls its `install(app)` if it has one. */
    fun use(plugin: Any?, vararg options: Any?): VueApp {
        plugin?.javaClass?.methods?.firstOrNull { it.name == "install" && it.parameterCount == 1 }?.invoke(plugin, this)
        return this
    }

    /** Starts the app on [app]'s screen: the app component, its launch hooks and the entry page. */
    fun mount(app: UniNativeApp, uniApp: UniAppImpl) {
        EventLoop.call {
            val ins = ComponentInternalInstance(component.options(), component, null, null)
            val prev = activeInstance
            activeInstance = ins
            try { ins.proxy = component.factory(ins) } finally { activeInstance = prev }
            launchApp(ins, uniApp)
        }
    }
}

fun createSSRApp(component: CreateVueAppComponent): VueApp = VueApp(component)

/** The last error thrown by page code while the screen worked (shown on the screen once). */
internal var lastError: Throwable? = null
internal fun logError(e: Throwable) { lastError = e; console.error("Uncaught", e) }
