/*
 * Wraps uni-app network calls in a reusable request object: callers set url, data, method and
 * flags, then call send or uploadFile and receive a promise. send first fills headers with a
 * timestamp, locale, bearer token, an HMAC signature and app details, then issues the request and
 * maps the HTTP status and the JSON body's code to resolve or reject. A 401 code goes through
 * retryAfterRefresh, which obtains a new token via refreshToken and resends, or clears the login
 * and relaunches the start page if that fails. Most outcomes end in defult, which resets the
 * per-request fields for the next call. The refreshPromise and jumping variables are not class
 * members, so every instance shares them to merge concurrent refreshes and throttle navigation.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uniShowLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast as uniShowToast
import io.dcloud.uniapp.extapi.uploadFile as uniUploadFile
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.domiCrypto.hmacsha256
import uts.sdk.modules.domiCrypto.sha256

open class Http {
    /**
     * Path appended to api to form the request address; defult clears it after each request.
     */
    open var url: String = ""

    /**
     * Request payload, and also the source of the sorted key=value string that buildSign signs.
     */
    open var data: UTSJSONObject? = null

    /**
     * buildHeader writes into this object, so headers a caller sets before send are kept alongside
     * the generated ones; defult swaps in a fresh empty object.
     */
    open var header: UTSJSONObject = _uO()

    open var method: String = "GET"

    open var enableChunked: Boolean = false

    /**
     * When false, error toasts and the network modal are suppressed, but the promise still
     * rejects.
     */
    open var isToast: Boolean = true

    /**
     * Title shown in the loading overlay by send and uploadFile.
     */
    open var loadingMsg: String = ""

    /**
     * Unlike the other flags, defult does not reset this one, so turning it off persists for later
     * requests on the same object.
     */
    open var showLoading: Boolean = true

    /**
     * Resolves only when both the HTTP status and the body's code are 200, yielding the body's
     * data field or an empty string if it is null; buildHeader runs before the promise, so the
     * signature covers the current method and data.
     */
    open fun send(): UTSPromise<Any> {
        this.buildHeader()
        return UTSPromise<Any>({ resolve, reject ->
            if (this.showLoading) {
                uniShowLoading(ShowLoadingOptions(loadingMsg, true))
            }
            val options = RequestOptions<Any>(api + this.url, this.data, header = this.header, method = this.method, success = fun(success: RequestSuccess<Any>){
                if (this.showLoading) {
                    hideLoading(null)
                }
                // A non-200 status rejects with the localized error text followed by the status,
                // e.g. a 500 response ends its message with 500.
                if (!numberEquals(success.statusCode, 200)) {
                    if (this.isToast) {
                        this.showToast(i18n.global.t("common.requeryError", null, null) + success.statusCode.toString(10))
                    }
                    this.defult()
                    reject(UTSError(i18n.global.t("common.requeryError", null, null) + success.statusCode.toString(10)))
                } else {
                    // An empty-string body is rejected here, before the cast below, which needs a
                    // JSON object.
                    if (success.data == "") {
                        this.defult()
                        reject(UTSError("没有数据"))
                    } else {
                        // The body's code decides the outcome: 200 resolves, 401 refreshes and
                        // resends, 600 opens the order page, and anything else toasts msg and
                        // rejects.
                        val json = success.data as UTSJSONObject
                        if (numberEquals(json["code"] as Number, 200)) {
                            this.defult()
                            resolve((if (json["data"] != null) {
                                json["data"]
                            } else {
                                ""
                            }) as Any)
                        } else {
                            if (numberEquals(json["code"] as Number, 401)) {
                                // If refresh fails the retry resolves with Unit, so the caller gets
                                // Unit rather than a rejection; a resent request that fails rejects.
                                this.retryAfterRefresh().then(fun(it: Any){
                                    this.defult()
                                    resolve(it)
                                }, fun(e: Any?){
                                    reject(e)
                                })
                            } else {
                                // Code 600 navigates through toUserOrder and rejects with msg
                                // without a toast, even when isToast is true.
                                if (numberEquals(json["code"] as Number, 600)) {
                                    this.toUserOrder()
                                    this.defult()
                                    reject(UTSError(json["msg"] as String))
                                } else {
                                    if (this.isToast) {
                                        this.showToast(json["msg"] as String)
                                    }
                                    this.defult()
                                    reject(UTSError(json["msg"] as String))
                                }
                            }
                        }
                    }
                }
            }
            , fail = fun(fail: RequestFail){
                if (this.showLoading) {
                    hideLoading(null)
                }
                if (this.isToast) {
                    // These two error codes show a blocking modal with no cancel button; any other
                    // failure toasts its errMsg instead.
                    if (numberEquals(fail.errCode, 600003) || numberEquals(fail.errCode, 602001)) {
                        showModal(ShowModalOptions(i18n.global.t("common.networkAnomalyTitle", null, null), i18n.global.t("common.networkAnomalyContent", null, null), showCancel = false))
                    } else this.showToast(fail.errMsg)
                }
                this.defult()
                reject(UTSError(fail.errMsg))
            }
            , complete = null)
            // The listener receives Any as both the response type and the class name together with
            // the options; refreshToken repeats the same pattern.
            val type = object : TypeToken<Any>() {}.type
            val className = object : TypeToken<Any>() {}.rawType.name
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, className))
        })
    }

    private fun buildHeader() {
        // Seconds since epoch, floored; buildSign reads this exact header value, so it must be set
        // before the signature.
        this.header["X-Request-Timestamp"] = Math.floor(Date.now() / 1000)
        this.header["Accept-Language"] = i18n.global.locale.value
        // With no stored token, Authorization stays unset, which makes buildSign key the HMAC with
        // a hash of the data string instead of the token.
        if (app.globalData.authorization != "") {
            this.header["Authorization"] = "bearer " + app.globalData.authorization
        }
        // Must come after the timestamp and Authorization lines, because buildSign reads both back
        // from header.
        this.header["X-Request-Sign"] = this.buildSign()
        val appBase = app.globalData.appBase
        this.header["X-Request-Channel"] = appBase.channel
        this.header["X-Request-AppId"] = appBase.packageName
        this.header["X-Request-Version"] = appBase.appVersionCode
    }

    // HMAC-SHA256 over method, timestamp and the request data sorted by key
    private fun buildSign(): String {
        // Keys are sorted so the result does not depend on insertion order: data {b: 2, a: 1}
        // becomes a=1&b=2.
        val dataStr = if ((this.data != null) && (UTSAndroid.`typeof`(this.data) == "object")) {
            var str = ""
            val keys = UTSArray<String>()
            val data = this.data as UTSJSONObject
            for (key in resolveUTSKeyIterator(data)) {
                keys.push(key)
            }
            keys.sort()
            for (key in keys) {
                str += "&" + key + "=" + data[key].toString(10)
            }
            // Drops the leading & added before the first pair.
            str = str.substring(1 as Number)
            str
        } else {
            ""
        }
        val dataRule = this.method + "://" + this.header["X-Request-Timestamp"].toString(10) + "/" + dataStr
        // The HMAC key is the SHA-256 of the whole Authorization value, including the bearer
        // prefix, or of the data string when there is no token.
        return hmacsha256(dataRule, if (this.header["Authorization"] == null) {
            sha256(dataStr)
        } else {
            sha256(this.header["Authorization"] as String)
        })
    }

    /**
     * Posts the file under form field name file straight to host, with no generated headers and no
     * api prefix; on status 200 it resolves with path taken from formData's key entry, not from
     * the response.
     */
    open fun uploadFile(host: String, file: String, formData: UTSJSONObject): UTSPromise<Any> {
        return UTSPromise<Any>({ resolve, reject ->
            if (this.showLoading) {
                uniShowLoading(ShowLoadingOptions(loadingMsg, true))
            }
            uniUploadFile(UploadFileOptions(host, file, "file", formData = formData, success = fun(success: UploadFileSuccess){
                if (this.showLoading) {
                    hideLoading(null)
                }
                // A non-200 response uses the raw response text as both the toast and the
                // rejection message.
                if (!numberEquals(success.statusCode, 200)) {
                    if (this.isToast) {
                        this.showToast(success.data)
                    }
                    this.defult()
                    reject(UTSError(success.data))
                } else {
                    this.defult()
                    resolve(_uO("path" to formData["key"]))
                }
            }
            , fail = fun(fail: UploadFileFail){
                if (this.showLoading) {
                    hideLoading(null)
                }
                if (this.isToast) {
                    this.showToast(fail.errMsg)
                }
                this.defult()
                reject(UTSError(fail.errMsg))
            }
            ))
        })
    }

    /**
     * Only one refresh runs at a time: a caller arriving while refreshPromise is set gets that
     * same promise, and complete clears it once the request ends, whether it succeeded or failed.
     */
    private fun refreshToken(): UTSPromise<String> {
        return wrapUTSPromise(suspend w@{
            if (refreshPromise != null) {
                return@w refreshPromise!!
            }
            refreshPromise = UTSPromise<String>({ resolve, reject ->
                this.buildHeader()
                val options = RequestOptions<Any>(api + "/api/v100/refresh_token", null, method = this.method, header = this.header, success = fun(success: RequestSuccess<Any>){
                    if (!numberEquals(success.statusCode, 200)) {
                        if (this.isToast) {
                            this.showToast(i18n.global.t("account.relogin", null, null))
                        }
                        this.defult()
                        // Rejects with the localized relogin string rather than an error object;
                        // retryAfterRefresh treats every rejection the same way.
                        reject(i18n.global.t("account.relogin", null, null))
                        return
                    }
                    val json = success.data as UTSJSONObject
                    if (!numberEquals(json["code"] as Number, 200)) {
                        if (this.isToast) {
                            this.showToast(i18n.global.t("account.relogin", null, null))
                        }
                        this.defult()
                        reject(i18n.global.t("account.relogin", null, null))
                        return
                    }
                    val authorization = json["data"] as String
                    // Stored both in storage and in globalData so the resent request's buildHeader
                    // picks up the new token.
                    setStorageSync("authorization", authorization)
                    app.globalData.authorization = authorization
                    resolve(authorization)
                }
                , fail = fun(fail: RequestFail){
                    reject(fail)
                }
                , complete = fun(res: Any) {
                    refreshPromise = null
                })
                val type = object : TypeToken<Any>() {}.type
                val className = object : TypeToken<Any>() {}.rawType.name
                NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, className))
            })
            return@w refreshPromise!!
        })
    }

    /**
     * Temporarily clears data and forces POST so refreshToken signs its own request with them,
     * then restores both and resends the original request through send.
     */
    private fun retryAfterRefresh(): UTSPromise<Any> {
        return wrapUTSPromise(suspend w@{
            try {
                val oldData = this.data
                val oldMethod = this.method
                this.data = null
                this.method = "POST"
                await(this.refreshToken())
                this.data = oldData
                this.method = oldMethod
                return@w this.send()
            }
            catch (e: Throwable) {
            }
            // Reached after any refresh or resend failure: the stored token and user are removed
            // from storage and globalData.
            removeStorageSync("authorization")
            removeStorageSync("loginUser")
            app.globalData.authorization = ""
            app.globalData.loginUser = null
            // jumping blocks another relaunch for 1000 ms, so several 401 failures arriving
            // together relaunch only once.
            if (!jumping) {
                jumping = true
                setTimeout(fun(){
                    jumping = false
                }, 1000)
                reLaunch(ReLaunchOptions("/pages/index/start"))
            }
            return@w Unit
        })
    }

    /**
     * Plain toast with icon none shown at the bottom position.
     */
    private fun showToast(msg: String) {
        uniShowToast(ShowToastOptions(msg, "none", null, true, null, "bottom"))
    }

    /**
     * Returns the request fields to their defaults so the object can be configured again;
     * showLoading is not among them.
     */
    private fun defult() {
        this.url = ""
        this.data = null
        this.header = _uO()
        this.method = "GET"
        this.enableChunked = false
        this.isToast = true
        this.loadingMsg = ""
    }

    /**
     * Shares the jumping flag with retryAfterRefresh, so a call within 1000 ms of either
     * navigation does nothing.
     */
    open fun toUserOrder(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (jumping) {
                return@w
            }
            jumping = true
            setTimeout(fun(){
                jumping = false
            }, 1000)
            navigateTo(NavigateToOptions("/pages/user/user_order"))
        })
    }

}
