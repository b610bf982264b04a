/*
 * Adapts gen_change_fn of a GenUniModulesDomiPickerComponentsDomiPickerDomiPicker receiver into a
 * one-argument function. Invoke takes a UniPickerViewChangeEvent, casts the stored receiver and
 * passes the event straight through. The arity 1 and the signature string given to the base class
 * describe that single-parameter method.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIF079355

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesDomiPickerComponentsDomiPickerDomiPickerChange1(r: Any?): FunctionReferenceImpl(1, r, GenUniModulesDomiPickerComponentsDomiPickerDomiPicker::class.java, "gen_change_fn", "gen_change_fn(Lio/dcloud/uniapp/framework/UniPickerViewChangeEvent;)V", 0), Function1<UniPickerViewChangeEvent, Unit> {
    override fun invoke(p1: UniPickerViewChangeEvent): Unit {
        return (this.receiver as GenUniModulesDomiPickerComponentsDomiPickerDomiPicker).gen_change_fn(p1)
    }
}
