/*
 * Lets GenPagesMessageChat.gen_getData_fn be passed around as a callable bound to its own page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesMessageChatGetData(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_getData_fn", "gen_getData_fn()V", 0), Function0<Unit> {
    /**
     * Each call goes through the stored receiver, so it always reaches the instance given at
     * construction.
     */
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_getData_fn()
    }
}
