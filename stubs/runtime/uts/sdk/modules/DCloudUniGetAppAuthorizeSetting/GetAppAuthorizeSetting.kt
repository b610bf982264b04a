// Stand-in for the framework's app authorization module (uts.sdk.modules.DCloudUniGetAppAuthorizeSetting):
// every permission is granted here.
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

open class GetAppAuthorizeSettingResult(
    var cameraAuthorized: String = "authorized",
    var microphoneAuthorized: String = "authorized"
)
