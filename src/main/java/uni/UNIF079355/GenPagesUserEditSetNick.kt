/*
 * Adapts a GenPagesUserEdit into a one-argument function that passes each UniInputEvent to
 * gen_setNick_fn unchanged.
 */
package uni.UNIF079355

import io.dcloud.uniapp.runtime.UniInputEvent

internal class GenPagesUserEditSetNick (private val receiver: GenPagesUserEdit) : Function1<UniInputEvent, Unit> {
    override fun invoke(param0: UniInputEvent): Unit {
        return receiver.gen_setNick_fn(param0)
    }
}
