package uni.UNIF079355

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray

open class GenPagesUserLogout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(_: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = "#000000"
            ))
        }, __ins)
    }
    override fun `$render`(): Any? {
        with(this) {
            `$`.renderCache
            val _component_navigator = resolveComponent("navigator")
            return _cE(Fragment, null, _uA(
                _cE("scroll-view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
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
                                _cE("text", _uM("class" to "title-item-text"), _tD(`$t`("user.account.del")), 1)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "container icon uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/image-3517.png", "class" to "icon-img"))
                    )),
                    _cE("view", _uM("class" to "jinggao uni-align-items-center"), _uA(
                        _cE("text", _uM("class" to "jinggao-text"), "帐号注销后将无法恢复，"),
                        _cE("text", _uM("class" to "jinggao-text"), "如果使用APP过程中有遇到问题，"),
                        _cE("view", _uM("class" to "uni-row uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "jinggao-text"), "可以先点此"),
                            _cV(_component_navigator, _uM("url" to "/pages/message/service", "class" to "uni-row uni-align-items-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("image", _uM("src" to "/static/group-15140.png", "class" to "service-icon-img")),
                                    _cE("text", _uM("class" to "jinggao-text1"), "联系客服")
                                )
                            }
                            ), "_" to 1))
                        )),
                        _cE("text", _uM("class" to "jinggao-text"), "客服将尽可能的帮助您解决。")
                    )),
                    _cE("view", _uM("class" to "logout uni-align-items-center"), _uA(
                        _cE("text", _uM("class" to "logout-text"), _tD(`$t`("logout[1]")), 1),
                        _cE("text", _uM("class" to "logout-text"), _tD(`$t`("logout[2]")), 1)
                    )),
                    _cE("view", _uM("class" to "container logout-content uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("textarea", _uM("class" to "logout-content-textarea", "placeholder" to `$t`("logout[3]"), "placeholder-class" to "logout-content-textarea-placeholder", "onInput" to setContent), null, 40, _uA(
                            "placeholder",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "jinggao-red"), _uA(
                        _cE("text", _uM("class" to "jinggao-red-text"), _tD(`$t`("logout[4]")), 1)
                    )),
                    _cE("view", _uM("class" to "button"), _uA(
                        _cE("view", _uM("class" to "button-item uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                            setWindow()
                        }), _uA(
                            _cE("text", _uM("class" to "button-item-text"), _tD(`$t`("user.account.submit")), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                if (isTrue(showWindow)) {
                    _cE("view", _uM("key" to 0, "class" to "uni-align-items-center uni-justify-content-center window"), _uA(
                        _cE("view", _uM("class" to "window-container uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "window-icon"), _uA(
                                _cE("image", _uM("src" to "/static/image-3517.png", "class" to "icon-img"))
                            )),
                            _cE("view", _uM("class" to "window-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "window-title-text"), _tD(`$t`("user.account.del")), 1)
                            )),
                            _cE("view", _uM("class" to "window-shuomimg"), _uA(
                                _cE("text", _uM("class" to "window-shuomimg-text"), _tD(`$t`("logout[5]")), 1)
                            )),
                            _cE("scroll-view", _uM("class" to "window-shuomimg-item"), _uA(
                                _cE("text", _uM("class" to "window-shuomimg-item-text"), "1." + _tD(`$t`("logout[6]")), 1),
                                _cE("text", _uM("class" to "window-shuomimg-item-text"), "2." + _tD(`$t`("logout[7]")), 1),
                                _cE("text", _uM("class" to "window-shuomimg-item-text"), "3." + _tD(`$t`("logout[8]")), 1),
                                _cE("text", _uM("class" to "window-shuomimg-item-text"), "4." + _tD(`$t`("logout[9]")), 1),
                                _cE("text", _uM("class" to "window-shuomimg-item-text"), "5." + _tD(`$t`("logout[10]")), 1)
                            )),
                            _cE("view", _uM("class" to "window-button uni-justify-content-center"), _uA(
                                _cE("view", _uM("class" to "window-button-item uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                    post()
                                }), _uA(
                                    _cE("text", _uM("class" to "button-item-text"), _tD(`$t`("logout[11]")), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "clean uni-justify-content-center", "onClick" to fun(){
                            setWindow()
                        }), _uA(
                            _cE("image", _uM("src" to "/static/group-15110.png", "class" to "clean-icon"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 64)
        }
    }
    open var setContent = ::gen_setContent_fn
    open fun gen_setContent_fn(res: UniInputEvent) {
        content = res.detail.value
    }
    open var setWindow = ::gen_setWindow_fn
    // Toggles the confirmation dialog.
    open fun gen_setWindow_fn() {
        if (showWindow) {
            showWindow = false
        } else {
            showWindow = true
        }
    }
    open var post = ::gen_post_fn
    // Deletes the account, then clears the stored session and restarts at the index page.
    open fun gen_post_fn() {
        logout(content).then(fun(){
            removeStorageSync("authorization")
            removeStorageSync("loginUser")
            getApp().globalData.loginUser = null
            getApp().globalData.authorization = ""
            getApp().globalData.cache = null
            reLaunch(ReLaunchOptions(url = "/pages/index/index"))
        }
        )
    }
    open var content: String by `$data`
    open var showWindow: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("content" to "", "showWindow" to false)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesUserLogout.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("clean-icon" to _pS(_uM("width" to "70rpx", "height" to "70rpx")), "clean" to _pS(_uM("height" to "150rpx")), "window-button-item" to _pS(_uM("width" to "530rpx", "height" to "90rpx", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx", "backgroundImage" to "linear-gradient(to right, #FF2F96, #FF6FB5)")), "window-button" to _pS(_uM("height" to "210rpx")), "window-shuomimg-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#1A1A1A", "lineHeight" to "44rpx")), "window-shuomimg-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#1A1A1A", "lineHeight" to "44rpx")), "window-shuomimg-item" to _pS(_uM("width" to "528rpx", "height" to "524rpx")), "window-shuomimg" to _pS(_uM("width" to "528rpx")), "window-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#1A1A1A", "lineHeight" to "56rpx")), "window-title" to _pS(_uM("height" to "106rpx")), "window-icon" to _pS(_uM("height" to "150rpx", "justifyContent" to "flex-end")), "window-container" to _pS(_uM("width" to "650rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "window" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.5)", "position" to "absolute", "width" to "750rpx", "height" to "100%")), "button-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "48rpx")), "button-item" to _pS(_uM("width" to "630rpx", "height" to "110rpx", "backgroundImage" to "linear-gradient(to right, #FF2F96, #FF6FB5)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "button" to _pS(_uM("width" to "630rpx", "height" to "140rpx", "justifyContent" to "flex-end")), "jinggao-red-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#E6529A", "lineHeight" to "37rpx")), "jinggao-red" to _pS(_uM("height" to "138rpx", "justifyContent" to "flex-end")), "logout-content-textarea-placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "40rpx")), "logout-content-textarea" to _pS(_uM("width" to "600rpx", "height" to "320rpx", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "logout-content" to _pS(_uM("height" to "400rpx", "backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "logout-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "44rpx")), "logout" to _pS(_uM("width" to "318rpx", "height" to "111rpx")), "jinggao-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#5AACFC", "lineHeight" to "50rpx")), "service-icon-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "jinggao-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "jinggao" to _pS(_uM("width" to "448rpx", "height" to "272rpx", "flexWrap" to "wrap")), "icon-img" to _pS(_uM("width" to "132rpx", "height" to "90rpx")), "icon" to _pS(_uM("height" to "210rpx")), "container" to _pS(_uM("width" to "660rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
