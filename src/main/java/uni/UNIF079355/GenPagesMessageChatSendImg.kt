/*
 * Turns GenPagesMessageChat.gen_sendImg_fn into a zero-argument function that always targets the
 * page instance it was built with.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is fixed at construction; each invoke reuses that same page object.
 */
internal class GenPagesMessageChatSendImg(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesMessageChat::class.java, "gen_sendImg_fn", "gen_sendImg_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as GenPagesMessageChat).gen_sendImg_fn()
    }
}
