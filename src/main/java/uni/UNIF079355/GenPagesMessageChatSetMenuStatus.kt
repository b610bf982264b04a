/*
 * Turns GenPagesMessageChat.gen_setMenuStatus_fn into a Function0 bound to a single page instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 0 matches Function0, and the "()V" descriptor records that the target takes nothing
 * and returns nothing.
 */
internal class GenPagesMessageChatSetMenuStatus(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_setMenuStatus_fn", "gen_setMenuStatus_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_setMenuStatus_fn()
    }
}
