// Stand-in for the framework's one-click carrier sign-in (uts.sdk.modules.DCloudUniVerify). The SIM's
// number is the uni.carrierPhone setting: without it there is no carrier, so preLogin and customLogin
// fail and the app falls back to its phone login. With it, preLogin shows the number masked as a carrier
// does, and customLogin hands over an open id and an access token for it: "<number>.<signature>", signed
// with the key the server replacement's carrier check shares (stubs/server/Accounts.kt).
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uts.EventLoop
import uts.sdk.modules.domiCrypto.hmacsha256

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
    private val phone = System.getProperty("uni.carrierPhone") ?: ""
    /** A preLogin holds for one customLogin. */
    private var preLogged = false
    private fun noCarrier(fail: ((UniVerifyManagerLoginFail) -> Unit)?, complete: ((Any) -> Unit)?) {
        val err = UniVerifyManagerLoginFail(30005, "no carrier network is available for one-click login")
        EventLoop.post { fail?.invoke(err); complete?.invoke(err) }
    }
    fun preLogin(options: UniVerifyManagerPreLoginOptions) {
        if (phone == "") return noCarrier(options.fail, options.complete)
        val res = UniVerifyManagerPreLoginSuccess(phone.take(3) + "****" + phone.takeLast(4), "认证服务由本机运营商提供", "运营商认证服务条款", "https://carrier.example/terms.html")
        EventLoop.post { preLogged = true; options.success?.invoke(res); options.complete?.invoke(res) }
    }
    fun isPreLoginValid(): Boolean = preLogged
    fun customLogin(options: UniVerifyManagerCustomLoginOptions) {
        if (!preLogged) return noCarrier(options.fail, options.complete)
        preLogged = false
        val res = UniVerifyManagerLoginSuccess(hmacsha256("open-id:$phone", CARRIER_KEY).take(24), phone + "." + hmacsha256(phone, CARRIER_KEY))
        EventLoop.post { options.success?.invoke(res); options.complete?.invoke(res) }
    }
    fun close() { preLogged = false }
}

/** The carrier's signing key, shared with the server replacement's carrier check. */
private const val CARRIER_KEY = "carrier-stand-in"
