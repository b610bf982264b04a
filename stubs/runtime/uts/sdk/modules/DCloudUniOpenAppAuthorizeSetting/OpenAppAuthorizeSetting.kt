// Stand-in for the framework's "open the app's settings page" module (uts.sdk.modules.
// DCloudUniOpenAppAuthorizeSetting): options; openAppAuthorizeSetting only logs.
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

open class OpenAppAuthorizeSettingOptions(
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)
