/*
 * A typed caller for a cloud object that exposes push and bindAlias. Each method forwards its
 * spread arguments through _getArgs to the wrapped object, naming the remote method as a string.
 * The plain variants use callMethod0 and resolve to a UTSJSONObject. The numbered variants use
 * callMethod1, so the caller chooses the result type.
 */
package uni.UNIF079355

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjPush(obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
    open fun push(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("push", _getArgs(*do_not_transform_spread))
    }

    /**
     * This must be inline for T to be reified, so that the concrete result type at the call site
     * reaches callMethod1.
     */
    inline fun <reified T> push1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj.callMethod1<T>("push", _getArgs(*do_not_transform_spread))
    }

    open fun bindAlias(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
        return _obj.callMethod0("bindAlias", _getArgs(*do_not_transform_spread))
    }

    inline fun <reified T> bindAlias1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        return _obj.callMethod1<T>("bindAlias", _getArgs(*do_not_transform_spread))
    }
}
