package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.padStart
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesUserShadowVip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }, __ins)
    }
    open var showPay: Boolean
        get() {
            return this.`$data`["showPay"] as Boolean
        }
        set(value) {
            this.`$data`["showPay"] = value
        }
    open var pay = ::gen_pay_fn
    open fun gen_pay_fn() {
        this.showPay = true
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        this.showPay = false
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn(reassignedRes: UTSJSONObject) {
        this.cancel()
        if (!numberEquals((reassignedRes.get("selected") as UTSArray<Number>).get(0), 1)) {
            shadow(1).then(fun(options){
                requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(options as UTSJSONObject), success = fun(res){
                    val user = (getApp().globalData.loginUser as UTSJSONObject)
                    // shadow_time is one month from now, as yyyy-MM-dd HH:mm:ss
                    val now = Date()
                    now.setMonth(now.getMonth() + 1)
                    user.set("shadow_time", "${now.getFullYear().toString(10)}-${((now.getMonth() + 1).toString(10).padStart(2, "0"))}-${(now.getDate().toString(10).padStart(2, "0"))} ${(now.getHours().toString(10).padStart(2, "0"))}:${(now.getMinutes().toString(10).padStart(2, "0"))}:${(now.getSeconds().toString(10).padStart(2, "0"))}")
                    setStorage(SetStorageOptions(key = "loginUser", data = user, success = fun(_){
                        getApp().globalData.loginUser = user
                        getApp().globalData.cache = 1
                        navigateBack(NavigateBackOptions(delta = 1))
                    }))
                }, fail = fun(err){
                    showToast(ShowToastOptions(title = err.errMsg, icon = "none", mask = true))
                }))
            })
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("showPay" to false)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "absolute", "zIndex" to 11, "width" to "750rpx", "height" to "100%")), "auth" to _pS(_uM("width" to "690rpx", "height" to "578rpx")), "amount-img" to _pS(_uM("width" to "228rpx", "height" to "70rpx")), "amount" to _pS(_uM("height" to "130rpx")), "why-pay-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#7191F8", "lineHeight" to "33rpx")), "title-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "44rpx")), "title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "44rpx", "color" to "#FFFFFF", "lineHeight" to "100rpx")), "next" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "40rpx", "backgroundImage" to "linear-gradient(to right, #5D3FEB, #D943A8)")), "next-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "help-img" to _pS(_uM("width" to "44rpx", "height" to "44rpx")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "container" to _pS(_uM("width" to "690rpx")), "group-15671-img" to _pS(_uM("height" to "200rpx")), "why-pay" to _pS(_uM("width" to "690rpx", "height" to "73rpx")), "why-pay-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _ctx = this
        _ctx.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _easy_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("class" to "page-img", "src" to "/static/group-15820-1.png")),
            _cE("scroll-view", _uM("class" to "uni-align-items-center uni-full-container"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "back")),
                    _cE("view", _uM("class" to "title")),
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-14555.png", "class" to "help-img"))
                            ))
                        )
                    }), "_" to 1))
                )),
                _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "group-15671-img")),
                    _cE("text", _uM("class" to "title-text"), "影子特权"),
                    _cE("text", _uM("class" to "title-tip"), "获得影子特权后，可以创建一个影子，当你在忙碌的时候，影子可以帮你在这里交友，当你上线的后，影子会自动下线")
                )),
                _cE("view", _uM("class" to "container amount uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/group-15843.png", "class" to "amount-img"))
                )),
                _cE("image", _uM("src" to "/static/group-15842.png", "class" to "auth")),
                _cE("view", _uM("class" to "next uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                    _ctx.pay()
                }), _uA(
                    _cE("text", _uM("class" to "next-text"), "继续")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "why-pay uni-align-items-center uni-justify-content-center uni-row"), _uA(
                    _cE("text", _uM("class" to "why-pay-text"), "继续表示同意"),
                    _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=https://lp.vendor.example/web/agreement_privacy.html&title=用户协议"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "why-pay-text1"), "《用户协议》")
                        )
                    }), "_" to 1)),
                    _cE("text", _uM("class" to "why-pay-text"), "和"),
                    _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=https://lp.vendor.example/web/agreement_privacy.html&title=隐私政策"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "why-pay-text1"), "《隐私政策》")
                        )
                    }), "_" to 1))
                ))
            )),
            if (isTrue(_ctx.showPay)) {
                _cE("view", _uM("key" to 0, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                    _cV(_easy_domi_picker, _uM("type" to "pay", "title" to "选择支付方式", "value" to _uA(
                        0
                    ), "onCancel" to fun(){
                        _ctx.cancel()
                    }, "onConfirm" to _ctx.confirm), null, 8, _uA(
                        "onCancel",
                        "onConfirm"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
}
