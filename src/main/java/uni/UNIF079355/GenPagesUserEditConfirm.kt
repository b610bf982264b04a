/*
 * Adapts a GenPagesUserEdit into a one-argument function that passes each UTSJSONObject to
 * gen_confirm_fn unchanged.
 */
package uni.UNIF079355

import io.dcloud.uts.UTSJSONObject

internal class GenPagesUserEditConfirm (private val receiver: GenPagesUserEdit) : Function1<UTSJSONObject, Unit> {
    override fun invoke(param0: UTSJSONObject): Unit {
        return receiver.gen_confirm_fn(param0)
    }
}
