package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.domiUmeng.umengEvent

open class GenPagesIndexUserOrder : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            if ("production" !== "development") {
                umengEvent("bts_onuserorder")
            }
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            edit(_uO("register_step" to "user_order"))
            this.getImages()
        }, __ins)
        onPageShow(fun(){}, __ins)
        onUnload(fun(){
            if (userOrderIntervalId != null) {
                clearInterval(userOrderIntervalId!!)
                userOrderIntervalId = null
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "page uni-align-items-center uni-full-container"), _uA(
                _cE("view", _uM("class" to "uni-align-items-center uni-full-container page-container"), _uA(
                    _cE("view", _uM("class" to "status-menu"), _uA(
                        _cE("view", _uM("class" to "status-bar-height")),
                        _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("view", _uM("class" to "back")),
                            _cE("view", _uM("class" to "title")),
                            _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("view", _uM("class" to "uni-row help-block uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                    this@GenPagesIndexUserOrder.help()
                                }), _uA(
                                    _cE("image", _uM("src" to "/static/group-15618.png", "class" to "help-img")),
                                    _cE("text", _uM("class" to "help-text"), "帮助")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    )),
                    _cE("waterflow", _uM("class" to "uni-full-container", "main-axis-gap" to "10", "ref" to "waterflow", "scroll-top" to this.translateY), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(this.images, fun(item, index, __index, _cached): Any {
                            return _cE("flow-item", _uM("class" to "uni-align-items-center", "key" to ("image-" + index.toString(10))), _uA(
                                _cE("image", _uM("src" to item, "class" to "page-img-item", "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        }
                        ), 128),
                        _cE("flow-item", _uM("class" to "container-h"))
                    ), 8, _uA(
                        "scroll-top"
                    )),
                    _cE("image", _uM("src" to "/static/group-2826.png", "class" to "page-img1")),
                    _cE("view", _uM("class" to "container container-h uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "group-15671-img"), _uA(
                            _cE("image", _uM("src" to "/static/group-15671.png", "class" to "group-15671-img-item"))
                        )),
                        _cE("view", _uM("class" to "group-15672-img"), _uA(
                            _cE("image", _uM("src" to "/static/group-15672.png", "class" to "group-15672-img-item"))
                        )),
                        _cE("view", _uM("class" to "next-item"), _uA(
                            _cE("view", _uM("class" to "next uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                this@GenPagesIndexUserOrder.pay()
                            }), _uA(
                                _cE("text", _uM("class" to "next-text"), "立即认证")
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "why-pay uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                            this@GenPagesIndexUserOrder.setWindow()
                        }), _uA(
                            _cE("text", _uM("class" to "why-pay-text"), "为什么需要付费？")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            )),
            if (isTrue(this.showWindow)) {
                _cE("view", _uM("key" to 0, "class" to "uni-align-items-center window"), _uA(
                    _cE("view", _uM("class" to "container window-block"), _uA(
                        _cE("view", _uM("class" to "window-title uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "window-title-text"), "为什么要收费？")
                        )),
                        _cE("view", _uM("class" to "window-item uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "window-item-text"), "1、保证平台内女生全面真实（每天人工审核）")
                        )),
                        _cE("view", _uM("class" to "window-item uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "window-item-text"), "2、杜绝低端用户骚扰女生（未认证用户无法骚扰女生）")
                        )),
                        _cE("view", _uM("class" to "window-item uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "window-item-text"), "3、提升社交效率（认证会员、女生主动撩你）")
                        )),
                        _cE("view", _uM("class" to "window-button uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("view", _uM("class" to "window-button-item uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                this@GenPagesIndexUserOrder.setWindow()
                            }), _uA(
                                _cE("text", _uM("class" to "window-title-text"), "我已知晓")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(this.showPay)) {
                _cE("view", _uM("key" to 1, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                    _cV(_component_domi_picker, _uM("type" to "pay", "title" to "选择支付方式", "value" to _uA(
                        0
                    ), "onCancel" to fun(){
                        this@GenPagesIndexUserOrder.cancel()
                    }, "onConfirm" to this.confirm), null, 8, _uA(
                        "onCancel",
                        "onConfirm"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    open var showWindow: Boolean by `$data`
    open var showPay: Boolean by `$data`
    open var images: UTSArray<String> by `$data`
    open var pay = ::gen_pay_fn
    open var downOrder = ::gen_downOrder_fn
    open var setWindow = ::gen_setWindow_fn
    open var cancel = ::gen_cancel_fn
    open var confirm = ::gen_confirm_fn
    open var getImages = ::gen_getImages_fn
    open var translateY: Number by `$data`
    open var help = ::gen_help_fn
    override fun data(): Map<String, Any?> {
        return _uM("showWindow" to false, "showPay" to false, "images" to _uA<String>(), "translateY" to 0)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("status-menu" to _pS(_uM("position" to "absolute", "zIndex" to 1)), "page-container" to _pS(_uM("position" to "relative")), "page-img-item" to _pS(_uM("width" to "345rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "page-img1" to _pS(_uM("position" to "absolute", "width" to "750rpx", "height" to "100%")), "window-button-item" to _pS(_uM("width" to "500rpx", "height" to "90rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx")), "window-button" to _pS(_uM("height" to "150rpx")), "window-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF")), "window-item" to _pS(_uM("height" to "80rpx")), "window-title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")), "window-title" to _pS(_uM("height" to "100rpx")), "window-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "window" to _pS(_uM("position" to "absolute", "backgroundColor" to "rgba(0,0,0,0.5)", "width" to "750rpx", "height" to "100%")), "next" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)")), "next-item" to _pS(_uM("height" to "130rpx")), "next-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF")), "page" to _pS(_uM("backgroundColor" to "#000000")), "help-img" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "help-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "container-h" to _pS(_uM("height" to "761.06rpx")), "container" to _pS(_uM("width" to "691rpx", "position" to "absolute", "bottom" to "50rpx")), "group-15671-img-item" to _pS(_uM("width" to "268rpx", "height" to "122.06rpx")), "group-15671-img" to _pS(_uM("height" to "173.06rpx")), "group-15672-img-item" to _pS(_uM("width" to "690rpx", "height" to "308rpx")), "group-15672-img" to _pS(_uM("height" to "358rpx")), "why-pay" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E0E0E0", "borderRightColor" to "#E0E0E0", "borderBottomColor" to "#E0E0E0", "borderLeftColor" to "#E0E0E0")), "why-pay-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#A8A8A8")), "picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "absolute", "zIndex" to 11, "width" to "750rpx", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open fun `gen_pay_fn`(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.showPay = true
        }
        )
    }
    open fun `gen_downOrder_fn`(payType: Number): UTSPromise<Any?> {
        return wrapUTSPromise(suspend w@{
            return@w user(payType).await()
        }
        )
    }
    open fun `gen_setWindow_fn`() {
        if ("production" !== "development") {
            umengEvent("bts_tapuserorderpayway")
        }
        if (this.showWindow) {
            this.showWindow = false
            return
        }
        this.showWindow = true
    }
    open fun `gen_cancel_fn`() {
        this.showPay = false
    }
    open fun `gen_confirm_fn`(res: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.cancel!!()
            if ("production" !== "development") {
                umengEvent("bts_tapuserorderpay")
            }
            // selected[0] 为 1 时用支付宝下单，否则用微信下单
            if (!numberEquals((res.get("selected") as UTSArray<Number>)[0], 1)) {
                requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(this.downOrder!!(1).await() as UTSJSONObject), success = fun(_){
                    reLaunch(ReLaunchOptions(url = "/pages/index/improve"))
                }
                , fail = fun(err){
                    showToast(ShowToastOptions(title = err.errMsg, icon = "none", mask = true))
                }
                ))
            } else {
                requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = (this.downOrder!!(2).await() as String), success = fun(_){
                    reLaunch(ReLaunchOptions(url = "/pages/index/improve"))
                }
                , fail = fun(err){
                    showToast(ShowToastOptions(title = err.errMsg, icon = "none", mask = true))
                }
                ))
            }
        }
        )
    }
    open fun `gen_getImages_fn`(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.images = loginImages().await() as UTSArray<String>
            return@w this.`$nextTick`(fun(){
                val element = this.`$refs`["waterflow"] as UniElement
                // 逐步向下滚动，接近底部时回到顶部
                userOrderIntervalId = setInterval(fun(){
                    if (this.translateY < element.scrollHeight - 800) {
                        this.translateY += 1
                        return
                    }
                    this.translateY = 0
                }
                , 10)
            }
            )
        }
        )
    }
    open fun `gen_help_fn`() {
        if ("production" !== "development") {
            umengEvent("bts_tapuserorderhelp")
        }
        navigateTo(NavigateToOptions(url = "/pages/common/help?service=0&type=5", animationType = "pop-in"))
    }
}
