/*
 * Wraps GenPagesMessageIndex.gen_toMessage_fn, which takes a single Number, as a bound
 * one-argument function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor uses java/lang/Number, so the page method must accept a Number rather than a
 * primitive.
 */
internal class GenPagesMessageIndexToMessage(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesMessageIndex::class.java, "gen_toMessage_fn", "gen_toMessage_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        (this.receiver as GenPagesMessageIndex).gen_toMessage_fn(p1)
    }
}
