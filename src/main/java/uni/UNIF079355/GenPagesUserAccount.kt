package uni.UNIF079355

import io.dcloud.uniapp.extapi.getSetNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject

open class GenPagesUserAccount(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    open var loginUser: UTSJSONObject by `$data`
    open var refreshKey: Number by `$data`
    open var phone: String by `$data`
    override fun data(): Map<String, Any?> {
        val loginUser: UTSJSONObject = getApp().globalData.loginUser as UTSJSONObject
        return _uM("loginUser" to loginUser, "refreshKey" to 0, "phone" to "")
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
                        _cE("text", _uM("class" to "title-item-text"), _tD(_ctx.`$t`("user.setting.account")), 1)
                    ))
                ))
            )),
            _cV(_component_navigator, _uM("url" to "/pages/user/change_phone"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "container uni-row"), _uA(
                        _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "operate-icon-title-text"), _tD(_ctx.`$t`("user.account.changePhoneNumber")), 1)
                        )),
                        _cE("view", _uM("class" to "operate-icon-title1 operate-icon-btn uni-align-items-center uni-row"), _uA(
                            _cE("text", _uM("class" to "operate-icon-btn-text"), _tD(_ctx.phone), 1),
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                        ))
                    ))
                )
            }
            ), "_" to 1)),
            _cV(_component_navigator, _uM("url" to "/pages/user/change_password"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "container uni-row"), _uA(
                        _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "operate-icon-title-text"), _tD(if (_ctx.loginUser["password"] == "") {
                                _ctx.`$t`("user.account.setPassword")
                            } else {
                                _ctx.`$t`("user.account.changePassword")
                            }
                            ), 1)
                        )),
                        _cE("view", _uM("class" to "operate-icon-title1 operate-icon-btn uni-align-items-center uni-row"), _uA(
                            if (_ctx.loginUser["password"] == "") {
                                _cE("text", _uM("key" to 0, "class" to "operate-icon-btn-text1"), _tD(_ctx.`$t`("user.account.goSet")), 1)
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "operate-icon-btn-text"), _tD(_ctx.`$t`("user.account.goChange")), 1)
                            },
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                        ))
                    ))
                )
            }
            ), "_" to 1)),
            _cV(_component_navigator, _uM("url" to "/pages/user/logout"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "container uni-row"), _uA(
                        _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "operate-icon-title-text"), _tD(_ctx.`$t`("user.account.del")), 1)
                        )),
                        _cE("view", _uM("class" to "operate-icon-title1 operate-icon-btn uni-align-items-center uni-row"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                        ))
                    ))
                )
            }
            ), "_" to 1))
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
                return _uM("operate-icon-btn-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#F181B9", "lineHeight" to "40rpx")), "operate-icon-btn-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#808080", "lineHeight" to "40rpx")), "operate-icon-btn-img" to _pS(_uM("width" to "30rpx", "height" to "30rpx")), "operate-icon-btn" to _pS(_uM("justifyContent" to "flex-end")), "operate-icon-title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF", "lineHeight" to "45rpx")), "operate-icon-title" to _pS(_uM("width" to "400rpx", "height" to "100rpx")), "operate-icon-title1" to _pS(_uM("width" to "270rpx", "height" to "100rpx")), "container" to _pS(_uM("width" to "670rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    init {
        onLoad(fun(options: OnLoadOptions) {
            getSetNavigationBarColor()(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }
        , __ins)
        onPageShow(fun() {
            // show the phone number with its middle part masked
            this.phone = maskStr(this.loginUser["phone"] as String, "****", 3, 4)
        }
        , __ins)
    }
}
