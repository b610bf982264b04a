/*
 * Wraps GenPagesMessageChat.gen_send_fn as a bound, zero-argument function value that can be
 * stored or passed along.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageChatSend(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_send_fn", "gen_send_fn()V", 0), Function0<Unit> {
    /**
     * The result is Unit, so nothing from the page method comes back to the caller.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_send_fn()
    }
}
