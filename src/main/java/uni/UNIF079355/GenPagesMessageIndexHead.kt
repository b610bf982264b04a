/*
 * Wraps GenPagesMessageIndex.gen_head_fn, which takes a String and a Number and returns a String,
 * as a bound two-argument function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 matches Function2<String, Number, String>.
 */
internal class GenPagesMessageIndexHead(receiver: Any): FunctionReferenceImpl(2, receiver, GenPagesMessageIndex::class.java, "gen_head_fn", "gen_head_fn(Ljava/lang/String;Ljava/lang/Number;)Ljava/lang/String;", 0), Function2<String, Number, String> {
    override fun invoke(p1: String, p2: Number): String {
        // Both arguments go through in their original order, and the String result comes straight
        // from the page method.
        return (this.receiver as GenPagesMessageIndex).gen_head_fn(p1, p2)
    }
}
