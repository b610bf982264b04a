package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenPagesUserUserOrder : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }, __ins)
    }
    open var showPay: Boolean by `$data`
    open var www: Any by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showPay" to false, "www" to uni.UNIF079355.www())
    }
    open var pay = ::gen_pay_fn
    open fun gen_pay_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.showPay = true
        }
        )
    }
    open var downOrder = ::gen_downOrder_fn
    open fun gen_downOrder_fn(payType: Number): UTSPromise<Any> {
        return wrapUTSPromise(suspend {
            await(user(payType))
        }
        )
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        this.showPay = false
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn(res: UTSJSONObject) {
        this.cancel()
        val setting = getApp().globalData.setting as UTSJSONObject
        if (setting.get("teen") != "") {
            // teen mode is on: the closing password has to be entered before paying
            showModal(ShowModalOptions(title = "关闭青少年模式", editable = true, placeholderText = "请输入关闭密码", success = fun(result){
                if (result.confirm) {
                    if (result.content != setting.get("teen")) {
                        showToast(ShowToastOptions(title = "密码错误", icon = "none", mask = true))
                    } else {
                        setting.set("teen", "")
                        setStorage(SetStorageOptions(key = "setting", data = setting, success = fun(_){
                            getApp().globalData.setting = setting
                        }
                        ))
                        this.androidPay((res["selected"] as UTSArray<Number>)[0])
                    }
                }
            }
            ))
        } else {
            this.androidPay((res["selected"] as UTSArray<Number>)[0])
        }
    }
    open var androidPay = ::gen_androidPay_fn
    open fun gen_androidPay_fn(paytype: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            if (numberEquals(paytype, 1)) {
                val res = await(this.downOrder(2)) as String
                requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = res, success = fun(_){
                    this.setUser()
                }
                , fail = fun(err){
                    showToast(ShowToastOptions(title = err.errMsg, icon = "none", mask = true))
                }
                ))
            } else {
                val res = await(this.downOrder(1)) as UTSJSONObject
                requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(res), success = fun(_){
                    this.setUser()
                }
                , fail = fun(err){
                    showToast(ShowToastOptions(title = err.errMsg, icon = "none", mask = true))
                }
                ))
            }
        }
        )
    }
    open var setUser = ::gen_setUser_fn
    open fun gen_setUser_fn() {
        val res = getApp().globalData.loginUser as UTSJSONObject
        res.set("is_user_order", 1)
        setStorage(SetStorageOptions(key = "loginUser", data = res, success = fun(_){
            getApp().globalData.loginUser = res
            navigateBack(NavigateBackOptions(delta = 1))
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "absolute", "zIndex" to 11, "width" to "750rpx", "height" to "100%")),
                    "why-pay-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#7191F8", "lineHeight" to "33rpx")),
                    "group-8512-img" to _pS(_uM("width" to "690rpx", "height" to "88rpx", "marginTop" to "30rpx")),
                    "title-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "44rpx", "textAlign" to "center")),
                    "title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "44rpx", "color" to "#FFFFFF", "lineHeight" to "100rpx")),
                    "next" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "40rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)")),
                    "next-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")),
                    "help-img" to _pS(_uM("width" to "44rpx", "height" to "44rpx")),
                    "help" to _pS(_uM("width" to "150rpx")),
                    "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")),
                    "title" to _pS(_uM("width" to "500rpx")),
                    "back" to _pS(_uM("width" to "100rpx")),
                    "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")),
                    "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")),
                    "container" to _pS(_uM("width" to "691rpx")),
                    "group-15671-img" to _pS(_uM("width" to "462rpx", "height" to "462rpx")),
                    "group-15672-img" to _pS(_uM("width" to "690rpx", "height" to "308rpx", "marginTop" to "40rpx")),
                    "why-pay" to _pS(_uM("width" to "690rpx", "height" to "73rpx")),
                    "why-pay-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx"))
                )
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
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _component_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("class" to "page-img", "src" to "/static/login-background.png")),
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
                _cE("view", _uM("class" to "container uni-align-items-center"), _uA(
                    _cE("image", _uM("src" to "/static/group-15826.png", "class" to "group-15671-img")),
                    _cE("text", _uM("class" to "title-text"), "认证特权"),
                    _cE("text", _uM("class" to "title-tip"), "获得认证特权，可以认证学历、职业、财富等方面进行展，认证的信息仅用于审核认证，将不会对外展示，认证通过后将会展示对应的认证标识。"),
                    _cE("image", _uM("src" to "/static/group-15672.png", "class" to "group-15672-img")),
                    _cE("image", _uM("src" to "/static/group-8512.png", "class" to "group-8512-img"))
                )),
                _cE("view", _uM("class" to "next uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                    _ctx.pay()
                }), _uA(
                    _cE("text", _uM("class" to "next-text"), "继续")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "why-pay uni-align-items-center uni-justify-content-center uni-row"), _uA(
                    _cE("text", _uM("class" to "why-pay-text"), "继续表示同意"),
                    _cV(_component_navigator, _uM("url" to ("/pages/common/webview?src=" + toString_number_nullable(_ctx.www, 10) + "/pact/user.html&title=用户协议")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "why-pay-text1"), "《用户协议》")
                        )
                    }), "_" to 1), 8, _uA(
                        "url"
                    )),
                    _cE("text", _uM("class" to "why-pay-text"), "和"),
                    _cV(_component_navigator, _uM("url" to ("/pages/common/webview?src=" + toString_number_nullable(_ctx.www, 10) + "/pact/privacy.html&title=隐私政策")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "why-pay-text1"), "《隐私政策》")
                        )
                    }), "_" to 1), 8, _uA(
                        "url"
                    ))
                ))
            )),
            if (isTrue(_ctx.showPay)) {
                _cE("view", _uM("key" to 0, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                    _cV(_component_domi_picker, _uM("type" to "pay", "title" to "选择支付方式", "value" to _uA(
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
