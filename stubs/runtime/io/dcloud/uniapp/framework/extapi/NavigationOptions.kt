// Stand-in for the framework's navigation, dialog-page and app-lifecycle option classes
// (io.dcloud.uniapp.framework.extapi); positional order as the app's callers use them.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.framework.UniPage

open class NavigationSuccess(var errMsg: String)
open class NavigationFail(var errCode: Number, var errMsg: String)
class NavigateToFail(errMsg: String) : NavigationFail(4, errMsg)
class RedirectToFail(errMsg: String) : NavigationFail(4, errMsg)
class ReLaunchFail(errMsg: String) : NavigationFail(4, errMsg)
class SwitchTabFail(errMsg: String) : NavigationFail(4, errMsg)
class NavigateBackFail(errMsg: String) : NavigationFail(4, errMsg)
class OpenDialogPageFail(errMsg: String) : NavigationFail(4, errMsg)
class CloseDialogPageFail(errMsg: String) : NavigationFail(4, errMsg)

open class NavigateToOptions(
    var url: String, var animationType: String? = null, var animationDuration: Number? = null, var events: Any? = null,
    var success: ((NavigationSuccess) -> Unit)? = null, var fail: ((NavigateToFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null
)
open class RedirectToOptions(
    var url: String,
    var success: ((NavigationSuccess) -> Unit)? = null, var fail: ((RedirectToFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null
)
open class ReLaunchOptions(
    var url: String,
    var success: ((NavigationSuccess) -> Unit)? = null, var fail: ((ReLaunchFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null
)
open class SwitchTabOptions(
    var url: String,
    var success: ((NavigationSuccess) -> Unit)? = null, var fail: ((SwitchTabFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null
)
open class NavigateBackOptions(
    var delta: Number? = 1, var animationType: String? = null, var animationDuration: Number? = null,
    var success: ((NavigationSuccess) -> Unit)? = null, var fail: ((NavigateBackFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null
)
open class OpenDialogPageOptions(
    var url: String, var animationType: String? = null, var animationDuration: Number? = null, var disableEscBack: Boolean? = null,
    var parentPage: UniPage? = null,
    var success: ((NavigationSuccess) -> Unit)? = null, var fail: ((OpenDialogPageFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null
)
open class CloseDialogPageOptions(
    var page: UniPage? = null, var animationType: String? = null, var animationDuration: Number? = null,
    var success: ((NavigationSuccess) -> Unit)? = null, var fail: ((CloseDialogPageFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null
)

open class OnLaunchOptions(var path: String = "", var query: Map<String, Any?> = emptyMap(), var referrerInfo: Any? = null)
open class OnShowOptions(var path: String = "", var query: Map<String, Any?> = emptyMap(), var referrerInfo: Any? = null)
