/*
 * Bound zero-argument reference to gen_getCities_fn on a
 * GenUniModulesDomiPickerComponentsDomiPickerDomiPicker receiver. Invoke casts the stored
 * receiver, calls the method and returns its UTSPromise unchanged, so callers can chain on its
 * completion.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesDomiPickerComponentsDomiPickerDomiPickerGetCities1(r: Any?): FunctionReferenceImpl(0, r, GenUniModulesDomiPickerComponentsDomiPickerDomiPicker::class.java, "gen_getCities_fn", "gen_getCities_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenUniModulesDomiPickerComponentsDomiPickerDomiPicker).gen_getCities_fn()
    }
}
