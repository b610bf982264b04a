/*
 * Wraps a GenPagesUserEdit as a no-argument function that forwards each call to gen_refresh_fn.
 */
package uni.UNIF079355

internal class GenPagesUserEditRefresh (private val receiver: GenPagesUserEdit) : Function0<Unit> {
    override fun invoke() {
        return receiver.gen_refresh_fn()
    }
}
