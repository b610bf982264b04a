package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.domiUmeng.umengEvent

open class GenPagesIndexLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
                onLoad(fun(options: OnLoadOptions){
                    // Analytics events are only reported outside development builds
                    if("production" != "development"){
                        umengEvent("bts_onphone")
                    }
                    setNavigationBarColor(SetNavigationBarColorOptions(
                        frontColor = "#ffffff",
                        backgroundColor = "#000000"
                    ))
                    chatStore.close()
                    chatStore.chatList.value = UTSArray()
                    app.globalData.ws = null
                }, __ins)
    }
    open var phone: String by `$data`
    open var isNext: Boolean by `$data`
    open var isChecked: Boolean by `$data`
    open var www: Any? by `$data`
    open var inputPhone = ::gen_inputPhone_fn
    open fun gen_inputPhone_fn(res: UniInputEvent) {
        this.phone = res.detail.value
        var num = this.phone.length
        if (num == 11) {
            this.isNext = true
            return
        }
        this.isNext = false
    }
    open var clearPhone = ::gen_clearPhone_fn
    open fun gen_clearPhone_fn() {
        this.phone = ""
        this.isNext = false
    }
    open var sendCode = ::gen_sendCode_fn
    open fun gen_sendCode_fn(): UTSPromise<Any?> {
        return wrapUTSPromise(suspend w@{
            if (!this.isChecked) {
                showModal(ShowModalOptions(title = "用户使用协议", content = "注册登录前需要您阅读并同意相关协议", success = fun(result: UniShowModalResult){
                    if (result.confirm) {
                        this.setChecked()
                        this.sendCode()
                    }
                }
                ))
                return@w false
            }
            if("production" != "development"){
                umengEvent("bts_tapsendcode")
            }
            var hasPassword = await(checkPassword(this.phone))
            if (numberEquals(hasPassword as Number, 1)) {
                return@w navigateTo(NavigateToOptions(url = "/pages/index/password?phone=" + this.phone, animationType = "pop-in"))
            }
            uni.UNIF079355.sendCode(this.phone).then(fun(){
                navigateTo(NavigateToOptions(url = "/pages/index/code?phone=" + this.phone, animationType = "pop-in"))
            }
            )
        }
        )
    }
    open var setChecked = ::gen_setChecked_fn
    open fun gen_setChecked_fn() {
        if(this.isChecked){
            this.isChecked = false
            return
        }
        this.isChecked = true
    }
    override fun data(): Map<String, Any?> {
        return _uM("phone" to "", "isNext" to false, "isChecked" to false, "www" to www())
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xieyi" to _pS(_uM("width" to "630rpx", "marginTop" to "150rpx", "alignItems" to "flex-start")), "radio" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "marginRight" to "20rpx")), "xieyi-text" to _pS(_uM("fontWeight" to "400", "fontSize" to 11, "color" to "#FFFFFF", "maxWidth" to "581.37rpx")), "xieyi-name" to _pS(_uM("color" to "#FF76BA")), "xieyi-block" to _pS(_uM("width" to "581.37rpx", "flexWrap" to "wrap")), "help-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "help-img" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "container" to _pS(_uM("transform" to "translateY(60rpx)")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "sanjiaoxing" to _pS(_uM("width" to "12rpx", "height" to "9rpx", "marginLeft" to "10rpx")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "content" to _pS(_uM("width" to "630rpx")), "title-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to "50rpx", "color" to "#FFFFFF")), "title-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginTop" to "20rpx")), "form" to _pS(_uM("marginTop" to "100rpx")), "phone-prefix" to _pS(_uM("width" to "140rpx")), "phone-icon" to _pS(_uM("width" to "12rpx", "height" to "9rpx")), "quhao" to _pS(_uM("fontWeight" to "bold", "fontSize" to "36rpx", "color" to "#FFFFFF")), "phone" to _pS(_uM("width" to "630rpx", "height" to "110rpx", "backgroundColor" to "#1F1C34", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "borderRightWidth" to "2rpx", "borderRightStyle" to "solid", "borderRightColor" to "#333333", "borderTopWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333")), "phone-ipt" to _pS(_uM("width" to "350rpx", "height" to "110rpx", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")), "phone-ipt-placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#808080")), "code" to _pS(_uM("width" to "630rpx", "height" to "110rpx", "backgroundColor" to "#656565", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginTop" to "60rpx")), "code-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF")), "clear-block" to _pS(_uM("width" to "93.97rpx", "height" to "106.87rpx")), "clear" to _pS(_uM("width" to "25rpx", "height" to "25rpx")), "get-code" to _pS(_uM("width" to "630rpx", "height" to "110rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginTop" to "60rpx")), "get-code-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "page-img")),
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                _cE("view", _uM("class" to "back")),
                _cE("view", _uM("class" to "title")),
                _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                    _cV(_component_navigator, _uM("url" to "/pages/common/help?service=0&type=4", "animation-type" to "pop-in"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "uni-row help-block uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-15618.png", "class" to "help-img")),
                                _cE("text", _uM("class" to "help-text"), _tD(`$t`(this, "common.help")), 1)
                            ))
                        )
                    }
                    ), "_" to 1))
                ))
            )),
            _cE("view", _uM("class" to "uni-flex uni-align-items-center container"), _uA(
                _cE("view", _uM("class" to "uni-flex uni-justify-content-center content"), _uA(
                    _cE("text", _uM("class" to "title-text"), _tD(`$t`(this, "index.index[0]")), 1),
                    _cE("text", _uM("class" to "title-tip"), _tD(`$t`(this, "index.index[1]")), 1)
                )),
                _cE("view", _uM("class" to "form uni-flex uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "uni-flex uni-align-items-center uni-justify-content-center uni-row phone"), _uA(
                        _cE("view", _uM("class" to "phone-prefix uni-row uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                            _cE("text", _uM("class" to "quhao"), "+86"),
                            _cE("image", _uM("src" to "/static/sanjiaoxing.png", "class" to "sanjiaoxing"))
                        )),
                        _cE("input", _uM("class" to "phone-ipt", "name" to "phone", "type" to "tel", "placeholder" to `$t`(this, "index.index[2]"), "placeholder-class" to "phone-ipt-placeholder", "maxlength" to 11, "onInput" to this.inputPhone, "value" to this.phone), null, 40, _uA(
                            "placeholder",
                            "onInput",
                            "value"
                        )),
                        _cE("view", _uM("class" to "uni-flex uni-align-items-center uni-justify-content-center clear-block", "onClick" to fun(){
                            this.clearPhone()
                        }
                        ), _uA(
                            _cE("image", _uM("src" to "/static/clear.png", "class" to "clear"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    if (isTrue(!this.isNext)) {
                        _cE("view", _uM("key" to 0, "class" to "uni-flex uni-align-items-center uni-justify-content-center code"), _uA(
                            _cE("text", _uM("class" to "code-text"), _tD(`$t`(this, "index.next")), 1)
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "uni-flex uni-align-items-center uni-justify-content-center get-code", "onClick" to this.sendCode), _uA(
                            _cE("text", _uM("class" to "get-code-text"), _tD(`$t`(this, "index.next")), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                )),
                _cE("view", _uM("class" to "uni-flex uni-justify-content-center uni-row xieyi"), _uA(
                    _cE("image", _uM("src" to if (this.isChecked) {
                        "/static/radio-checked.png"
                    } else {
                        "/static/radio.png"
                    }
                    , "class" to "radio", "onClick" to fun(){
                        this.setChecked()
                    }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "xieyi-block uni-row"), _uA(
                        _cE("text", _uM("class" to "xieyi-text"), "阅读并同意"),
                        _cV(_component_navigator, _uM("url" to ("/pages/common/webview?src=" + toString_number_nullable(this.www, 10) + "/pact/user.html&title=用户协议"), "open-type" to "navigate"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "xieyi-text xieyi-name"), "<<用户协议>>")
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "xieyi-text"), "、"),
                        _cV(_component_navigator, _uM("url" to ("/pages/common/webview?src=" + toString_number_nullable(this.www, 10) + "/pact/privacy.html&title=隐私政策"), "open-type" to "navigate"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "xieyi-text xieyi-name"), "<<隐私政策>>")
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "xieyi-text"), "除青少年模式"),
                        _cE("text", _uM("class" to "xieyi-text"), "外，未满18岁不得使用本app")
                    ))
                ))
            ))
        ), 64)
    }
}
