package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

open class GenPagesUserAdvanced : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    open var user: UTSJSONObject by `$data`
    open var idx: Number by `$data`
    open var www: Any? by `$data`
    open var showPay: Boolean by `$data`
    open var chatTime: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("user" to getApp().globalData.loginUser as UTSJSONObject, "idx" to 1, "www" to `www`(), "showPay" to false, "chatTime" to computed(fun():Boolean {
                // active while chat_time lies in the future, or when the membership is permanent
                if (this.user["chat_time"] != null && Date(this.user["chat_time"] as String).getTime() >= Date.now()) {
                    return true
                }
                if (!numberEquals(this.user["chat_permanen"], 1)) {
                    return false
                }
                return true
            }
        ))
    }
    @Suppress("UNCHECKED_CAST")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _component_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/1302.png", "class" to "page-img")),
            _cE("scroll-view", _uM("class" to "uni-full-container uni-align-items-center page"), _uA(
                _cE("view", _uM("class" to "page-top"), _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "uni-row"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "title-item-text"), "升级会员")
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "user uni-align-items-center"), _uA(
                    _cE("image", _uM("src" to "/static/17077.png", "class" to "user-background")),
                    _cE("view", _uM("class" to "user-item uni-row uni-align-items-center"), _uA(
                        _cE("image", _uM("src" to _ctx.user["image"], "class" to "user-img"), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "user-text"), _tD(_ctx.user["nick"]), 1)
                    )),
                    if (isTrue(_ctx.chatTime)) {
                        _cE("view", _uM("key" to 0, "class" to "user-vip uni-row uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "user-vip-time"), "高级会员有效期：" + _tD(_ctx.user["chat_time"]), 1)
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "user-vip uni-row uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "user-vip-time"), "解锁无限可能，体验完整社交")
                        ))
                    }
                )),
                _cE("view", _uM("class" to "uni-row amount"), _uA(
                    _cE("view", _uM("class" to _nC((if (numberEquals(_ctx.idx, 1)) {
                        "amount-item-active"
                    } else {
                        "amount-item"
                    }) + " uni-align-items-center uni-justify-content-center"), "onClick" to fun(){
                        _ctx.setIdx(1)
                    }
                    ),
                    _uA(
                        _cE("text", _uM("class" to _nC(if (numberEquals(_ctx.idx, 1)) {
                            "amount-text-active"
                        } else {
                            "amount-text"
                        })), "一月会员", 2),
                        _cE("text", _uM("class" to "amount-text1"), _uA(
                            _cE("text", _uM("class" to _nC(if (numberEquals(_ctx.idx, 1)) {
                                "amount-text-icon-active"
                            } else {
                                "amount-text-icon"
                            })), "￥", 2),
                            _cE("text", _uM("class" to _nC(if (numberEquals(_ctx.idx, 1)) {
                                "amount-text-amount-active"
                            } else {
                                "amount-text-amount"
                            })), "29.9", 2)
                        ))
                    ),
                    10, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to _nC((if (numberEquals(_ctx.idx, 2)) {
                        "amount-item-active"
                    } else {
                        "amount-item"
                    }) + " amount-item1 uni-align-items-center uni-justify-content-center"), "onClick" to fun(){
                        _ctx.setIdx(2)
                    }
                    ),
                    _uA(
                        _cE("text", _uM("class" to _nC(if (numberEquals(_ctx.idx, 2)) {
                            "amount-text-active"
                        } else {
                            "amount-text"
                        })), "一年会员", 2),
                        _cE("text", _uM("class" to "amount-text1"), _uA(
                            _cE("text", _uM("class" to _nC(if (numberEquals(_ctx.idx, 2)) {
                                "amount-text-icon-active"
                            } else {
                                "amount-text-icon"
                            })), "￥", 2),
                            _cE("text", _uM("class" to _nC(if (numberEquals(_ctx.idx, 2)) {
                                "amount-text-amount-active"
                            } else {
                                "amount-text-amount"
                            })), "99.9", 2)
                        ))
                    ),
                    10, _uA(
                        "onClick"
                    ))
                )),
                _cE("image", _uM("src" to "/static/3481.png", "class" to "interests")),
                _cE("view", _uM("class" to "interests-item uni-row uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/10070.png", "class" to "interests-item-icon")),
                    _cE("view", _uM("class" to "interests-item-item"), _uA(
                        _cE("text", _uM("class" to "interests-item-item-text"), "无限聊天"),
                        _cE("text", _uM("class" to "interests-item-item-text1"), "解除所有对话限制，畅聊无压力")
                    ))
                )),
                _cE("view", _uM("class" to "interests-item uni-row uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/17051.png", "class" to "interests-item-icon")),
                    _cE("view", _uM("class" to "interests-item-item"), _uA(
                        _cE("text", _uM("class" to "interests-item-item-text"), "谁喜欢我"),
                        _cE("text", _uM("class" to "interests-item-item-text1"), "查看对你感兴趣的用户列表")
                    ))
                )),
                _cE("view", _uM("class" to "interests-item uni-row uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/17052.png", "class" to "interests-item-icon")),
                    _cE("view", _uM("class" to "interests-item-item"), _uA(
                        _cE("text", _uM("class" to "interests-item-item-text"), "更多推荐"),
                        _cE("text", _uM("class" to "interests-item-item-text1"), "每日获得双倍匹配机会")
                    ))
                )),
                _cE("view", _uM("class" to "interests-item uni-row uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/17053.png", "class" to "interests-item-icon")),
                    _cE("view", _uM("class" to "interests-item-item"), _uA(
                        _cE("text", _uM("class" to "interests-item-item-text"), "重新考虑"),
                        _cE("text", _uM("class" to "interests-item-item-text1"), "找回可能错过的合适人选")
                    ))
                )),
                _cE("view", _uM("class" to "interests-item uni-row uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/17054.png", "class" to "interests-item-icon")),
                    _cE("view", _uM("class" to "interests-item-item"), _uA(
                        _cE("text", _uM("class" to "interests-item-item-text"), "城市漫游"),
                        _cE("text", _uM("class" to "interests-item-item-text1"), "发布不同城市的邀约约会")
                    ))
                )),
                _cE("view", _uM("class" to "page-pay-pot")),
                _cE("view", _uM("class" to "page-pay uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "pay uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                        _ctx.pay()
                    }
                    ), _uA(
                        _cE("text", _uM("class" to "pay-text"), "立即购买")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "shuoming"), "单次购买，无自动续费"),
                    _cE("view", _uM("class" to "shuoming1 uni-row"), _uA(
                        _cE("text", _uM("class" to "shuoming1-text"), "继续表示同意"),
                        _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + _ctx.www.toString(10) + "/pact/user.html&title=用户协议"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("text", _uM("class" to "shuoming1-text"), "《用户协议》")
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "shuoming1-text"), "和"),
                        _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + _ctx.www.toString(10) + "/pact/privacy.html&title=隐私政策"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("text", _uM("class" to "shuoming1-text"), "《隐私政策》")
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "url"
                        ))
                    ))
                ))
            )),
            if (isTrue(_ctx.showPay)) {
                _cE("view", _uM("key" to 0, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                    _cV(_component_domi_picker, _uM("type" to "pay", "title" to this.`$t`("pay.payType"), "value" to _uA(
                        0
                    ), "onCancel" to fun(){
                        _ctx.cancel()
                    }
                    , "onConfirm" to _ctx.confirm), null, 8, _uA(
                        "title",
                        "onCancel",
                        "onConfirm"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    open var setIdx = ::gen_setIdx_fn
    open fun gen_setIdx_fn(idx: Number) {
        this.idx = idx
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
            await(chatV200(payType, this.idx))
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
        // teen mode has to be switched off with its password before paying
        if (setting["teen"] != "") {
            showModal(ShowModalOptions(editable = true, placeholderText = "请输入关闭密码", title = "关闭青少年模式", success = fun(result: UniShowModalResult){
                if (result.confirm) {
                    if (result.content != setting["teen"]) {
                        showToast(ShowToastOptions(title = "密码错误", icon = "none", mask = true))
                    } else {
                        setting["teen"] = ""
                        setStorage(SetStorageOptions(key = "setting", data = setting, success = fun(success: SetStorageSuccess){
                            getApp().globalData.setting = setting
                        }
                        ))
                        this.androidPay((res["selected"] as UTSArray<Number>)[0])
                    }
                }
            }
            ))
            return
        }
        this.androidPay((res["selected"] as UTSArray<Number>)[0])
    }
    open var androidPay = ::gen_androidPay_fn
    open fun gen_androidPay_fn(paytype: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // picker index 1 pays with alipay, any other index with wxpay
            if (!numberEquals(paytype, 1)) {
                val wxOrder = await(this.downOrder(1)) as UTSJSONObject
                requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(wxOrder), success = fun(success: RequestPaymentSuccess){
                    this.setUser()
                }
                , fail = fun(fail: IRequestPaymentFail){
                    showToast(ShowToastOptions(title = fail.errMsg, icon = "none", mask = true))
                }
                ))
            } else {
                val o = await(this.downOrder(2)) as String
                requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = o, success = fun(success: RequestPaymentSuccess){
                    this.setUser()
                }
                , fail = fun(fail: IRequestPaymentFail){
                    showToast(ShowToastOptions(title = fail.errMsg, icon = "none", mask = true))
                }
                ))
            }
        }
        )
    }
    open var setUser = ::gen_setUser_fn
    open fun gen_setUser_fn() {
        val loginUser = getApp().globalData.loginUser as UTSJSONObject
        val date = Date()
        // extend the membership by one month or one year
        if (numberEquals(this.idx, 1)) {
            date.setMonth(date.getMonth() + 1)
        } else {
            date.setMonth(date.getMonth() + 12)
        }
        val Y = date.getFullYear()
        val M = (date.getMonth() + 1).toString(10).padStart(2, "0")
        val D = date.getDate().toString(10).padStart(2, "0")
        val h = date.getHours().toString(10).padStart(2, "0")
        val m = date.getMinutes().toString(10).padStart(2, "0")
        val s = date.getSeconds().toString(10).padStart(2, "0")
        loginUser["chat_time"] = Y.toString(10) + "-" + M + "-" + D + " " + h + ":" + m + ":" + s
        setStorage(SetStorageOptions(key = "loginUser", data = loginUser, success = fun(success: SetStorageSuccess){
            getApp().globalData.loginUser = loginUser
            getApp().globalData.cache = 0
            navigateBack(NavigateBackOptions(delta = 1))
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-pay-pot" to _pS(_uM("width" to "750rpx", "height" to "320rpx")),
                    "page-pay" to _pS(_uM("width" to "750rpx", "position" to "fixed", "bottom" to 0, "backgroundColor" to "#000000")),
                    "picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "absolute", "zIndex" to 11, "width" to "750rpx", "height" to "100%")),
                    "shuoming1-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#FFFFFF")),
                    "shuoming1" to _pS(_uM("marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "60rpx", "marginLeft" to 0)),
                    "shuoming" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginTop" to "20rpx")),
                    "pay-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "34rpx", "color" to "#000000")),
                    "pay" to _pS(_uM("width" to "670rpx", "height" to "100rpx", "backgroundImage" to "linear-gradient(to right, #F9E8DA, #E8B89A)", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "marginTop" to "50rpx")),
                    "interests-item-item-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#F6DFCE", "marginTop" to "15rpx")),
                    "interests-item-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "30rpx", "color" to "#F6DFCE")),
                    "interests-item-item" to _pS(_uM("width" to "520rpx", "marginLeft" to "25rpx")),
                    "interests-item-icon" to _pS(_uM("width" to "86rpx", "height" to "86rpx")),
                    "interests-item" to _pS(_uM("width" to "670rpx", "height" to "156rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "marginTop" to "20rpx")),
                    "interests" to _pS(_uM("width" to "468rpx", "height" to "26.68rpx", "marginTop" to "60rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)),
                    "amount-text1" to _pS(_uM("marginTop" to "32rpx")),
                    "amount-text-amount" to _pS(_uM("fontWeight" to "700", "fontSize" to "55rpx", "color" to "#F5DDCC")),
                    "amount-text-amount-active" to _pS(_uM("fontWeight" to "700", "fontSize" to "55rpx", "color" to "#543106")),
                    "amount-text-icon" to _pS(_uM("fontWeight" to "400", "fontSize" to "25rpx", "color" to "#F5DDCC")),
                    "amount-text-icon-active" to _pS(_uM("fontWeight" to "400", "fontSize" to "25rpx", "color" to "#543106")),
                    "amount-text-active" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#543106")),
                    "amount-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#F5DDCC")),
                    "amount-item1" to _pS(_uM("marginLeft" to "29rpx")),
                    "amount-item-active" to _pS(_uM("width" to "320rpx", "height" to "259rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundImage" to "linear-gradient(to bottom, #F9E8DA, #E8B89A)", "borderTopWidth" to "8rpx", "borderRightWidth" to "8rpx", "borderBottomWidth" to "8rpx", "borderLeftWidth" to "8rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D7AD92", "borderRightColor" to "#D7AD92", "borderBottomColor" to "#D7AD92", "borderLeftColor" to "#D7AD92")),
                    "amount-item" to _pS(_uM("width" to "320rpx", "height" to "259rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "rgba(226,226,226,0.09)", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(226,226,226,0.09)", "borderRightColor" to "rgba(226,226,226,0.09)", "borderBottomColor" to "rgba(226,226,226,0.09)", "borderLeftColor" to "rgba(226,226,226,0.09)")),
                    "amount" to _pS(_uM("width" to "690rpx")),
                    "user-vip" to _pS(_uM("width" to "620rpx")),
                    "user-vip-time" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#FFFFFF")),
                    "user-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "marginLeft" to "20rpx")),
                    "user-img" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")),
                    "user-item" to _pS(_uM("width" to "620rpx", "marginTop" to "90rpx", "marginRight" to 0, "marginBottom" to "38rpx", "marginLeft" to 0)),
                    "user-background" to _pS(_uM("width" to "750rpx", "height" to "330rpx", "position" to "absolute")),
                    "user" to _pS(_uM("width" to "750rpx", "height" to "330rpx", "position" to "relative")),
                    "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")),
                    "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")),
                    "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")),
                    "page-top" to _pS(_uM("width" to "750rpx")),
                    "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")),
                    "page" to _pS(_uM("position" to "relative"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
