// Stand-in for the framework's uniCloud client (uts.sdk.modules.DCloudUniCloudClient): there is no cloud
// service here, so every cloud object call is rejected with an error that says so.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class InternalUniCloudCloudObject(val name: String = "") {
    fun callMethod0(method: String, args: Any?): UTSPromise<UTSJSONObject> = callMethod1(method, args)
    fun <T> callMethod1(method: String, args: Any?): UTSPromise<T> =
        UTSPromise({ _, reject -> reject(UTSError("uniCloud: no cloud service is here ($name.$method)")) })
}

open class InternalUniCloudCloudObjectCaller(val _obj: InternalUniCloudCloudObject) {
    fun _getArgs(vararg args: Any?): UTSArray<Any?> = UTSArray<Any?>().also { it.addAll(args) }
}
