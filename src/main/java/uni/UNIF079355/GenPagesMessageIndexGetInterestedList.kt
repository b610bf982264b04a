/*
 * Turns GenPagesMessageIndex.gen_getInterestedList_fn into a zero-argument callback tied to the
 * index page it was created with.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner class given here is GenPagesMessageIndex, not the chat page, so it must agree with the
 * cast in invoke.
 */
internal class GenPagesMessageIndexGetInterestedList(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageIndex::class.java, "gen_getInterestedList_fn", "gen_getInterestedList_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesMessageIndex).gen_getInterestedList_fn()
    }
}
