/*
 * Type test that accepts every value except a UTSJSONObject, so null also passes.
 */
package uni.UNIF079355

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.functions.Function1

object GenPagesUserOtherUserRenderInlinedGetArrayWithType11: Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return it !is UTSJSONObject
    }
}
