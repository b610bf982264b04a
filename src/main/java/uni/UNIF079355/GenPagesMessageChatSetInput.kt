/*
 * Adapts GenPagesMessageChat.gen_setInput_fn, which takes a UniInputEvent from the uni-app
 * runtime, into a one-argument function bound to one page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names io/dcloud/uniapp/runtime/UniInputEvent, so it must change if the page
 * method's parameter type changes.
 */
internal class GenPagesMessageChatSetInput(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesMessageChat::class.java, "gen_setInput_fn", "gen_setInput_fn(Lio/dcloud/uniapp/runtime/UniInputEvent;)V", 0), Function1<UniInputEvent, Unit> {
    override fun invoke(p1: UniInputEvent) {
        (this.receiver as GenPagesMessageChat).gen_setInput_fn(p1)
    }
}
