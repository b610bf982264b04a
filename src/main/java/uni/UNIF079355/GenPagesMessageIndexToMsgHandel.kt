/*
 * Exposes GenPagesMessageIndex.gen_toMsgHandel_fn, which takes a Number, as a Function1 bound to
 * one page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the "(Ljava/lang/Number;)V" descriptor must both change if the page method's
 * parameters change.
 */
internal class GenPagesMessageIndexToMsgHandel(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesMessageIndex::class.java, "gen_toMsgHandel_fn", "gen_toMsgHandel_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        (this.receiver as GenPagesMessageIndex).gen_toMsgHandel_fn(p1)
    }
}
