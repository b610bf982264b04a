// Stand-in for the framework's navigation, dialog-page and app-lifecycle option classes
// (io.dcloud.uniapp.framework.extapi); positional order as the app's callers use them.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.framework.UniPage

open class NavigationFail(var errCode: Number, var errMsg: String)
class OpenDialogPageFail(errMsg: String) : NavigationFail(4, errMsg)
class CloseDialogPageFail(errMsg: String) : NavigationFail(4, errMsg)

/**
 * Holds only url and animationType here, whereas the framework's options also take success, fail
 * and complete callbacks.
 */
open class NavigateToOptions(var url: String, var animationType: String? = null)
open class RedirectToOptions(var url: String)
open class ReLaunchOptions(var url: String)
open class SwitchTabOptions(var url: String)
open class NavigateBackOptions(var delta: Number? = 1)
open class OpenDialogPageOptions(var url: String, var animationType: String? = null, var fail: ((OpenDialogPageFail) -> Unit)? = null)
open class CloseDialogPageOptions(var page: UniPage? = null, var animationType: String? = null, var fail: ((CloseDialogPageFail) -> Unit)? = null)

open class OnLaunchOptions(var path: String = "")
open class OnShowOptions(var path: String = "")
