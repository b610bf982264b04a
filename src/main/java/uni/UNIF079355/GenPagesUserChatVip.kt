package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.padStart
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

open class GenPagesUserChatVip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _component_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("class" to "page-img", "src" to "/static/group-15820.png")),
            _cE("scroll-view", _uM("class" to "uni-align-items-center uni-full-container"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "back")),
                    _cE("view", _uM("class" to "title")),
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("image", _uM("src" to "/static/group-14555.png", "class" to "help-img"))
                                ))
                            )
                        }
                        ),
                        "_" to 1
                    ))
                )),
                _cE("view", _uM("class" to "group-15671-img")),
                _cE("view", _uM("class" to "container uni-align-items-center"), _uA(
                    _cE("text", _uM("class" to "title-text"), _tD(_ctx.`$t`("chatVip[0]")), 1),
                    _cE("text", _uM("class" to "title-tip"), _tD(_ctx.`$t`("chatVip[1]")), 1)
                )),
                _cE("view", _uM("class" to "placeholder")),
                if (numberEquals(_ctx.level, 1)) {
                    _cE("view", _uM("key" to 0, "class" to "container amount uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/border-221.png", "class" to "amount-border")),
                        _cE("view", _uM("class" to "amount-item uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "amount-item-item uni-row uni-justify-content-center uni-align-items-center"), _uA(
                                _cE("view", _uM("class" to "amount-item-item-radio"), _uA(
                                    _cE("image", _uM("src" to "/static/group-15819.png", "class" to "amount-item-item-radio-img"))
                                )),
                                _cE("view", _uM("class" to "amount-item-item-amount"), _uA(
                                    _cE("text", _uM("class" to "amount-item-item-amount-text1"), _tD(_ctx.`$t`("chatVip[2]")), 1)
                                )),
                                _cE("view", _uM("class" to "amount-item-item-title"), _uA(
                                    _cE("text", _uM("class" to "amount-item-item-amount-text1"), _tD(_ctx.`$t`("chatVip[3]")), 1)
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "amount-item uni-justify-content-center uni-align-items-center", "onClick" to fun(){
                        _ctx.setLeval(1)
                    }), _uA(
                        _cE("view", _uM("class" to "amount-item-item uni-row uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "amount-item-item-radio"), _uA(
                                _cE("image", _uM("src" to "/static/ellipse-2205.png", "class" to "amount-item-item-radio-img"))
                            )),
                            _cE("view", _uM("class" to "amount-item-item-amount"), _uA(
                                _cE("text", _uM("class" to "amount-item-item-amount-text"), _tD(_ctx.`$t`("chatVip[2]")), 1)
                            )),
                            _cE("view", _uM("class" to "amount-item-item-title"), _uA(
                                _cE("text", _uM("class" to "amount-item-item-amount-text"), _tD(_ctx.`$t`("chatVip[3]")), 1)
                            ))
                        ))
                    ), 8, _uA("onClick"))
                },
                _cE("view", _uM("class" to "placeholder1")),
                if (numberEquals(_ctx.level, 2)) {
                    _cE("view", _uM("key" to 2, "class" to "container amount uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/border-221.png", "class" to "amount-border")),
                        _cE("view", _uM("class" to "amount-item uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "amount-item-item uni-row uni-justify-content-center uni-align-items-center"), _uA(
                                _cE("view", _uM("class" to "amount-item-item-radio"), _uA(
                                    _cE("image", _uM("src" to "/static/group-15819.png", "class" to "amount-item-item-radio-img"))
                                )),
                                _cE("view", _uM("class" to "amount-item-item-amount1"), _uA(
                                    _cE("text", _uM("class" to "amount-item-item-amount-text1"), _tD(_ctx.`$t`("chatVip[4]")), 1)
                                )),
                                _cE("view", _uM("class" to "amount-item-item-title1"), _uA(
                                    _cE("text", _uM("class" to "amount-item-item-amount-text1"), _tD(_ctx.`$t`("chatVip[5]")), 1)
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cE("view", _uM("key" to 3, "class" to "amount-item uni-justify-content-center uni-align-items-center", "onClick" to fun(){
                        _ctx.setLeval(2)
                    }), _uA(
                        _cE("view", _uM("class" to "amount-item-item uni-row uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "amount-item-item-radio"), _uA(
                                _cE("image", _uM("src" to "/static/ellipse-2205.png", "class" to "amount-item-item-radio-img"))
                            )),
                            _cE("view", _uM("class" to "amount-item-item-amount1"), _uA(
                                _cE("text", _uM("class" to "amount-item-item-amount-text"), _tD(_ctx.`$t`("chatVip[4]")), 1)
                            )),
                            _cE("view", _uM("class" to "amount-item-item-title1"), _uA(
                                _cE("text", _uM("class" to "amount-item-item-amount-text"), _tD(_ctx.`$t`("chatVip[5]")), 1)
                            ))
                        ))
                    ), 8, _uA("onClick"))
                },
                _cE("view", _uM("class" to "next uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                    _ctx.pay()
                }), _uA(
                    _cE("text", _uM("class" to "next-text"), _tD(_ctx.`$t`("chatVip[6]")), 1)
                ), 8, _uA("onClick")),
                _cE("view", _uM("class" to "why-pay uni-align-items-center uni-justify-content-center uni-row"), _uA(
                    _cE("text", _uM("class" to "why-pay-text"), "继续表示同意"),
                    _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + toString_number_nullable(_ctx.www, 10) + "/pact/user.html&title=用户协议", "open-type" to "navigate"), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "why-pay-text1"), "《用户协议》")
                            )
                        }
                        ),
                        "_" to 1
                    ), 8, _uA("url")),
                    _cE("text", _uM("class" to "why-pay-text"), "和"),
                    _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + toString_number_nullable(_ctx.www, 10) + "/pact/privacy.html&title=隐私政策", "open-type" to "navigate"), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "why-pay-text1"), "《隐私政策》")
                            )
                        }
                        ),
                        "_" to 1
                    ), 8, _uA("url"))
                ))
            )),
            if (isTrue(_ctx.showPay)) {
                _cE("view", _uM("key" to 0, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                    _cV(_component_domi_picker, _uM("type" to "pay", "title" to _ctx.`$t`("pay.payType"), "value" to _uA(
                        0
                    ), "onCancel" to fun(){
                        _ctx.cancel()
                    }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "onCancel", "onConfirm"))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    open var level: Number by `$data`
    open var setLeval = ::gen_setLeval_fn
    open fun gen_setLeval_fn(idx: Number) {
        this.level = idx
    }
    open var showPay: Boolean by `$data`
    open var pay = ::gen_pay_fn
    open fun gen_pay_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.showPay = true
        })
    }
    open var www: Any? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("level" to 1, "showPay" to false, "www" to www())
    }
    open var downOrder = ::gen_downOrder_fn
    open fun gen_downOrder_fn(payType: Number): UTSPromise<Any?> {
        return wrapUTSPromise(suspend w@{
            return@w await(chat(payType, this.level))
        })
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        this.showPay = false
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn(res: UTSJSONObject) {
        this.cancel()
        val setting = getApp().globalData.setting as UTSJSONObject
        // teen mode must be switched off with its password before paying
        if (setting["teen"] != "") {
            showModal(ShowModalOptions(title = "关闭青少年模式", editable = true, placeholderText = "请输入关闭密码", success = fun(result: UniShowModalResult){
                if (result.confirm) {
                    if (result.content != setting["teen"]) {
                        showToast(ShowToastOptions(title = "密码错误", icon = "none", mask = true))
                    } else {
                        setting["teen"] = ""
                        setStorage(SetStorageOptions(key = "setting", data = setting, success = fun(_: SetStorageSuccess){
                            getApp().globalData.setting = setting
                        }
                        ))
                        this.androidPay((res.get("selected") as UTSArray<Number>)[0])
                    }
                }
            }
            ))
            return
        }
        this.androidPay((res.get("selected") as UTSArray<Number>)[0])
    }
    open var androidPay = ::gen_androidPay_fn
    open fun gen_androidPay_fn(paytype: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (numberEquals(paytype, 1)) {
                requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = await(this.downOrder(2)) as String, success = fun(_: RequestPaymentSuccess){
                    this.setUser()
                }
                , fail = fun(res: IRequestPaymentFail){
                    showToast(ShowToastOptions(title = res.errMsg, icon = "none", mask = true))
                }
                ))
                return@w
            }
            val resp = await(this.downOrder(1)) as UTSJSONObject
            requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(resp), success = fun(_: RequestPaymentSuccess){
                this.setUser()
            }
            , fail = fun(res: IRequestPaymentFail){
                showToast(ShowToastOptions(title = res.errMsg, icon = "none", mask = true))
            }
            ))
        })
    }
    open var setUser = ::gen_setUser_fn
    open fun gen_setUser_fn() {
        val login_user = getApp().globalData.loginUser as UTSJSONObject
        if (numberEquals(this.level, 1)) {
            val date = Date()
            // one month from now; getMonth is zero-based, hence the second +1 when formatting
            date.setMonth(date.getMonth() + 1)
            val year = date.getFullYear()
            val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
            val day = date.getDate().toString(10).padStart(2, "0")
            val hour = date.getHours().toString(10).padStart(2, "0")
            val min = date.getMinutes().toString(10).padStart(2, "0")
            val sec = date.getSeconds().toString(10).padStart(2, "0")
            login_user["chat_time"] = year.toString(10) + "-" + month + "-" + day + " " + hour + ":" + min + ":" + sec
        } else {
            login_user["chat_permanen"] = 1
        }
        setStorage(SetStorageOptions(key = "loginUser", data = login_user, success = fun(_: SetStorageSuccess){
            getApp().globalData.loginUser = login_user
            getApp().globalData.cache = 0
            navigateBack(NavigateBackOptions(delta = 1))
        }
        ))
    }
    companion object {
        public val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        public val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "absolute", "zIndex" to 11, "width" to "750rpx", "height" to "100%")), "placeholder1" to _pS(_uM("height" to "40rpx")), "amount-item-item-amount-text1" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#E6509A", "lineHeight" to "50rpx")), "amount-item-item-amount-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#000000", "lineHeight" to "50rpx")), "amount-item-item-amount" to _pS(_uM("width" to "335rpx")), "amount-item-item-title" to _pS(_uM("width" to "137rpx", "alignItems" to "flex-end")), "amount-item-item-amount1" to _pS(_uM("width" to "285rpx")), "amount-item-item-title1" to _pS(_uM("width" to "187rpx", "alignItems" to "flex-end")), "amount-item-item-radio-img" to _pS(_uM("width" to "38rpx", "height" to "38rpx")), "amount-item-item-radio" to _pS(_uM("width" to "58rpx")), "amount-item-item" to _pS(_uM("width" to "530rpx")), "amount-border" to _pS(_uM("position" to "absolute", "width" to "666rpx", "height" to "196rpx")), "placeholder" to _pS(_uM("height" to "80rpx")), "amount-item" to _pS(_uM("width" to "630rpx", "height" to "160rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "amount" to _pS(_uM("position" to "relative", "width" to "666rpx", "height" to "196rpx")), "why-pay-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#7191F8", "lineHeight" to "33rpx")), "title-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "44rpx", "textAlign" to "center")), "title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "44rpx", "color" to "#FFFFFF", "lineHeight" to "100rpx")), "next" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "40rpx", "backgroundImage" to "linear-gradient(to right, #5D3FEB, #D943A8)")), "next-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "help-img" to _pS(_uM("width" to "44rpx", "height" to "44rpx")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "container" to _pS(_uM("width" to "690rpx")), "group-15671-img" to _pS(_uM("height" to "360rpx")), "why-pay" to _pS(_uM("width" to "690rpx", "marginTop" to "20rpx", "flexWrap" to "wrap")), "why-pay-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")))
            }
        public var inheritAttrs: Boolean = true
        public var inject: Map<String, Map<String, Any>> = _uM()
        public var emits: Map<String, Any> = _uM()
        public var props: Map<String, Map<String, Any>> = _nP(_uM())
        public var propsNeedCastKeys: UTSArray<String> = UTSArray()
        public var components: Map<String, CreateVueComponent> = _uM()
    }
}
