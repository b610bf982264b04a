package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString_number_nullable

open class GenPagesUserChangePassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            uni_setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff"
                , backgroundColor = "#000000"
            ))
            this.isForget = (options["forget"] ?: "") != ""
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val navigator = resolveComponent("navigator")
        return _cE("view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
            _cE("view", _uM("class" to "page-top"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "uni-row"), _uA(
                    _cV(navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center"), _uA(
                        _cE("text", _uM("class" to "title-item-text"), _tD(if (_ctx.loginUser.get("password") == "") {
                            _ctx.`$t`("user.account.setPassword")
                        } else {
                            _ctx.`$t`("user.account.changePassword")
                        }), 1)
                    ))
                ))
            )),
            if (isTrue(_ctx.loginUser.get("password") != "" && !_ctx.isForget)) {
                _cE("view", _uM("key" to 0), _uA(
                    _cE("view", _uM("class" to "block container uni-row uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "block-icon uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/group-15785-1.png", "class" to "block-icon-img"))
                        )),
                        _cE("text", _uM("class" to "block-title"), _tD(_ctx.`$t`("changePassword[4]")), 1)
                    )),
                    _cE("view", _uM("class" to "block-ipt container uni-row uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("input", _uM("placeholder" to _ctx.`$t`("changePassword[5]"), "placeholder-class" to "placeholder", "class" to "phone", "password" to true, "onInput" to _ctx.setOriginalPassword), null, 40, _uA(
                            "placeholder",
                            "onInput"
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
            ,
            _cE("view", _uM("class" to "block container uni-row uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "block-icon uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/group-15785-1.png", "class" to "block-icon-img"))
                )),
                _cE("text", _uM("class" to "block-title"), _tD(_ctx.`$t`("user.account.setPassword")), 1)
            )),
            _cE("view", _uM("class" to "block-ipt container uni-row uni-align-items-center uni-justify-content-center"), _uA(
                _cE("input", _uM("placeholder" to _ctx.`$t`("changePassword[0]"), "placeholder-class" to "placeholder", "class" to "phone", "password" to true, "onInput" to _ctx.setPassword), null, 40, _uA(
                    "placeholder",
                    "onInput"
                ))
            )),
            _cE("view", _uM("class" to "block container uni-row uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "block-icon uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/group-15791.png", "class" to "block-icon-img"))
                )),
                _cE("text", _uM("class" to "block-title"), _tD(_ctx.`$t`("changePassword[1]")), 1)
            )),
            _cE("view", _uM("class" to "block-ipt container uni-row uni-align-items-center uni-justify-content-center"), _uA(
                _cE("input", _uM("placeholder" to _ctx.`$t`("changePassword[2]"), "placeholder-class" to "placeholder", "class" to "phone", "password" to true, "onInput" to _ctx.setConfirmPassword), null, 40, _uA(
                    "placeholder",
                    "onInput"
                ))
            )),
            if (_ctx.errMsg != "") {
                _cE("view", _uM("key" to 1, "class" to "container password-tip uni-justify-content-center"), _uA(
                    _cE("text", _uM("class" to "password-tip-text"), _tD(_ctx.errMsg), 1)
                ))
            } else {
                _cC("v-if", true)
            }
            ,
            _cE("view", _uM("class" to "contaniner-bottom"), _uA(
                _cE("view", _uM("class" to "save container uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                    _ctx.save()
                }), _uA(
                    _cE("text", _uM("class" to "save-text"), _tD(_ctx.`$t`("user.account.submit")), 1)
                ), 8, _uA(
                    "onClick"
                )),
                if (_ctx.loginUser.get("password") != "") {
                    _cE("view", _uM("key" to 0, "class" to "password-tip container uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                        _ctx.forget()
                    }), _uA(
                        _cE("text", _uM("class" to "forget"), _tD(_ctx.`$t`("changePassword[3]")), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                }
            ))
        ))
    }
    open var loginUser: UTSJSONObject by `$data`
    open var originalPassword: String by `$data`
    open var password: String by `$data`
    open var confirmPassword: String by `$data`
    open var errMsg: String by `$data`
    open var isForget: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("loginUser" to app.globalData.loginUser as UTSJSONObject, "originalPassword" to "", "password" to "", "confirmPassword" to "", "errMsg" to "", "isForget" to false)
    }
    open var setOriginalPassword = ::gen_setOriginalPassword_fn
    open fun gen_setOriginalPassword_fn(res: UniInputEvent) {
        this.originalPassword = res.detail.value
    }
    open var setPassword = ::gen_setPassword_fn
    open fun gen_setPassword_fn(res: UniInputEvent) {
        this.password = res.detail.value
    }
    open var setConfirmPassword = ::gen_setConfirmPassword_fn
    open fun gen_setConfirmPassword_fn(res: UniInputEvent) {
        this.confirmPassword = res.detail.value
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        if ((this.originalPassword != "" || this.loginUser.get("password") == "" || this.isForget) && this.password != "" && this.confirmPassword != "") {
            if (this.password != this.confirmPassword) {
                this.errMsg = this.`$t`("changePassword[6]")
                return
            }
            // at least 8 characters with at least one digit and one letter
            if (!UTSRegExp("^(?=.*\\d)(?=.*[a-zA-Z]).{8,}\$", "").test(this.password)) {
                this.errMsg = this.`$t`("changePassword[7]")
                return
            }
            changePassword(this.originalPassword, this.password).then(fun(){
                if (this.loginUser.get("password") == "") {
                    this.loginUser.set("password", "*")
                    uni_setStorageSync("loginUser", this.loginUser)
                    app.globalData.loginUser = this.loginUser
                }
                uni_navigateBack(NavigateBackOptions(
                    delta = 1
                ))
            }
            )
        }
    }
    open var forget = ::gen_forget_fn
    open fun gen_forget_fn() {
        sendCode(this.loginUser.get("phone") as String).then(fun(){
            uni_redirectTo(RedirectToOptions(
                url = "/pages/index/code?forget=1&phone=" + toString_number_nullable(this.loginUser.get("phone"), 10)
            ))
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("forget" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "password-tip" to _pS(_uM("height" to "100rpx")), "password-tip-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#E6529A", "lineHeight" to "33rpx")), "save-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "48rpx")), "contaniner-bottom" to _pS(_uM("position" to "absolute", "bottom" to "60rpx")), "save" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #FF6FB5, #FF2F96)", "height" to "110rpx", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "phone" to _pS(_uM("width" to "550rpx", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "62rpx")), "placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#808080", "lineHeight" to "62rpx")), "block-ipt" to _pS(_uM("height" to "110rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "block-title" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#FFFFFF", "lineHeight" to "46rpx")), "block-icon-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "block-icon" to _pS(_uM("width" to "50rpx", "height" to "46rpx")), "block" to _pS(_uM("height" to "126rpx")), "container" to _pS(_uM("width" to "630rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
