/*
 * Holds the app-wide mutable state: the websocket task, the authorization token, the login user, a
 * cache slot, the settings and a service summary. App base info and device info are queried once,
 * when an instance is constructed, asking only for the listed fields. GenApp fills several of
 * these fields from storage at launch.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class GenGlobalData {
    open var ws: SocketTask? = null;
    open var authorization: String = "";
    open var loginUser: UTSJSONObject? = null;
    /**
     * Evaluated during construction, so the values describe the app at the moment this object was
     * created.
     */
    open var appBase: GetAppBaseInfoResult = getAppBaseInfo(
        GetAppBaseInfoOptions(
            _uA(
                "appVersionCode", "packageName", "bundleName", "bundleId", "channel", "appName", "appVersion"
            )
        )
    );

    open var deviceInfo: GetDeviceInfoResult = getDeviceInfo(
        GetDeviceInfoOptions(
            _uA(
                "platform", "deviceBrand"
            )
        )
    );

    /**
     * An untyped hand-off slot; the permission listener stores the first requested permission name
     * here.
     */
    open var cache: Any? = null;
    /**
     * These are the defaults used when storage holds no setting; GenApp then writes this object to
     * storage.
     */
    open var setting: UTSJSONObject = _uO(
        "notice" to true, "teen" to ""
    );
    /**
     * Starts with empty id, time and message strings and an unread count of 0.
     */
    open var service: UTSJSONObject = _uO(
        "id" to "", "last_time" to "", "unread" to 0, "last_msg" to ""
    )

    constructor(){}
}
