// Stand-in for the framework's "open the app's settings page" module (uts.sdk.modules.
// DCloudUniOpenAppAuthorizeSetting): options; openAppAuthorizeSetting only logs.
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

open class OpenAppAuthorizeSettingOptions
