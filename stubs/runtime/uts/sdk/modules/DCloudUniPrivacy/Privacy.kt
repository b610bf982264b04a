// Stand-in for the framework's privacy module (uts.sdk.modules.DCloudUniPrivacy): no authorization is
// needed here.
package uts.sdk.modules.DCloudUniPrivacy

open class GetPrivacySettingOptions(
    var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class GetPrivacySettingSuccessResult(var needAuthorization: Boolean)
