package uni.UNIF079355

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.getUniVerifyManager
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerCustomLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions
import uts.sdk.modules.domiUmeng.umengEvent

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            if ("production" != "development") {
                umengEvent("bts_onlogin")
            }
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = "#000000"
            ));
            // 关闭连接并清空聊天记录
            chatStore.close()
            chatStore.chatList.value = UTSArray()
            app.globalData.ws = null
            verifyManager =
                getUniVerifyManager()
            preLogin()
        }, __ins)
        onUnload(fun(){
            verifyManager?.close();
        }, __ins)
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_checkbox = resolveComponent("checkbox")
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "page-img")),
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                _cE("view", _uM("class" to "back")),
                _cE("view", _uM("class" to "title"))
            )),
            _cE("view", _uM("class" to "uni-align-items-center logo-item"), _uA(
                _cE("image", _uM("src" to "/static/SemiSweet.png", "class" to "logo")),
                _cE("view", _uM("class" to "logo-title-item uni-justify-content-center"), _uA(
                    _cE("text", _uM("class" to "logo-title"), _tD(_ctx.`$t`("common.appName")), 1)
                ))
            )),
            _cE("view", _uM("class" to "uni-align-items-center login"), _uA(
                _cE("text", _uM("class" to "phone", "id" to "phone"), _tD(_ctx.number), 1),
                _cE("text", _uM("class" to "slogan", "id" to "slogan"), _tD(_ctx.slogan), 1),
                _cE("button", _uM("class" to "login-buttom", "onClick" to fun(){
                    _ctx.login()
                }, "id" to "login"), "一键登录", 8, _uA(
                    "onClick"
                )),
                _cE("text", _uM("class" to "other-phone", "onClick" to fun(){
                    _ctx.otherPhone()
                }), "其他手机号登录", 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "uni-flex uni-justify-content-center uni-row xieyi"), _uA(
                    _cV(_component_checkbox, _uM("checked" to (_ctx.isChecked), "onClick" to fun(){
                        _ctx.setChecked()
                    }, "class" to "radio", "id" to "privacy"), null, 8, _uA(
                        "checked",
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "xieyi-block uni-row"), _uA(
                        _cE("text", _uM("class" to "xieyi-text"), "阅读并同意"),
                        _cV(_component_navigator, _uM("url" to ("/pages/common/webview?src=" + _ctx.privacyUrl + "&title=" + _ctx.privacyName), "open-type" to "navigate"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "xieyi-text xieyi-name", "id" to "privacy-text"), "<<" + _tD(_ctx.privacyName) + ">>", 1)
                            )
                        }
                        )), "_" to 1), 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "xieyi-text"), "、"),
                        _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + _ctx.www.toString(10) + "/pact/user.html&title=用户协议", "open-type" to "navigate"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "xieyi-text xieyi-name"), "<<用户协议>>")
                            )
                        }
                        )), "_" to 1), 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "xieyi-text"), "、"),
                        _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + _ctx.www.toString(10) + "/pact/privacy.html&title=隐私政策", "open-type" to "navigate"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "xieyi-text xieyi-name"), "<<隐私政策>>")
                            )
                        }
                        )), "_" to 1), 8, _uA(
                            "url"
                        )),
                        _cE("text", _uM("class" to "xieyi-text"), "并授权半糖说获取本机号码。除青少年模式"),
                        _cE("text", _uM("class" to "xieyi-text"), "外，未满18岁不得使用本app")
                    ))
                ))
            ))
        ), 64)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("logo-title-item" to _pS(_uM("height" to "100rpx")), "logo-title" to _pS(_uM("fontWeight" to "700", "fontSize" to 18, "color" to "#FFFFFF")), "slogan" to _pS(_uM("fontSize" to "25rpx", "color" to "#CCCCCC", "lineHeight" to "76rpx")), "other-phone" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#CCCCCC", "lineHeight" to "40rpx", "marginTop" to "50rpx")), "login-buttom" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "width" to "620rpx", "height" to "110rpx", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginTop" to "90rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontWeight" to "700", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "110rpx")), "phone" to _pS(_uM("fontWeight" to "700", "fontSize" to "54rpx", "color" to "#FFFFFF", "lineHeight" to "76rpx")), "login" to _pS(_uM("position" to "absolute", "bottom" to "83rpx")), "logo-item" to _pS(_uM("marginTop" to "50rpx")), "logo" to _pS(_uM("width" to "180rpx", "height" to "180rpx")), "xieyi" to _pS(_uM("width" to "750rpx", "marginTop" to "150rpx", "alignItems" to "flex-start")), "radio" to _pS(_uM("transform" to "scale(0.7)", "marginRight" to "20rpx")), "xieyi-text" to _pS(_uM("fontWeight" to "400", "fontSize" to 11, "color" to "#FFFFFF", "maxWidth" to "581.37rpx")), "xieyi-name" to _pS(_uM("color" to "#FF76BA")), "xieyi-block" to _pS(_uM("width" to "581.37rpx", "flexWrap" to "wrap")), "container" to _pS(_uM("transform" to "translateY(60rpx)")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
    }
    open var isChecked: Boolean by `$data`
    open var number: String by `$data`
    open var slogan: String by `$data`
    open var privacyName: String by `$data`
    open var privacyUrl: String by `$data`
    open var www: Any? by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("isChecked" to false, "number" to "", "slogan" to "", "privacyName" to "", "privacyUrl" to "", "www" to www())
    }
    open fun preLogin(callback: (() -> Unit)? = null) {
        showLoading(ShowLoadingOptions(
            title = "初始化中",
            mask = true
        ))
        verifyManager!!.preLogin(UniVerifyManagerPreLoginOptions(success = fun(res){
            this.number = res.number
            this.slogan = res.slogan
            this.privacyName = res.privacyName
            this.privacyUrl = res.privacyUrl
            callback?.invoke()
        }
        , fail = fun(_){
            reLaunch(ReLaunchOptions(
                url = "/pages/index/login"
            ))
        }
        , complete = fun(_){
            hideLoading(null)
        }
        ))
    }
    open var setChecked = ::gen_setChecked_fn
    open fun gen_setChecked_fn() {
        if (this.isChecked) {
            this.isChecked = false
            return
        } else {
            this.isChecked = true
        }
    }
    open var login = ::gen_login_fn
    open fun gen_login_fn() {
        if (this.isChecked) {
            if (!verifyManager!!.isPreLoginValid()) {
                preLogin(fun(){
                    this.login()
                });
                return
            }
            if ("production" != "development") {
                umengEvent("bts_tapnumber")
            }
            verifyManager!!.customLogin(UniVerifyManagerCustomLoginOptions(
                phoneElement = (`$page`.getElementById("phone") as UniElement),
                sloganElement = (`$page`.getElementById("slogan") as UniElement),
                loginElement = (`$page`.getElementById("login") as UniElement),
                privacyElement = (`$page`.getElementById("privacy") as UniElement),
                privacyTextElement = (`$page`.getElementById("privacy-text") as UniElement),
                success = fun(loginRes){
                    loginPhone(loginRes.accessToken, loginRes.openId).then(fun(res){
                        val loginUser = res as UTSJSONObject
                        setStorage(SetStorageOptions(
                            key = "authorization",
                            data = loginUser.get("authorization") as String,
                            success = fun(_){
                                app.globalData.authorization = loginUser.get("authorization") as String
                                setStorage(SetStorageOptions(
                                    key = "loginUser",
                                    data = loginUser,
                                    success = fun(_){
                                        app.globalData.loginUser = loginUser
                                        if (numberEquals(loginUser.get("login_type"), 2)) {
                                            switchTab(SwitchTabOptions(
                                                url = "/pages/home/index"
                                            ))
                                        } else if (numberEquals(loginUser.get("sex"), 0)) {
                                            // 选择身份
                                            reLaunch(ReLaunchOptions(
                                                url = "/pages/index/select_sex"
                                            ))
                                        } else if (numberEquals(loginUser.get("is_user_order"), 0) && numberEquals(loginUser.get("sex"), 1)) {
                                            reLaunch(ReLaunchOptions(
                                                url = "/pages/index/question"
                                            ))
                                        } else {
                                            reLaunch(ReLaunchOptions(
                                                url = "/pages/index/improve"
                                            ))
                                        }
                                    }
                                ))
                            }
                        ))
                    })
                }
                ,
                fail = fun(res){
                    if (numberEquals(res.errCode, 40001)) {
                        showToast(ShowToastOptions(
                            title = "未同意隐私条款",
                            icon = "none",
                            mask = true
                        ))
                    } else {
                        showToast(ShowToastOptions(
                            title = "一键登录失败",
                            icon = "none",
                            mask = true
                        ))
                        setTimeout(fun(){
                                    reLaunch(ReLaunchOptions(
                                        url = "/pages/index/login"
                                    ))
                        }, 1500);
                    }
                }
            ))
        } else {
            showModal(ShowModalOptions(
                title = "用户使用协议",
                content = "注册登录前需要您阅读并同意相关协议",
                success = fun(res){
                    if (res.confirm) {
                        this.isChecked = true
                        setTimeout(fun(){
                            this.login()
                        }, 500)
                    }
                }
            ))
        }
    }
    open var otherPhone = ::gen_otherPhone_fn
    open fun gen_otherPhone_fn() {
        if ("production" != "development") {
            umengEvent("bts_tapphone")
        }
        reLaunch(ReLaunchOptions(
            url = "/pages/index/login"
        ))
    }
}
