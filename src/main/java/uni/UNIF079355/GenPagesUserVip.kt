package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesUserVip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }
        , __ins)
        onPageShow(fun(){
            // A pending purchase result: 0 marks the chat privilege, anything else the shadow privilege
            val cache = getApp().globalData.cache
            if (cache != null) {
                if (numberEquals(cache as Number, 0)) {
                    this.chatTimeVal = true
                } else {
                    this.shadowTimeVal = true
                }
                getApp().globalData.cache = null
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE("view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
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
                        _cE("text", _uM("class" to "title-item-text"), "特权中心")
                    ))
                ))
            )),
            if (numberEquals(_ctx.userInfo["is_user_order"] as Number, 1)) {
                _cE("view", _uM("key" to 0, "class" to "container vip-block uni-align-items-center", "onClick" to fun(){
                    _ctx.toAuths()
                }), _uA(
                    _cE("image", _uM("src" to "/static/group-15751.png", "class" to "vip-img")),
                    _cE("view", _uM("class" to "vip-block-bottom"), _uA(
                        _cE("text", _uM("class" to "vip-text"), "已获得认证特权"),
                        _cE("view", _uM("class" to "vip-button-block"), _uA(
                            _cE("view", _uM("class" to "vip-button uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "vip-button-text"), "去认证")
                            ))
                        ))
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cV(_component_navigator, _uM("key" to 1, "url" to "/pages/user/user_order"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container vip-block uni-align-items-center"), _uA(
                            _cE("image", _uM("src" to "/static/group-15751.png", "class" to "vip-img")),
                            _cE("view", _uM("class" to "vip-block-bottom"), _uA(
                                _cE("text", _uM("class" to "vip-text"), "获得认证特权，可以认证学历、职业、财富等方面进行展示"),
                                _cE("view", _uM("class" to "vip-button-block"), _uA(
                                    _cE("view", _uM("class" to "vip-button uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("text", _uM("class" to "vip-button-text"), "立即认证")
                                    ))
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            },
            if (isTrue(_ctx.chatTime)) {
                _cE("view", _uM("key" to 2, "class" to "container vip-block uni-align-items-center"), _uA(
                    _cE("image", _uM("src" to "/static/group-15752.png", "class" to "vip-img")),
                    _cE("view", _uM("class" to "vip-block-bottom"), _uA(
                        _cE("text", _uM("class" to "vip-text"), "已获得昼夜自由人特权")
                    ))
                ))
            } else {
                _cE("view", _uM("key" to 3, "class" to "container vip-block uni-align-items-center", "onClick" to fun(){
                    _ctx.chatVip()
                }), _uA(
                    _cE("image", _uM("src" to "/static/group-15752.png", "class" to "vip-img")),
                    _cE("view", _uM("class" to "vip-block-bottom"), _uA(
                        _cE("text", _uM("class" to "vip-text"), "获得昼夜自由人特权后，将不再受时间限制，可以在任意时间和想认识的人发起对话"),
                        _cE("view", _uM("class" to "vip-button-block"), _uA(
                            _cE("view", _uM("class" to "vip-button uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "vip-button-text"), "购买特权")
                            ))
                        ))
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            }
        ))
    }
    open var userInfo: UTSJSONObject by `$data`
    open var chatTimeVal: Boolean? by `$data`
    open var shadowTimeVal: Boolean? by `$data`
    open var chatTime: Boolean by `$data`
    open var shadowTime: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("userInfo" to getApp().`globalData`.`loginUser` as UTSJSONObject, "chatTimeVal" to null as Boolean?, "shadowTimeVal" to null as Boolean?, "chatTime" to computed<Boolean>(fun(): Boolean {
            return if (this.chatTimeVal != null) {
                this.chatTimeVal as Boolean
            } else {
                if (this.userInfo["chat_time"] != null) {
                    if (Date(this.userInfo["chat_time"] as String).getTime() >= Date.now()) {
                        return true
                    }
                }
                if (numberEquals(this.userInfo["chat_permanen"], 1)) {
                    return true
                }
                false
            }
        }
        ), "shadowTime" to computed<Boolean>(fun(): Boolean {
            return if (this.shadowTimeVal != null) {
                this.shadowTimeVal as Boolean
            } else {
                if (this.userInfo["shadow_time"] != null) {
                    if (Date(this.userInfo["shadow_time"] as String).getTime() >= Date.now()) {
                        return true
                    }
                }
                false
            }
        }
        ))
    }
    open var toAuths = ::gen_toAuths_fn
    open fun gen_toAuths_fn() {
        navigateTo(NavigateToOptions(url = "/pages/user/auths"))
    }
    open var chatVip = ::gen_chatVip_fn
    open fun gen_chatVip_fn() {
        navigateTo(NavigateToOptions(url = "/pages/user/chat_vip"))
    }
    open var shadowVip = ::gen_shadowVip_fn
    open fun gen_shadowVip_fn() {
        navigateTo(NavigateToOptions(url = "/pages/user/shadow_vip"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("vip-button-block" to _pS(_uM("alignItems" to "flex-end")), "vip-block-bottom" to _pS(_uM("width" to "630rpx", "height" to "150rpx", "position" to "relative")), "vip-button-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#000000", "lineHeight" to "37rpx")), "vip-button" to _pS(_uM("width" to "220rpx", "height" to "69rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx")), "vip-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "35rpx")), "vip-img" to _pS(_uM("width" to "690rpx", "height" to "250rpx", "position" to "absolute")), "vip-block" to _pS(_uM("height" to "290rpx", "justifyContent" to "flex-end", "position" to "relative")), "container" to _pS(_uM("width" to "690rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
