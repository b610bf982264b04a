/*
 * Bound zero-argument reference to gen_refresh_fn. Invoke casts the receiver given at construction
 * to GenPagesUserOtherUser and runs the method, returning Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserOtherUserRefresh1(r: Any?): FunctionReferenceImpl(0, r, GenPagesUserOtherUser::class.java, "gen_refresh_fn", "gen_refresh_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesUserOtherUser).gen_refresh_fn()
    }
}
