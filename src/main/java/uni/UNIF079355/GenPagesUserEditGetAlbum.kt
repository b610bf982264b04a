/*
 * Wraps a GenPagesUserEdit as a no-argument function that returns the promise from gen_getAlbum_fn
 * directly.
 */
package uni.UNIF079355

import io.dcloud.uts.UTSPromise

internal class GenPagesUserEditGetAlbum (private val receiver: GenPagesUserEdit) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_getAlbum_fn()
    }
}
