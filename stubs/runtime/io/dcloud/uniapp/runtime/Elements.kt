// Stand-in for the framework's native elements and events (io.dcloud.uniapp.runtime): what page code
// reads from an element (id, style, scroll size) and the event objects the built-in tags send.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uts.EventLoop

open class UniElement internal constructor(internal val node: VNode?) {
    val tagName: String get() = node?.tag?.uppercase() ?: ""
    val id: String get() = node?.props?.get("id") as? String ?: ""
    val style = CSSStyleDeclaration(this)
    /** No layout here: sizes are 0. */
    open val scrollHeight: Number get() = 0
    open val offsetHeight: Number get() = 0
    fun getAttribute(name: String): Any? = node?.props?.get(name)
}

/** Style changes are kept; a transition ends at once (its transitionend handler runs next). */
class CSSStyleDeclaration internal constructor(private val element: UniElement) {
    private val values = HashMap<String, Any?>()
    fun setProperty(name: String, value: Any?) {
        values[name] = value
        element.node?.props?.get("onTransitionend")?.let { h -> EventLoop.post { callHandler(h, UniEvent("transitionend")) } }
    }
    fun getPropertyValue(name: String): String = values[name]?.toString() ?: ""
}

open class UniEvent(var type: String = "") {
    var target: UniElement? = null
    fun stopPropagation() {}
    fun preventDefault() {}
}

class UniInputEventDetail(var value: String, var cursor: Number = value.length)
class UniInputEvent(var detail: UniInputEventDetail) : UniEvent("input")
class UniInputBlurEventDetail(var value: String, var cursor: Number = value.length)
class UniInputBlurEvent(var detail: UniInputBlurEventDetail) : UniEvent("blur")
class UniTextareaBlurEventDetail(var value: String, var cursor: Number = value.length)
class UniTextareaBlurEvent(var detail: UniTextareaBlurEventDetail) : UniEvent("blur")
class UniSwiperChangeEventDetail(var current: Number, var source: String = "touch")
class UniSwiperChangeEvent(var detail: UniSwiperChangeEventDetail) : UniEvent("change")
