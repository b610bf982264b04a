/*
 * Turns GenPagesMessageIndex.gen_toMsg_fn into a one-argument function bound to a single
 * index-page instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This wrapper reaches gen_toMsg_fn, which is separate from the gen_toMessage_fn and
 * gen_toMsgHandel_fn wrappers.
 */
internal class GenPagesMessageIndexToMsg(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesMessageIndex::class.java, "gen_toMsg_fn", "gen_toMsg_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        (this.receiver as GenPagesMessageIndex).gen_toMsg_fn(p1)
    }
}
