// Stand-in for the framework's one-click carrier sign-in (uts.sdk.modules.DCloudUniVerify): there is no
// carrier here, so preLogin and customLogin fail and the app falls back to its phone login.
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.EventLoop

open class UniVerifyManagerPreLoginOptions(
    var success: ((UniVerifyManagerPreLoginSuccess) -> Unit)? = null,
    var fail: ((UniVerifyManagerLoginFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class UniVerifyManagerPreLoginSuccess(var number: String, var slogan: String, var privacyName: String, var privacyUrl: String)

open class UniVerifyManagerLoginSuccess(var openId: String, var accessToken: String)

open class UniVerifyManagerLoginFail(var errCode: Number, var errMsg: String, var cause: Any? = null)

/** The elements are the page's own (UniElement); the module reads nothing from them here. */
open class UniVerifyManagerCustomLoginOptions(
    var numberEl: Any? = null,
    var sloganEl: Any? = null,
    var loginBtnEl: Any? = null,
    var privacyProviderEl: Any? = null,
    var privacyBtnEl: Any? = null,
    var success: ((UniVerifyManagerLoginSuccess) -> Unit)? = null,
    var fail: ((UniVerifyManagerLoginFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
) {
    constructor(
        phoneElement: Any?, sloganElement: Any?, loginElement: Any?, privacyElement: Any?, privacyTextElement: Any?,
        success: ((UniVerifyManagerLoginSuccess) -> Unit)? = null, fail: ((UniVerifyManagerLoginFail) -> Unit)? = null
    ) : this(phoneElement, sloganElement, loginElement, privacyElement, privacyTextElement, success, fail, null)
}

open class UniverifyManager {
    private fun noCarrier(fail: ((UniVerifyManagerLoginFail) -> Unit)?, complete: ((Any) -> Unit)?) {
        val err = UniVerifyManagerLoginFail(30005, "no carrier network is available for one-click login")
        EventLoop.post { fail?.invoke(err); complete?.invoke(err) }
    }
    fun preLogin(options: UniVerifyManagerPreLoginOptions) = noCarrier(options.fail, options.complete)
    fun isPreLoginValid(): Boolean = false
    fun customLogin(options: UniVerifyManagerCustomLoginOptions) = noCarrier(options.fail, options.complete)
    fun close() {}
}
