/*
 * Wraps GenPagesMessageIndex.gen_getChat_fn, bound to one index-page instance, as a zero-argument
 * function value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageIndexGetChat(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageIndex::class.java, "gen_getChat_fn", "gen_getChat_fn()V", 0), Function0<Unit> {
    /**
     * The receiver must be a GenPagesMessageIndex, or this cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageIndex).gen_getChat_fn()
    }
}
