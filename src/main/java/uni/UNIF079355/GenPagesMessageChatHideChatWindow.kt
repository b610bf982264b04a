/*
 * Exposes GenPagesMessageChat.gen_hideChatWindow_fn as a Function0 that is bound to the page
 * object passed in.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and descriptor strings identify the target method, so they must match it if it is
 * renamed or changes signature.
 */
internal class GenPagesMessageChatHideChatWindow(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_hideChatWindow_fn", "gen_hideChatWindow_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_hideChatWindow_fn()
    }
}
