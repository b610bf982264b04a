/*
 * Exposes GenPagesMessageIndex.gen_getNotice_fn as a bound Function0 that takes no arguments.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageIndexGetNotice(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageIndex::class.java, "gen_getNotice_fn", "gen_getNotice_fn()V", 0), Function0<Unit> {
    /**
     * Each call forwards to the same page instance, and the target returns nothing.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageIndex).gen_getNotice_fn()
    }
}
