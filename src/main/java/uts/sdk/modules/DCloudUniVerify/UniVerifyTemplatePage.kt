/*
 * Renders a one-tap phone-number login page as a dialog and hands its on-screen elements to the
 * verify manager's customLogin. onLoad reads event names and display options from the page query,
 * resolves a light or dark theme, listens for a close request and obtains the manager. The render
 * function binds the refs to the view and wires taps to loginIn, closeFunc and pushPrivacyUrl.
 * Results go back to the opener through global events whose names come from the query: success
 * carries openId and accessToken, fail carries a code, and unload carries an empty object. In
 * half-screen mode, closing waits for the slide-down transition before closePage dismisses the
 * dialog and removes the listeners.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getUniVerifyManager
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass with no members of its own; all state and behaviour are built inside the
 * companion's setup function.
 */
open class UniVerifyTemplatePage(
    __ins: ComponentInternalInstance,
    __renderer: String?
) : Page(__ins, __renderer) {
    companion object {
        /**
         * setup runs once for each page instance, so the refs declared here are per-page state
         * shared by the lifecycle callbacks, handlers and render function it returns.
         */
        var setup: (__props: UniVerifyTemplatePage) -> Any = fun(__props: UniVerifyTemplatePage): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as UniVerifyTemplatePage
            val _cache = __ins.renderCache
            // page can be null, so every element lookup and setPageStyle call below checks it
            // first and quietly does nothing when it is missing.
            val page = getCurrentInstance()?.proxy?.`$page`
            // The four event names are filled only from the query in onLoad; every emit, on and
            // off call uses whatever value they hold at that moment.
            var successEventName = ref("")
            var failEventName = ref("")
            var closeEventName = ref("")
            var unloadEventName = ref("")
            // Holds a whole inline style declaration such as "backgroundColor:#ffffff", not a bare
            // colour, because it is passed directly to _nS in the render function.
            var backgroundColor = ref("")
            val isFullScreen = ref(false)
            var privacyUrl = ref("")
            var privacyName = ref("")
            var phoneNumber = ref("")
            var slogan = ref("")
            var logoPath = ref("")
            var loginBtnText = ref("一键登录")
            // Glyph shown as the close button; the close-icon style draws it with the uni-icon
            // font family.
            var closeIconText = ref("\ue650")
            var appTheme = ref("")
            // Starts true, so a close with no payload, or a back press, reports failure code
            // 30001; only a close event carrying isPreLogin false suppresses that report.
            var isPreLogin = ref(true)
            // Set only while the half-screen content slides down to close, so transitionendFunc
            // can tell a closing transition from the opening slide-in started in onReady.
            var isCloseTransition = ref(false)
            fun pushPrivacyUrl() {
                // privacyUrl and privacyName are encoded into the query, so an "&" or "=" in them
                // stays in its value; the web page decodes them.
                var url = "uni:verifyWebPage?url=" + encodeURIComponent(privacyUrl.value) + "&title=" + encodeURIComponent(privacyName.value) + "&animationType=slide-out-bottom&theme=" + appTheme.value
                // Opens the privacy page as a second dialog that slides in from the bottom; a
                // failed open is only logged, and no event reaches the opener.
                openDialogPage(OpenDialogPageOptions(
                    url = url,
                    animationType = "slide-in-bottom",
                    fail = fun(fail: OpenDialogPageFail){
                        console.log(fail)
                    }
                ))
            }
            // Stays null until the end of onLoad; before then the ?. call in loginIn makes a tap
            // do nothing.
            val uniVerifyManager = ref<UniverifyManager?>(null)
            // Collects the five template elements by their fixed ids and passes them to
            // customLogin, which gets the number, slogan, button, checkbox and privacy link of
            // this layout.
            fun loginIn() {
                val providerEl = if (page != null) {
                    page.getElementById("uni-verify-id-privacy-checkbox")
                } else {
                    null
                }
                val numberEl = if (page != null) {
                    page.getElementById("uni-verify-id-number-text")
                } else {
                    null
                }
                val sloganEl = if (page != null) {
                    page.getElementById("uni-verify-id-slogan-text")
                } else {
                    null
                }
                val loginBtnEl = if (page != null) {
                    page.getElementById("uni-verify-id-login-button")
                } else {
                    null
                }
                var privacyEl = if (page != null) {
                    page.getElementById("uni-verify-id-privacy-text")
                } else {
                    null
                }
                // If any element is missing, the login is skipped without a toast or a fail event,
                // so the ids here must match those in the render function.
                if (numberEl != null && sloganEl != null && loginBtnEl != null && providerEl != null && privacyEl != null) {
                    uniVerifyManager.value?.customLogin(UniVerifyManagerCustomLoginOptions(
                        numberEl = numberEl,
                        sloganEl = sloganEl,
                        loginBtnEl = loginBtnEl,
                        privacyProviderEl = providerEl,
                        privacyBtnEl = privacyEl,
                        success = fun(res: UniVerifyManagerLoginSuccess){
                            // The success payload holds only openId and accessToken and goes out
                            // under successEventName; the page stays open until the opener sends a
                            // close event.
                            var resultObject = _uO("openId" to res.openId, "accessToken" to res.accessToken)
                            `$emit`(successEventName.value, resultObject)
                        },
                        fail = fun(fail: UniVerifyManagerLoginFail){
                            // Error 40001 is handled on the page with a 2000 ms toast asking the
                            // user to accept the terms, and no fail event is sent, so the user can
                            // tick the checkbox and try again.
                            if (numberEquals(fail.errCode, 40001)) {
                                showToast(ShowToastOptions(title = "请同意服务条款", duration = 2000))
                            } else {
                                console.log(fail)
                                // Any other failure is logged and sent to the opener as code plus
                                // cause.
                                var failObject = _uO("code" to fail.errCode, "cause" to fail.cause)
                                `$emit`(failEventName.value, failObject)
                            }
                        }
                    ))
                }
            }
            // Dismisses the dialog, may report a pre-login cancel, then removes the listeners for
            // the success, fail and close names; the unload listener is left for onUnload.
            fun closePage() {
                // Full screen slides out. Half screen closes with no animation, since closeFunc
                // has already slid its content off screen.
                var animationType: String? = if (isFullScreen.value == true) {
                    "slide-out-bottom"
                } else {
                    "none"
                }
                closeDialogPage(CloseDialogPageOptions(page = page, animationType = animationType))
                // The cancel report is emitted after closeDialogPage but before the $off calls, so
                // the opener's fail listener still receives it.
                if (isPreLogin.value == true) {
                    var resultObject = _uO("code" to 30001)
                    `$emit`(failEventName.value, resultObject)
                }
                `$off`(successEventName.value, null)
                `$off`(failEventName.value, null)
                `$off`(closeEventName.value, null)
            }
            // In half-screen mode the content slides down first; the page closes on transition end.
            fun closeFunc() {
                // Full screen closes at once. Half screen only starts the slide, and
                // transitionendFunc calls closePage when the slide ends.
                if (isFullScreen.value == true) {
                    closePage()
                } else {
                    isCloseTransition.value = true
                    val el = if (page != null) {
                        page.getElementById("uni-verify-id-page-content")
                    } else {
                        null
                    }
                    if (el != null) {
                        val style = el.style
                        // Moving the content down by its full height triggers the 0.3 s transform
                        // transition of the half-screen class; if the element is missing, no
                        // transition fires and the page stays open.
                        style?.setProperty("transform", "translate(0%,100%)")
                    }
                }
            }
            // transitionend also fires after the opening slide-in, and the flag makes that one do
            // nothing. Clearing the flag first means one close transition leads to exactly one
            // closePage.
            fun transitionendFunc() {
                if (isCloseTransition.value == true) {
                    isCloseTransition.value = false
                    closePage()
                }
            }
            // Each query option is applied only when present, so absent options keep the defaults
            // declared above. Event-name values are read unchecked as String.
            onLoad(fun(ops: OnLoadOptions){
                if (ops.get("successEventName") != null) {
                    successEventName.value = ops["successEventName"] as String
                }
                if (ops.get("failEventName") != null) {
                    failEventName.value = ops["failEventName"] as String
                }
                if (ops.get("closeEventName") != null) {
                    closeEventName.value = ops["closeEventName"] as String
                    // Registered only when a close event name was given; without it the page can
                    // be closed only by the close icon or the back button.
                    `$on`(closeEventName.value, fun(data: UTSJSONObject){
                        if (data.get("isPreLogin") != null) {
                            isPreLogin.value = data["isPreLogin"] as Boolean
                        }
                        closeFunc()
                    })
                }
                if (ops.get("unloadEventName") != null) {
                    unloadEventName.value = ops["unloadEventName"] as String
                }
                if (ops.get("fullScreen") != null) {
                    // The query delivers fullScreen as a string: only exactly "true" gives full
                    // screen, and anything else gives half screen.
                    isFullScreen.value = (ops["fullScreen"] as String) == "true"
                }
                if (ops.get("logoPath") != null) {
                    logoPath.value = ops["logoPath"] as String
                }
                if (ops.get("loginBtnText") != null) {
                    loginBtnText.value = ops["loginBtnText"] as String
                }
                var baseInfo: GetAppBaseInfoResult = (getAppBaseInfo(
                    null
                ))
                // Theme rule: null gives light, "auto" uses the device's osTheme or light if that
                // is null, and any other value is used as given. For example, "auto" with osTheme
                // "dark" gives dark, white navigation text and the #181818 default background.
                var theme = baseInfo.appTheme
                if (theme == null || theme == "auto") {
                    if (theme == "auto") {
                        var systemInfo: GetDeviceInfoResult = (getDeviceInfo(
                            null
                        ))
                        theme = systemInfo.osTheme
                        if (theme == null) {
                            theme = "light"
                        }
                    } else {
                        theme = "light"
                    }
                }
                appTheme.value = theme
                // Swipe-back is disabled, and the back button is routed through onBackPress, so
                // both leave the page through closeFunc and its cancel report.
                var pageStyle = _uO("navigationBarTextStyle" to if (appTheme.value == "dark") { "white" } else { "black" }, "disableSwipeBack" to true)
                if (page != null) {
                    page.setPageStyle(pageStyle)
                }
                // A non-empty colour is used as given, an empty one falls back to the theme
                // default, and if the option is absent the ref stays unset, so the class
                // background colour #FFFFFF applies.
                if (ops.get("backgroundColor") != null) {
                    var color = ops["backgroundColor"] as String
                    if (color.length > 0) {
                        backgroundColor.value = "backgroundColor:" + color
                    } else {
                            backgroundColor.value = "backgroundColor:" + (if (appTheme.value == "dark") { "#181818" } else { "#ffffff" })
                    }
                }
                if (ops.get("privacyName") != null) {
                    privacyName.value = ops["privacyName"] as String
                }
                if (ops.get("phoneNumber") != null) {
                    phoneNumber.value = ops["phoneNumber"] as String
                }
                if (ops.get("slogan") != null) {
                    slogan.value = ops["slogan"] as String
                }
                if (ops.get("privacyUrl") != null) {
                    // The URL arrives encoded and is stored decoded; pushPrivacyUrl encodes it
                    // again when it builds the web-page query. It is kept only when decoding gives
                    // a non-null result.
                    var url = decodeURIComponent(ops["privacyUrl"] as String)
                    if (url != null) {
                        privacyUrl.value = url
                    }
                }
                // The manager is fetched last, after every display option is set, so loginIn
                // cannot run with a half-filled page.
                uniVerifyManager.value = getUniVerifyManager()
            })
            // Tells the opener that the page is gone on every unload, whatever the path that
            // closed it, then removes the listeners for that name.
            onUnload(fun(){
                `$emit`(unloadEventName.value, _uO())
                `$off`(unloadEventName.value, null)
            })
            // Returning true stops the default back navigation, so the close animation and the
            // 30001 report run as for the close icon.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                closeFunc()
                return true
            })
            // Moves the content to its resting position once the view exists. In half screen this
            // starts the slide-up from the class's initial 100% offset; the full-screen class has
            // no transition.
            onReady(fun(){
                val el = if (page != null) {
                    page.getElementById("uni-verify-id-page-content")
                } else {
                    null
                }
                if (el != null) {
                    val style = el.style
                    style?.setProperty("transform", "translate(0%,0%)")
                }
            })
            // Reapplies the theme-based navigation text colour and the swipe-back block whenever
            // the page becomes visible again, for example on return from the privacy dialog.
            onShow(fun(){
                var pageStyle = _uO(
                    "navigationBarTextStyle" to if (appTheme.value == "dark") {
                        "white"
                    } else {
                        "black"
                    },
                    "disableSwipeBack" to true
                )
                if (page != null) {
                    page.setPageStyle(pageStyle)
                }
            })
            // Render function, called on every re-render. It reads the refs through unref, so
            // changing any of them, such as isFullScreen or backgroundColor, updates the view.
            return fun(): Any? {
                var _component_checkbox = resolveComponent("checkbox")
                return _cE("view", _uM("class" to "uni_verify_template_container"), _uA(
                    _cE("view", _uM("id" to "uni-verify-id-page-content", "onTransitionend" to ::transitionendFunc, "class" to _nC(if (unref(isFullScreen)) {
                            "uni_verify_template_full_content"
                        } else {
                            "uni_verify_template_half_content"
                        }), "style" to _nS(unref(backgroundColor))), _uA(
                        _cE("view", _uM("class" to _nC(if (unref(isFullScreen)) {
                                "uni_verify_template_full_safe_content"
                            } else {
                                "uni_verify_template_half_safe_content"
                            })), _uA(
                            _cE("view", _uM("class" to "uni_verify_template_close_container"), _uA(
                                _cE("text", _uM("class" to "uni_verify_template_close_icon", "onClick" to ::closeFunc), _tD(unref(closeIconText)), 1)
                            )),
                            _cE("view", _uM("class" to "uni_verify_template_info_container"), _uA(
                                _cE("image", _uM("class" to "uni_verify_template_logo_icon", "src" to unref(logoPath)), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("id" to "uni-verify-id-number-text", "class" to "uni_verify_template_phone_number"), _tD(unref(phoneNumber)), 1),
                                _cE("text", _uM("id" to "uni-verify-id-slogan-text", "class" to "uni_verify_template_slogan"), _tD(unref(slogan)), 1),
                                _cE("button", _uM("id" to "uni-verify-id-login-button", "class" to "uni_verify_template_login_button", "onClick" to ::loginIn), _tD(unref(loginBtnText)), 1)
                            )),
                            _cE("view", _uM("class" to "uni_verify_template_privacy_container"), _uA(
                                _cV(_component_checkbox, _uM("id" to "uni-verify-id-privacy-checkbox", "class" to "uni_verify_template_privacy_checkbox", "checked" to false)),
                                _cE("text", _uM("class" to "uni_verify_template_privacy_normal"), "登录即同意"),
                                _cE("text", _uM("id" to "uni-verify-id-privacy-text", "class" to "uni_verify_template_privacy_href", "onClick" to ::pushPrivacyUrl), _tD(unref(privacyName)), 1)
                            ))
                        ), 2)
                    ), 46, _uA(
                        "onTransitionend"
                    ))
                ))
            }
        }
        /**
         * Merges this page's class styles with the app-wide styles from __uniConfig, built once on
         * first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                __uniConfig.getAppStyles()
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "uni_verify_template_container" to _pS(_uM(
                        "width" to "100%",
                        "height" to "100%",
                        "backgroundColor" to "rgba(0,0,0,0.3)"
                    )),
                    "uni_verify_template_half_content" to _pS(_uM(
                        "width" to "100%",
                        "top" to "30%",
                        "height" to "70%",
                        "backgroundColor" to "#FFFFFF",
                        "transform" to "translate(0%, 100%)",
                        "transitionProperty" to "transform",
                        "transitionDuration" to "0.3s"
                    )),
                    "uni_verify_template_full_content" to _pS(_uM(
                        "width" to "100%",
                        "height" to "100%",
                        "backgroundColor" to "#FFFFFF"
                    )),
                    "uni_verify_template_full_safe_content" to _pS(_uM(
                        "paddingTop" to "env(safe-area-inset-top,0px)",
                        "width" to "100%",
                        "height" to "100%"
                    )),
                    "uni_verify_template_half_safe_content" to _pS(_uM(
                        "width" to "100%",
                        "height" to "100%"
                    )),
                    "uni_verify_template_close_container" to _pS(_uM(
                        "paddingTop" to 20,
                        "width" to "100%",
                        "left" to "90%"
                    )),
                    "uni_verify_template_close_icon" to _pS(_uM(
                        "color" to "#808080",
                        "fontFamily" to "uni-icon",
                        "fontSize" to 24
                    )),
                    "uni_verify_template_info_container" to _pS(_uM(
                        "top" to 30,
                        "width" to "100%",
                        "height" to "100%",
                        "alignItems" to "center"
                    )),
                    "uni_verify_template_logo_icon" to _pS(_uM(
                        "marginTop" to 30,
                        "width" to 80,
                        "height" to 80
                    )),
                    "uni_verify_template_phone_number" to _pS(_uM(
                        "marginTop" to 20,
                        "fontSize" to 24,
                        "fontWeight" to "bold",
                        "color" to "#808080"
                    )),
                    "uni_verify_template_slogan" to _pS(_uM(
                        "marginTop" to 10,
                        "fontSize" to 12,
                        "color" to "#808080"
                    )),
                    "uni_verify_template_login_button" to _pS(_uM(
                        "color" to "#FFFFFF",
                        "backgroundColor" to "#3973FF",
                        "marginTop" to 40,
                        "fontSize" to 18,
                        "width" to 200,
                        "height" to 48
                    )),
                    "uni_verify_template_privacy_checkbox" to _pS(_uM(
                        "paddingLeft" to 3,
                        "transform" to "scale(0.65)"
                    )),
                    "uni_verify_template_privacy_container" to _pS(_uM(
                        "position" to "absolute",
                        "bottom" to 50,
                        "flexDirection" to "row",
                        "width" to "100%",
                        "justifyContent" to "center"
                    )),
                    "uni_verify_template_privacy_normal" to _pS(_uM(
                        "paddingTop" to 4,
                        "fontSize" to 14,
                        "color" to "#808080"
                    )),
                    "uni_verify_template_privacy_href" to _pS(_uM(
                        "paddingTop" to 4,
                        "fontSize" to 14,
                        "color" to "#3973FF"
                    )),
                    "@TRANSITION" to _uM(
                        "uni_verify_template_half_content" to _uM(
                            "property" to "transform",
                            "duration" to "0.3s"
                        )
                    )
                )
            }
        /**
         * No props, emits, injects or child components are declared; results reach the opener
         * through global $emit events, not component emits.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
