/*
 * Adapts a GenPagesUserEdit into a function that takes a Number and returns the promise
 * gen_delAblum_fn gives back.
 */
package uni.UNIF079355

import io.dcloud.uts.UTSPromise

internal class GenPagesUserEditDelAblum (private val receiver: GenPagesUserEdit) : Function1<Number, UTSPromise<Unit>> {
    override fun invoke(param0: Number): UTSPromise<Unit> {
        return receiver.gen_delAblum_fn(param0)
    }
}
