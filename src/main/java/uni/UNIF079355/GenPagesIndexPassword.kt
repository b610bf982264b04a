/*
 * Implements the password-entry step of a phone login as a uni-app page. The phone number arrives
 * only through the page's load options; the password comes from the input's events. Both are held
 * in the reactive data map, and the render function reads them to choose which Next button to
 * show. Tapping the active button runs the login chain. It stores the returned token and then the
 * user object, one after the other, and only then chooses the next page from fields in that
 * object. The forget link sends a code and opens the code page.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * The page state lives in `$data` under the keys "phone" and "password". The typed properties
 * below read and write that map, so a render that reads them sees later changes.
 */
open class GenPagesIndexPassword : Page {
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any> {
        // Both keys must be present and hold strings from the start, because the getters cast with
        // `as String` and would throw on a missing or non-string value.
        return _uM(
            "phone" to "",
            "password" to ""
        )
    }
    open var phone: String
        get() {
            // The unchecked cast assumes `$data` still holds a String here, which `data()` and the
            // setters keep true.
            return this.`$data`["phone"] as String
        }
        set(value) {
            this.`$data`["phone"] = value
        }
    open var password: String
        get() {
            return this.`$data`["password"] as String
        }
        set(value) {
            this.`$data`["password"] = value
        }
    /**
     * The input is bound to this reference and not to the method itself. Replacing the property
     * therefore changes the handler that the next render uses.
     */
    open var inputPwd: KFunction<Unit> = ::gen_inputPwd_fn
    open fun gen_inputPwd_fn(res: UniInputEvent) {
        // This copies the raw text of each input event into `password`, with no trimming. Clearing
        // the field therefore sets it back to "" and turns the Next button inactive again.
        this.password = res.detail.value
    }
    open var login: KFunction<Unit> = ::gen_login_fn
    /**
     * The steps are strictly ordered: login, then store "authorization", then store "loginUser",
     * then navigate. Each step runs only inside the previous success callback, so if either
     * storage write fails, globalData is left partly set and no navigation happens.
     */
    open fun gen_login_fn() {
        loginPwd(this.phone, this.password).then(fun(res){
            // This cast assumes the login promise resolves to a UTSJSONObject. Any other value
            // throws here, before anything is stored.
            val res_user = res as UTSJSONObject
            setStorage(SetStorageOptions(key = "authorization", data = res_user.get("authorization") as String , success = fun(_){
                // globalData is updated only after the storage write succeeds, so the stored token
                // and the in-memory token match whenever navigation goes ahead.
                getApp().globalData.authorization = res_user.get("authorization") as String
                setStorage(SetStorageOptions(key = "loginUser", data = res_user , success = fun(_){
                    getApp().globalData.loginUser = res_user
                    // pick the next page from the account state
                    if (numberEquals(res_user.get("login_type"), 2)) {
                        // switchTab is used only for the home route, which suggests it is a tab
                        // page. Every other branch uses reLaunch, which clears the page stack.
                        switchTab(SwitchTabOptions(url = "/pages/home/index"))
                    }  else if (numberEquals(res_user.get("sex"), 0)) {
                        reLaunch(ReLaunchOptions(url = "/pages/index/select_sex"))
                    } else if (numberEquals(res_user.get("is_user_order"), 0) && numberEquals(res_user.get("sex"), 1)) {
                        reLaunch(ReLaunchOptions(url = "/pages/index/question"))
                    } else {
                        reLaunch(ReLaunchOptions(url = "/pages/index/improve"))
                    }
                }))
            }))
        })
    }
    open var forget: KFunction<Unit> = ::gen_forget_fn
    /**
     * This uses whatever is in `phone`, which only onLoad sets. It runs even when `phone` is "",
     * and it redirects only after sendCode resolves.
     */
    open fun gen_forget_fn() {
        sendCode(this.phone).then(fun(){
            // The phone value is added to the query string as it is, without encoding. redirectTo
            // replaces this page, so going back from the code page skips the password step.
            redirectTo(RedirectToOptions(url = "/pages/index/code?phone=" + this.phone))
        })
    }
    /**
     * The onLoad hook is registered during construction, so it is in place before the page's load
     * options are delivered.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options){
            setNavigationBarColor(SetNavigationBarColorOptions("#ffffff", "#000000"))
            // A missing "phone" option and an empty one are treated the same, and `phone` keeps
            // its initial "". For example, "?phone=" leaves the button inactive until `phone` is
            // set some other way.
            if ((options["phone"] ?: "") != "") {
                this.phone = options["phone"] ?: ""
            }
        }, __ins)
    }
    /**
     * Builds the view from the current `phone` and `password`. The Next button is one of two
     * variants chosen on each render, and only the active one has a click handler.
     */
    override fun `$render`(): Any? {
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
        _cE("image", _uM("src" to "/static/login-background.png", "class" to "page-img")),
        _cE("view", _uM("class" to "status-bar-height")),
        _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
            _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1, "class" to "back uni-align-items-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "back-img"))
                )
            }
            ), "_" to 1)),
            _cE("view", _uM("class" to "title")),
            _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                _cV(_component_navigator, _uM("url" to "/pages/common/help?service=0&type=4", "animation-type" to "pop-in"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "uni-row help-block uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/group-15618.png", "class" to "help-img")),
                            _cE("text", _uM("class" to "help-text"), _tD(`$t`("common.help")), 1)
                        ))
                    )
                }
                ), "_" to 1))
            ))
        )),
        _cE("view", _uM("class" to "uni-flex uni-align-items-center container"), _uA(
            _cE("view", _uM("class" to "uni-flex uni-justify-content-center content"), _uA(
                _cE("text", _uM("class" to "title-text"), _tD(`$t`("index.password[0]")), 1)
            )),
            _cE("view", _uM("class" to "form uni-flex uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "uni-flex uni-align-items-center uni-justify-content-center uni-row phone"), _uA(
                    _cE("input", _uM("class" to "phone-ipt", "name" to "password", "password" to true, "placeholder" to `$t`("index.password[1]"), "placeholder-class" to "phone-ipt-placeholder", "onInput" to this.inputPwd, "value" to this.password), null, 40, _uA(
                        "placeholder",
                        "onInput",
                        "value"
                    ))
                )),
                if (if (this.phone == "" || this.password == "") {
                    true
                } else {
                    false
                }) {
                    // The distinct keys 0 and 1 mark the two buttons as different elements, so
                    // swapping them replaces the node instead of patching the grey view in place.
                    _cE("view", _uM("key" to 0, "class" to "uni-flex uni-align-items-center uni-justify-content-center code"), _uA(
                        _cE("text", _uM("class" to "code-text"), _tD(`$t`("index.next")), 1)
                    ))
                } else {
                    // The handler bound here is the current value of the `login` property.
                    _cE("view", _uM("key" to 1, "class" to "uni-flex uni-align-items-center uni-justify-content-center get-code", "onClick" to this.login), _uA(
                        _cE("text", _uM("class" to "get-code-text"), _tD(`$t`("index.next")), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                },
                _cE("view", _uM("class" to "forget uni-align-items-center"), _uA(
                    _cE("text", _uM("class" to "forget-item", "onClick" to fun(){
                        (this.forget as () -> Unit)()
                    }), _tD(`$t`("index.password[2]")), 9, _uA(
                        "onClick"
                    ))
                ))
            ))
        ))
        ), 64)
    }
    /**
     * These are static component options shared by every instance. The page has no props, emits,
     * injections or child component registrations of its own.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The page styles are built once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Because this is a getter, it rebuilds the nested style maps on every read. The lazy
         * `styles` above reads it only once. Some classes here, such as `clear` and `clear-block`,
         * are not used in this page's render output.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("forget-item" to _pS(
                    _uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#E6509A", "lineHeight" to "40rpx")
                ), "forget" to _pS(
                    _uM("height" to "90rpx", "justifyContent" to "flex-end")
                ), "help-block" to _pS(
                    _uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")
                ), "help-img" to _pS(
                    _uM("width" to "26rpx", "height" to "26rpx")
                ), "container" to _pS(
                    _uM("transform" to "translateY(60rpx)")
                ), "navbar" to _pS(
                    _uM("width" to "750rpx", "height" to "88rpx")
                ), "title" to _pS(
                    _uM("width" to "500rpx")
                ), "back" to _pS(
                    _uM("width" to "100rpx")
                ), "page-img" to _pS(
                    _uM("position" to "absolute", "width" to "100%", "height" to "100%")
                ), "help" to _pS(
                    _uM("width" to "150rpx")
                ), "back-img" to _pS(
                    _uM("width" to "40rpx", "height" to "40rpx")
                ), "help-text" to _pS(
                    _uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")
                ), "content" to _pS(
                    _uM("width" to "630rpx")
                ), "title-text" to _pS(
                    _uM("fontWeight" to "bold", "fontSize" to "50rpx", "color" to "#FFFFFF")
                ), "form" to _pS(
                    _uM("marginTop" to "100rpx")
                ), "phone" to _pS(
                    _uM("width" to "630rpx", "height" to "110rpx", "backgroundColor" to "#1F1C34", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "borderRightWidth" to "2rpx", "borderRightStyle" to "solid", "borderRightColor" to "#333333", "borderTopWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333")
                ), "phone-ipt" to _pS(
                    _uM("width" to "550rpx", "height" to "110rpx", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")
                ), "phone-ipt-placeholder" to _pS(
                    _uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#808080")
                ), "code" to _pS(
                    _uM("width" to "630rpx", "height" to "110rpx", "backgroundColor" to "#656565", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginTop" to "60rpx")
                ), "code-text" to _pS(
                    _uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF")
                ), "clear-block" to _pS(
                    _uM("width" to "93.97rpx", "height" to "106.87rpx")
                ), "clear" to _pS(
                    _uM("width" to "25rpx", "height" to "25rpx")
                ), "get-code" to _pS(
                    _uM("width" to "630rpx", "height" to "110rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginTop" to "60rpx")
                ), "get-code-text" to _pS(
                    _uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF")
                ));
            }
    }
}
