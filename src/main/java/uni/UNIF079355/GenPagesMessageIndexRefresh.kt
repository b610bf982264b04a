/*
 * Lets GenPagesMessageIndex.gen_refresh_fn be passed around as a bound, zero-argument callable.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This wrapper targets gen_refresh_fn, which is a different method from the gen_refre_fn wrapped
 * by GenPagesMessageIndexRefre.
 */
internal class GenPagesMessageIndexRefresh(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageIndex::class.java, "gen_refresh_fn", "gen_refresh_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesMessageIndex).gen_refresh_fn()
    }
}
