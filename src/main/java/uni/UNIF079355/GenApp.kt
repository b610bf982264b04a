/*
 * Wires the application lifecycle to the shared global data. On launch it restores the
 * authorization, the login user and the settings from storage. On show it registers a
 * permission-request listener that opens a permission dialog, and on hide it stops that listener.
 * It also handles a double back-press to exit, kills the process on exit and logs errors. The
 * handlers share permissionListener and firstBackTime, and the companion holds the app-level style
 * classes.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.createRequestPermissionListener
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onError
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.domiUmeng.umengKillProcess

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(options: OnLaunchOptions) {
            // A stored value replaces the in-memory default only when it differs from ""; the `as`
            // cast throws if storage holds a different type.
            val authorization = getStorageSync("authorization");
            if (authorization != "") {
                globalData.authorization = authorization as String
            }
            val loginUser = getStorageSync("loginUser");
            if (loginUser != "") {
                globalData.loginUser = loginUser as UTSJSONObject
            }
            val setting = getStorageSync("setting");
            if (setting != "") {
                globalData.setting = setting as UTSJSONObject
            } else {
                setStorage(
                    SetStorageOptions(
                        "setting", globalData.setting
                    )
                )
            }
        }, __ins);
        onAppShow(fun(options: OnShowOptions) {
            // The null check stops a second listener from being registered each time the app is
            // shown again; onAppHide clears the listener so the next show creates a fresh one.
            if (permissionListener == null) {
                permissionListener = createRequestPermissionListener();
                permissionListener!!.onConfirm(fun(permissions: UTSArray<String>){ 
                    // Only the first permission name is handed on, through globalData.cache,
                    // before the permission dialog page opens.
                    globalData.cache = permissions[0];
                    openDialogPage(
                        OpenDialogPageOptions(
                            "/pages/common/permission", "auto"
                        )
                    )
                }
                );
                permissionListener!!.onComplete(fun(permissions: UTSArray<String>){ 
                    // The dialog is closed when the permission request completes, whatever its
                    // outcome.
                    closeDialogPage(null)
                }
                )
            }
        }, __ins);
        onAppHide(fun() {
            // The listener is stopped and then set to null so that onAppShow registers a new one.
            if (permissionListener != null) {
                permissionListener?.stop()
                permissionListener = null
            }
        }, __ins);
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress")
            // The first press (firstBackTime 0) shows a toast, records the time and schedules a
            // reset after 2000 ms. For example, a first press at 10000 followed by another at
            // 11500 gives 1500 < 2000, so the app exits. A second press at 12500 arrives after the
            // reset at 12000 and counts as a first press again.
            if (numberEquals(firstBackTime, 0)) {
                showToast(
                    ShowToastOptions(
                        title = "再按一次退出应用", position = "bottom"
                    )
                )
                firstBackTime = Date.now()
                setTimeout(fun() {
                    firstBackTime = 0
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now()
                exit(null)
            }
        }, __ins);
        onExit(fun() {
            // The two string literals always differ, so umengKillProcess runs on every exit.
            if ("production" != "development") {
                umengKillProcess()
            }
        }, __ins);
        onError(fun(error: Any) {
            console.log(error)
        }, __ins);
    }

    /**
     * Resolved through getApp() on every read, so the handlers above read and write that object's
     * fields rather than a copy held by this instance.
     */
    open val globalData: GenGlobalData
        get() {
            return getApp().globalData;
        }
    companion object {
        /**
         * Maps each utility class name to its style properties. uni-full-container lets the
         * element grow and shrink from a zero basis, and status-bar-height takes the platform's
         * status bar height variable.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "uni-row" to _pS(
                    _uM<String, Any>(
                        "flexDirection" to "row"
                    )
                ), "uni-column" to _pS(
                    _uM<String, Any>(
                        "flexDirection" to "column"
                    )
                ), "uni-flex" to _pS(
                    _uM(
                        "display" to "flex"
                    )
                ), "uni-align-items-center" to _pS(
                    _uM(
                        "alignItems" to "center"
                    )
                ), "uni-justify-content-center" to _pS(
                    _uM(
                        "justifyContent" to "center"
                    )
                ), "uni-full-container" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ), "status-bar-height" to _pS(
                    _uM(
                        "height" to CSS_VAR_STATUS_BAR_HEIGHT
                    )
                )
            );
        }
        /**
         * Built only once, on first access, from the single style map wrapped in an array and
         * passed to _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    getStyles0()
                )
            )
        }
    }
}
