// Stand-in for the framework's native elements and events (io.dcloud.uniapp.runtime): what page code
// reads from an element (id, style, scroll size) and the event objects the built-in tags send.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uts.EventLoop

open class UniElement internal constructor(internal val node: VNode?) {
    val id: String get() = node?.props?.get("id") as? String ?: ""
    val style = CSSStyleDeclaration(this)
    /** No layout here: sizes are 0. */
    open val scrollHeight: Number get() = 0
}

/** No layout here: a style change ends its transition at once (the transitionend handler runs next). */
class CSSStyleDeclaration internal constructor(private val element: UniElement) {
    /**
     * The name and value are never stored, while the framework's setProperty sets the style.
     */
    fun setProperty(name: String, value: Any?) {
        element.node?.props?.get("onTransitionend")?.let { h -> EventLoop.post { callHandler(h, UniEvent("transitionend")) } }
    }
}

open class UniEvent(var type: String = "")

class UniInputEventDetail(var value: String)
class UniInputEvent(var detail: UniInputEventDetail) : UniEvent("input")
class UniInputBlurEventDetail(var value: String)
class UniInputBlurEvent(var detail: UniInputBlurEventDetail) : UniEvent("blur")
class UniTextareaBlurEventDetail(var value: String)
class UniTextareaBlurEvent(var detail: UniTextareaBlurEventDetail) : UniEvent("blur")
class UniSwiperChangeEventDetail(var current: Number)
class UniSwiperChangeEvent(var detail: UniSwiperChangeEventDetail) : UniEvent("change")
