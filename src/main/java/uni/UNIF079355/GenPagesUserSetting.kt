package uni.UNIF079355

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

open class GenPagesUserSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
        onLoad(fun(_: OnLoadOptions?){
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = "#000000"
            ))
            // a stored, non-empty teen password means teen mode is on
            if (this.setting.get("teen") != "") {
                this.teen = true
            }
            if (this.setting.get("notice") == false) {
                this.notice = false
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _component_switch = resolveComponent("switch")
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "page-top"), _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "uni-row"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "title-item-text"), _tD(`$t`("user.setting.title")), 1)
                        ))
                    ))
                )),
                _cV(_component_navigator, _uM("url" to "/pages/user/account"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-15784.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.account")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }
                ), "_" to 1)),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-15783.png", "class" to "operate-icon-img"))
                    )),
                    _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.notifications")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                        _cV(_component_switch, _uM("activeBackgroundColor" to "#FF2F96", "foreColor" to "#FFFFFF", "class" to "switch", "checked" to _ctx.notice, "onChange" to fun(){
                            _ctx.setNotice()
                        }
                        ), null, 8, _uA(
                            "checked",
                            "onChange"
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-15782.png", "class" to "operate-icon-img"))
                    )),
                    _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "operate-icon-title-text"), "青少年模式")
                    )),
                    _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                        _cV(_component_switch, _uM("activeBackgroundColor" to "#FF2F96", "foreColor" to "#FFFFFF", "class" to "switch", "checked" to _ctx.teen, "onChange" to fun(){
                            _ctx.setTeen()
                        }
                        ), null, 8, _uA(
                            "checked",
                            "onChange"
                        ))
                    ))
                )),
                _cV(_component_navigator, _uM("url" to "/pages/common/help"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-15780.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.feedback")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + toString_number_nullable(_ctx.www, 10) + "/pact/user.html&title=" + `$t`("user.setting.termsOfUse")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-15779.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.termsOfUse")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "url"
                )),
                _cV(_component_navigator, _uM("url" to "/pages/common/webview?src=" + toString_number_nullable(_ctx.www, 10) + "/pact/privacy.html&title=" + `$t`("user.setting.privacyPolicy")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-15778.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.privacyPolicy")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "url"
                )),
                _cE("view", _uM("class" to "container uni-row", "onClick" to fun(){
                    _ctx.newVersion()
                }), _uA(
                    _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-15777.png", "class" to "operate-icon-img"))
                    )),
                    _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.version")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                        _cE("text", _uM("class" to "operate-icon-btn-text"), _tD(`$t`("user.setting.currentVersion")) + _tD(_ctx.version), 1),
                        _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                    ))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "container uni-row", "onClick" to fun(){
                    _ctx.loginOut()
                }), _uA(
                    _cE("view", _uM("class" to "operate-icon uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-15776.png", "class" to "operate-icon-img"))
                    )),
                    _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.logOut")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                        _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            )),
            _cE("view", _uM("class" to "page-bottom uni-align-items-center"), _uA(
                _cE("text", _uM("class" to "page-bottom-text"))
            ))
        ), 64)
    }
    open var version: Any? by `$data`
    open var teen: Boolean by `$data`
    open var setting: UTSJSONObject by `$data`
    open var notice: Boolean by `$data`
    open var www: Any? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("version" to app.globalData.appBase.appVersion, "teen" to false, "setting" to app.globalData.setting, "notice" to true, "www" to uni.UNIF079355.www())
    }
    open var loginOut = ::gen_loginOut_fn
    open fun gen_loginOut_fn() {
        showModal(ShowModalOptions(content = `$t`("user.setting.logOut1"), success = fun(res: UniShowModalResult){
            if (res.confirm) {
                removeStorageSync("authorization")
                removeStorageSync("loginUser")
                app.globalData.loginUser = null
                app.globalData.authorization = ""
                app.globalData.cache = null
                reLaunch(ReLaunchOptions(url = "/pages/index/start"))
            }
        }
        ))
    }
    open var setTeen = ::gen_setTeen_fn
    open fun gen_setTeen_fn() {
        if (this.teen) {
            this.teen = false
            showModal(ShowModalOptions(title = "关闭青少年模式", editable = true, placeholderText = "请输入关闭密码", success = fun(res: UniShowModalResult){
                if (res.confirm) {
                    if (res.content != this.setting.get("teen")) {
                        showToast(ShowToastOptions(title = "密码错误", icon = "none", mask = true))
                        this.teen = true
                    } else {
                        this.setting.set("teen", "")
                        this.setStorage()
                    }
                } else {
                    this.teen = true
                }
            }
            ))
        } else {
            this.teen = true
            showModal(ShowModalOptions(title = "开启青少年模式", editable = true, placeholderText = "请输入关闭密码", success = fun(res: UniShowModalResult){
                if (res.confirm) {
                    if (res.content == "") {
                        showToast(ShowToastOptions(title = "必须填写关闭密码", icon = "none", mask = true))
                        this.teen = false
                    } else {
                        this.setting.set("teen", res.content)
                        this.setStorage()
                    }
                } else {
                    this.teen = false
                }
            }
            ))
        }
    }
    open var newVersion = ::gen_newVersion_fn
    open fun gen_newVersion_fn() {
        // qualified: the member property of the same name would shadow the app-level check
        uni.UNIF079355.newVersion()
            .then(fun(res: Any?){
                if (res != "") {
                    app.globalData.cache = (res as UTSJSONObject).getNumber("compel") ?: 0
                    openDialogPage(OpenDialogPageOptions(url = "/pages/common/new_version", animationType = "auto"))
                } else {
                    showToast(ShowToastOptions(title = `$t`("user.setting.newVersion"), icon = "none", mask = true, position = "bottom"))
                }
            }
            )
    }
    open var setNotice = ::gen_setNotice_fn
    open fun gen_setNotice_fn() {
        if (this.notice) {
            this.notice = false
            this.setting.set("notice", false)
            this.setStorage()
        } else {
            this.notice = true
            this.setting.set("notice", true)
            this.setStorage()
        }
    }
    open var setStorage = ::gen_setStorage_fn
    open fun gen_setStorage_fn() {
        uni_setStorage(SetStorageOptions(key = "setting", data = this.setting, success = fun(_: SetStorageSuccess){
            app.globalData.setting = this.setting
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
                return _uM("page-bottom-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#808080")), "page-bottom" to _pS(_uM("position" to "absolute", "width" to "750rpx", "bottom" to "50rpx")), "switch" to _pS(_uM("transform" to "scale(0.7)")), "operate-icon-btn-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#808080", "lineHeight" to "40rpx")), "operate-icon-btn-img" to _pS(_uM("width" to "30rpx", "height" to "30rpx")), "operate-icon-btn" to _pS(_uM("justifyContent" to "flex-end")), "operate-icon-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "operate-icon-title" to _pS(_uM("width" to "305rpx", "height" to "100rpx")), "operate-icon-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "operate-icon" to _pS(_uM("width" to "60rpx", "height" to "100rpx")), "container" to _pS(_uM("width" to "670rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
