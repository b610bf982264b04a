/*
 * Turns GenPagesMessageIndex.gen_refre_fn into a zero-argument function bound to one index page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageIndexRefre(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageIndex::class.java, "gen_refre_fn", "gen_refre_fn()V", 0), Function0<Unit> {
    /**
     * Nothing is returned; the call only reaches the page method through the stored receiver.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageIndex).gen_refre_fn()
    }
}
