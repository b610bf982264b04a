package uni.UNIF079355

import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions

open class GenPagesIndexStart : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val _ctx = this
        onLoad({ options ->
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            chatStore.close()
            chatStore.chatList.value = UTSArray()
            app.globalData.ws = null
            uni_getPrivacySetting(GetPrivacySettingOptions(success = { result ->
                if (!result.needAuthorization) {
                    _ctx.init()
                } else {
                    _ctx.showPrivacy = result.needAuthorization
                }
            }, fail = { r ->
                _ctx.init()
            }))
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "back-img")),
            _cE("view", _uM("class" to "uni-full-container uni-align-items-center"), _uA(
                _cE("image", _uM("src" to "/static/SemiSweet.png", "class" to "logo-name"))
            )),
            _cE("view", _uM("class" to "page-bottom uni-align-items-center"), _uA(
                _cE("text", _uM("class" to "page-bottom-text"), _tD(_ctx.`$t`("index.technicalSupport")), 1 /* TEXT */)
            )),
            if (isTrue(_ctx.showPrivacy)) {
                _cE("view", _uM("key" to 0, "class" to "window uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "window-item uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "title uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "title-text"), "用户协议和隐私政策提示")
                        )),
                        _cE("scroll-view", _uM("class" to "window-content"), _uA(
                            _cE("text", null, _uA(
                                _cE("text", _uM("class" to "window-content-text"), "欢迎使用半糖说!我们将通过"),
                                _cE("text", _uM("class" to "window-content-text-name", "onClick" to fun(){
                                    _ctx.toXY("pact/user.html", "用户协议")
                                }), "《用户协议》", 8 /* PROPS */, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "window-content-text"), "和"),
                                _cE("text", _uM("class" to "window-content-text-name", "onClick" to fun(){
                                    _ctx.toXY("pact/privacy.html", "隐私政策")
                                }), "《隐私政策》", 8 /* PROPS */, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "window-content-text"), "帮助您了解我们为您提供的服务，及收集、处理个人信息的方式。特说明如下")
                            )),
                            _cE("text", _uM("class" to "window-content-text"), "1、半糖说十分重视与保障您的个人隐私，在您使用半糖说前，请您认真阅读并了解的用户协议和隐私政策，点击“同意并继续”即表示您已阅读并同意全部条款；"),
                            _cE("text", null, _uA(
                                _cE("text", _uM("class" to "window-content-text"), "2、为了保障半糖说APP的安全运行，当您在使用平台的过程中，为向您提供更符合您需求的服务、交互展示、搜索结果、识别账号异常状态，维护平台正常运行，并保障您的账号安全，我们会根据您在软件安装及使用中授予的具体权限，接收并记录您所使用的"),
                                _cE("text", _uM("class" to "window-content-text"), "设备相关信息(包括设备型号、硬件序列号、操作系统版本、设置参数、设备配置、国际移动设备识别码(IMS1)、唯一设备标识符 (IMEI、OAID、AndroidlD)、网络设备硬件地址(MAC地址)设备网络信息、设备环境软硬件特征信息)、WLAN接入点、蓝牙、基站、接入网络的方式!类型和状态、网络质量数据。设备所在位置相关信息(IP地址、地理位置信息)，因我们提供的服务系基于地理位置提供的移动社交服务，您确认成功注册“平台账号视为确认授权我们提取、公开及使用您的IP地址信息。")
                            )),
                            _cE("text", _uM("class" to "window-content-text"), "3、您可以随时访问、更正、删除您的个人信息我们也提供了注销和反馈的渠道;"),
                            _cE("text", _uM("class" to "window-content-text"), "4、未经您同意，我们不会从第三方获取、共享或向其提供您的信息。"),
                            _cE("text", null, _uA(
                                _cE("text", _uM("class" to "window-content-text"), "您可以阅读完整版"),
                                _cE("text", _uM("class" to "window-content-text-name", "onClick" to fun(){
                                    _ctx.toXY("pact/user.html", "用户协议")
                                }), "《用户协议》", 8 /* PROPS */, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "window-content-text"), "和"),
                                _cE("text", _uM("class" to "window-content-text-name", "onClick" to fun(){
                                    _ctx.toXY("pact/privacy.html", "隐私政策")
                                }), "《隐私政策》", 8 /* PROPS */, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "window-content-text"), "进行了解。")
                            ))
                        )),
                        _cE("view", _uM("class" to "button-b uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("button", _uM("class" to "button button-text", "open-type" to "agreePrivacyAuthorization", "onClick" to fun(){
                                _ctx.init()
                            }), "同意并继续", 8 /* PROPS */, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "button-c uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                            _ctx.exit()
                        }), _uA(
                            _cE("text", _uM("class" to "button-text1"), "不同意")
                        ), 8 /* PROPS */, _uA(
                            "onClick"
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64 /* STABLE_FRAGMENT */)
    }
    open var showPrivacy: Boolean by `$data`
    open override fun `data`(): Map<String, Any?> {
        return _uM("showPrivacy" to false)
    }
    open var init = ::gen_init_fn
    open var exit = ::gen_exit_fn
    open fun gen_init_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if ("production" != "development") {
                uts.sdk.modules.domiUmeng.umengPreInit(`app`.globalData.appBase.channel as String)
                uts.sdk.modules.domiUmeng.umengInit(`app`.globalData.appBase.channel as String)
                uts.sdk.modules.domiUmeng.umengEvent("bts_onstart")
            }
            if (`app`.globalData.authorization != "") {
                val loginUser = `app`.globalData.loginUser
                if (loginUser != null) {
                    if (loginUser["login_type"] != null && !numberEquals(loginUser["login_type"], 2)) {
                        if (numberEquals(loginUser["sex"], 0)) {
                            return@w uni_reLaunch(ReLaunchOptions(url = "/pages/index/select_sex"))
                        }
                        if (numberEquals(loginUser["is_user_order"], 0) && numberEquals(loginUser["sex"], 1)) {
                            return@w uni_reLaunch(ReLaunchOptions(url = "/pages/index/question"))
                        }
                        return@w uni_reLaunch(ReLaunchOptions(url = "/pages/index/improve"))
                    }
                    return@w uni_switchTab(SwitchTabOptions(url = "/pages/home/index"))
                }
                return@w uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            } else {
                return@w uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            }
        })
    }
    open fun toXY(path: String, name: String = "") {
        uni_navigateTo(NavigateToOptions(url = "/pages/common/webview?src=" + www() + "/" + path + "&title=" + name))
    }
    open fun gen_exit_fn() {
        uni_exit(null)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("button-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#000000")), "button-c" to _pS(_uM("height" to "70rpx")), "button-b" to _pS(_uM("height" to "150rpx")), "button-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "30rpx", "color" to "#ffffff", "lineHeight" to "100rpx")), "button" to _pS(_uM("height" to "100rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "width" to "600rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "window-content-text-name" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "maxWidth" to "650rpx", "color" to "#000000")), "window-content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "maxWidth" to "650rpx", "color" to "#878787")), "window-content" to _pS(_uM("width" to "650rpx", "height" to "470rpx")), "title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "35rpx", "textAlign" to "center")), "title" to _pS(_uM("height" to "120rpx")), "window-item" to _pS(_uM("width" to "750rpx", "height" to "832rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx")), "window" to _pS(_uM("position" to "absolute", "width" to "750rpx", "bottom" to 0)), "page-bottom-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#808080", "textAlign" to "center")), "page-bottom" to _pS(_uM("position" to "absolute", "width" to "750rpx", "bottom" to "50rpx")), "back-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "logo-name" to _pS(_uM("transform" to "translateY(200rpx)", "width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
