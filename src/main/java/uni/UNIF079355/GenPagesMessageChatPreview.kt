/*
 * Turns GenPagesMessageChat.gen_preview_fn, which takes one String, into a one-argument function
 * bound to a page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches Function1<String, Unit>; the String argument is handed to the page method
 * unchanged.
 */
internal class GenPagesMessageChatPreview(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesMessageChat::class.java, "gen_preview_fn", "gen_preview_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (this.receiver as GenPagesMessageChat).gen_preview_fn(p1)
    }
}
