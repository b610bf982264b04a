/*
 * Turns GenPagesMessageIndex.gen_getServices_fn into a zero-argument function whose result is the
 * page method's UTSPromise<Unit>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor ends in UTSPromise rather than V, because this target returns a value.
 */
internal class GenPagesMessageIndexGetServices(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageIndex::class.java, "gen_getServices_fn", "gen_getServices_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise is handed back unchanged, so callers wait on it or chain onto it themselves.
        return (this.receiver as GenPagesMessageIndex).gen_getServices_fn()
    }
}
