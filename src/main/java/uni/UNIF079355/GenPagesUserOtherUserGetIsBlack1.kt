/*
 * Holds a GenPagesUserOtherUser receiver as a bound reference to gen_getIsBlack_fn. Each invoke
 * casts the receiver and calls the method, and any other receiver type throws ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserOtherUserGetIsBlack1(r: Any?): FunctionReferenceImpl(0, r, GenPagesUserOtherUser::class.java, "gen_getIsBlack_fn", "gen_getIsBlack_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesUserOtherUser).gen_getIsBlack_fn()
    }
}
