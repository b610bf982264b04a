/*
 * Turns GenPagesMessageChat.gen_getIsBlack_fn into a zero-argument callback tied to a single page
 * instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageChatGetIsBlack(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_getIsBlack_fn", "gen_getIsBlack_fn()V", 0), Function0<Unit> {
    /**
     * Casting the receiver fails with ClassCastException if the wrapper was built around anything
     * other than GenPagesMessageChat.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_getIsBlack_fn()
    }
}
