/*
 * Bound zero-argument reference to gen_cancel_fn on a
 * GenUniModulesDomiPickerComponentsDomiPickerDomiPicker receiver. Invoke casts the stored receiver
 * to that class and calls the method, returning Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesDomiPickerComponentsDomiPickerDomiPickerCancel1(r: Any?): FunctionReferenceImpl(0, r, GenUniModulesDomiPickerComponentsDomiPickerDomiPicker::class.java, "gen_cancel_fn", "gen_cancel_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenUniModulesDomiPickerComponentsDomiPickerDomiPicker).gen_cancel_fn()
    }
}
