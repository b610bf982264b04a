/*
 * Turns GenPagesMessageChat.gen_addBlack_fn, bound to one page instance, into a zero-argument
 * function value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageChatAddBlack(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_addBlack_fn", "gen_addBlack_fn()V", 0), Function0<Unit> {
    /**
     * The stored receiver must be a GenPagesMessageChat; any other object makes this cast throw
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_addBlack_fn()
    }
}
