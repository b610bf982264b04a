/*
 * Wraps gen_getAlbum_fn of a GenPagesUserOtherUser receiver as a zero-argument function, and
 * invoke casts the stored receiver and returns the UTSPromise that the call produces.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserOtherUserGetAlbum1(r: Any?): FunctionReferenceImpl(0, r, GenPagesUserOtherUser::class.java, "gen_getAlbum_fn", "gen_getAlbum_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesUserOtherUser).gen_getAlbum_fn()
    }
}
