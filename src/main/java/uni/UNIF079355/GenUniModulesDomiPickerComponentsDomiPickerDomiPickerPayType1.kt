/*
 * Adapts gen_payType_fn into a one-argument function taking a Number. Invoke casts the stored
 * receiver to GenUniModulesDomiPickerComponentsDomiPickerDomiPicker and forwards p1 unchanged,
 * matching the (Ljava/lang/Number;)V signature passed to the base class.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesDomiPickerComponentsDomiPickerDomiPickerPayType1(r: Any?): FunctionReferenceImpl(1, r, GenUniModulesDomiPickerComponentsDomiPickerDomiPicker::class.java, "gen_payType_fn", "gen_payType_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(p1: Number): Unit {
        return (this.receiver as GenUniModulesDomiPickerComponentsDomiPickerDomiPicker).gen_payType_fn(p1)
    }
}
