/*
 * Turns GenPagesMessageChat.gen_getChatTime_fn, bound to one page instance, into a function value
 * that takes no arguments.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 0 and the "()V" descriptor must stay in step with the page method's real parameters.
 */
internal class GenPagesMessageChatGetChatTime(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_getChatTime_fn", "gen_getChatTime_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_getChatTime_fn()
    }
}
