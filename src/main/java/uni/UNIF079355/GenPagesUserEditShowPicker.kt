/*
 * Wraps a GenPagesUserEdit as a one-argument function that passes its String to gen_showPicker_fn.
 */
package uni.UNIF079355

internal class GenPagesUserEditShowPicker (private val receiver: GenPagesUserEdit) : Function1<String, Unit> {
    override fun invoke(param0: String): Unit {
        return receiver.gen_showPicker_fn(param0)
    }
}
