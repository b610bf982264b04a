/*
 * Application object that holds a replaceable GenGlobalData instance and exposes the framework's
 * appVm under two names. Both names cast appVm to GenApp.
 */
package uni.UNIF079355

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp: UniAppImpl() {
    open var globalData: GenGlobalData = GenGlobalData()
    open val vm: GenApp
        get() {
            return appVm as GenApp
        }
    open val `$vm`: GenApp
        get() {
            return appVm as GenApp
        }
}
