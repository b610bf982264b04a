// Stand-in for the framework's privacy module (uts.sdk.modules.DCloudUniPrivacy): no authorization is
// needed here unless a test sets PrivacyStandIn.needAuthorization.
package uts.sdk.modules.DCloudUniPrivacy

open class GetPrivacySettingOptions(
    var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null
)

open class GetPrivacySettingSuccessResult(var needAuthorization: Boolean)

object PrivacyStandIn {
    /** Set only by a test: getPrivacySetting answers that the user must still agree. */
    @Volatile var needAuthorization = false
}
