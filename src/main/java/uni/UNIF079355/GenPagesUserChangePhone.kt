package uni.UNIF079355

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserChangePhone : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }
        , __ins)
        onUnload(fun(){
            clearInterval(changePhoneIntervalId)
            changePhoneIntervalId = 0
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        with(this) {
            val _component_navigator = resolveComponent("navigator")
            return _cE("view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "page-top"), _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "uni-row"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(
                            fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                                    ))
                                )
                            }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "title-item-text"), _tD(`$t`(this@GenPagesUserChangePhone, "user.account.changePhoneNumber")), 1 /* TEXT */)
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "block container uni-row uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "block-icon uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-15785.png", "class" to "block-icon-img"))
                    )),
                    _cE("text", _uM("class" to "block-title"), _tD(`$t`(this@GenPagesUserChangePhone, "user.account.phoneNumber")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "block-ipt container uni-row uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "quhao uni-row uni-justify-content-center uni-align-items-center"), _uA(
                        _cE("text", _uM("class" to "quhao-text"), "+86"),
                        _cE("image", _uM("src" to "/static/sanjiaoxing.png", "class" to "quhao-img"))
                    )),
                    _cE("input", _uM("placeholder" to `$t`(this@GenPagesUserChangePhone, "user.account.enterthenewphonenumber"), "placeholder-class" to "placeholder", "class" to "phone", "type" to "tel", "maxlength" to 11, "onInput" to setPhone), null, 40, _uA(
                        "placeholder",
                        "onInput"
                    ))
                )),
                _cE("view", _uM("class" to "block container uni-row uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "block-icon uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-14529.png", "class" to "block-icon-img"))
                    )),
                    _cE("text", _uM("class" to "block-title"), _tD(`$t`(this@GenPagesUserChangePhone, "user.account.verificationCode")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "block-ipt container uni-row uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("input", _uM("placeholder" to `$t`(this@GenPagesUserChangePhone, "user.account.verificationCode"), "placeholder-class" to "placeholder", "class" to "code", "type" to "number", "onInput" to setCode), null, 40, _uA(
                        "placeholder",
                        "onInput"
                    )),
                    if (_ctx.outTime <= 0) {
                        _cE("view", _uM("key" to 0, "class" to "getCode uni-justify-content-center uni-align-items-center", "onClick" to fun(){
                            this@GenPagesUserChangePhone.getCode()
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "getCode-text"), _tD(`$t`(this@GenPagesUserChangePhone, "user.account.sendCode")), 1 /* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "getCode uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "getCode-text"), _tD(_ctx.outTime) + "s", 1 /* TEXT */)
                        ))
                    }
                )),
                _cE("view", _uM("class" to "save container uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                    this@GenPagesUserChangePhone.save()
                }
                ), _uA(
                    _cE("text", _uM("class" to "save-text"), _tD(`$t`(this@GenPagesUserChangePhone, "user.account.submit")), 1 /* TEXT */)
                ), 8, _uA(
                    "onClick"
                ))
            ))
        }
    }
    open var phone: String by `$data`
    open var code: String by `$data`
    open var outTime: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("phone" to "", "code" to "", "outTime" to 0)
    }
    open var interval = ::gen_interval_fn
    open fun gen_interval_fn() {
        // Counts the resend cooldown down once per second and stops the timer at zero
        changePhoneIntervalId = setInterval(fun(){
            if (this.outTime > 0) {
                this.outTime--
            } else {
                this.outTime = 0
                clearInterval(changePhoneIntervalId)
                changePhoneIntervalId = 0
            }
        }
        , 1000)
    }
    open var setPhone = ::gen_setPhone_fn
    open fun gen_setPhone_fn(res: UniInputEvent) {
        this.phone = res.detail.value
    }
    open var setCode = ::gen_setCode_fn
    open fun gen_setCode_fn(res: UniInputEvent) {
        this.code = res.detail.value
    }
    open var getCode = ::gen_getCode_fn
    open fun gen_getCode_fn() {
        if (this.phone == "" || this.phone.length < 11) {
            showToast(ShowToastOptions(title = `$t`(this@GenPagesUserChangePhone, "user.account.phoneNumberError"), icon = "none", mask = true))
            return
        }
        sendCode(this.phone).then(fun(){
            this.outTime = 90
            this.interval()
        }
        )
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        if (this.code == "") {
            showToast(ShowToastOptions(title = `$t`(this@GenPagesUserChangePhone, "user.account.iptCode"), icon = "none", mask = true))
            return
        }
        changePhone(this.phone, this.code).then(fun(){
            val loginUser = app.globalData.loginUser as UTSJSONObject
            loginUser.set("phone", this.phone)
            setStorageSync("loginUser", loginUser)
            app.globalData.loginUser = loginUser
            navigateBack(NavigateBackOptions(delta = 1))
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
                return _uM("save-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "48rpx")), "save" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #FF6FB5, #FF2F96)", "height" to "110rpx", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "position" to "absolute", "bottom" to "150rpx")), "getCode-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "46rpx")), "code" to _pS(_uM("width" to "340rpx", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "62rpx")), "getCode" to _pS(_uM("width" to "200rpx", "height" to "70rpx", "backgroundColor" to "rgba(255,255,255,0.08)", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderRightColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333")), "phone" to _pS(_uM("width" to "400rpx", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "62rpx")), "placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#808080", "lineHeight" to "62rpx")), "quhao-img" to _pS(_uM("width" to "12rpx", "height" to "9rpx", "marginLeft" to "10rpx")), "quhao-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "62rpx")), "quhao" to _pS(_uM("width" to "170rpx")), "block-ipt" to _pS(_uM("height" to "110rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "block-title" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#FFFFFF", "lineHeight" to "46rpx")), "block-icon-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "block-icon" to _pS(_uM("width" to "50rpx", "height" to "46rpx")), "block" to _pS(_uM("height" to "126rpx")), "container" to _pS(_uM("width" to "630rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative")))
            }
        public var inheritAttrs = true
        public var inject: Map<String, Map<String, Any?>> = _uM()
        public var emits: Map<String, Any?> = _uM()
        public var props = _nP(_uM())
        public var propsNeedCastKeys: UTSArray<String> = _uA()
        public var components: Map<String, CreateVueComponent> = _uM()
    }
}
