/*
 * Wraps a GenPagesUserEdit as a no-argument function that forwards each call to gen_addAlbum_fn.
 */
package uni.UNIF079355

internal class GenPagesUserEditAddAlbum (private val receiver: GenPagesUserEdit) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_addAlbum_fn()
    }
}
