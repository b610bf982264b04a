/*
 * Turns GenPagesMessageIndex.gen_serviceUnread_fn into a Function0 tied to the index page it was
 * built around.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageIndexServiceUnread(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageIndex::class.java, "gen_serviceUnread_fn", "gen_serviceUnread_fn()V", 0), Function0<Unit> {
    /**
     * The receiver is cast on each call, so a receiver of the wrong type fails only when invoked.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageIndex).gen_serviceUnread_fn()
    }
}
