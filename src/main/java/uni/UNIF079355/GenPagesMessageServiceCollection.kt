package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMessageServiceCollection : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor =  "#ffffff", backgroundColor =  "#000000"))
            this.getNewUser()
            this.getNewLoginUser()
        }
        , __ins)
    }
    open override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE("list-view", _uM("class" to "page uni-full-container"), _uA(
            _cE("sticky-section", null, _uA(
                _cE("sticky-header", null, _uA(
                    _cE("view", _uM("class" to "status-bar-height page")),
                    _cE("view", _uM("class" to "uni-row navbar uni-align-items-center page"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): Any { return _uA(
                            _cE("view", _uM("class" to "navbar-back uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "navbar-back-icon"))
                            ))
                        ) }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "navbar-center uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "navbar-center-text"), "服务号集合")
                        ))
                    ))
                ))
            )),
            if (_ctx.newUser != null) {
                _cE("list-item", _uM("key" to 0, "class" to "uni-align-items-center block"), _uA(
                    _cV(_component_navigator, _uM("url" to "/pages/message/new_user"), _uM("default" to withSlotCtx(fun(): Any { return _uA(
                        _cE("view", _uM("class" to "content uni-row"), _uA(
                            _cE("view", _uM("class" to "user-img"), _uA(
                                _cE("image", _uM("src" to "https://b0.bdstatic.com/fd981e11e22ff6551a00e22509f14fc7.jpg", "class" to "user_item-img"))
                            )),
                            _cE("view", _uM("class" to "center"), _uA(
                                _cE("view", _uM("class" to "center-top uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "center-top-text"), "新人报道")
                                )),
                                _cE("view", _uM("class" to "center-top uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "center-top-text1"), _tD(_ctx.newUser?.get("content") ?: ""), 1)
                                ))
                            ))
                        ))
                    )
                    }
                    ), "_" to 1))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.newLoginUser != null) {
                _cE("list-item", _uM("key" to 1, "class" to "uni-align-items-center block"), _uA(
                    _cV(_component_navigator, _uM("url" to "/pages/message/online_notice"), _uM("default" to withSlotCtx(fun(): Any { return _uA(
                        _cE("view", _uM("class" to "content uni-row"), _uA(
                            _cE("view", _uM("class" to "user-img"), _uA(
                                _cE("image", _uM("src" to "https://b0.bdstatic.com/fd981e11e22ff6551a00e22509f14fc7.jpg", "class" to "user_item-img"))
                            )),
                            _cE("view", _uM("class" to "center"), _uA(
                                _cE("view", _uM("class" to "center-top uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "center-top-text"), "上线通知")
                                )),
                                _cE("view", _uM("class" to "center-top uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "center-top-text1"), _tD(_ctx.newLoginUser?.get("content") ?: ""), 1)
                                ))
                            ))
                        ))
                    )
                    }
                    ), "_" to 1))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var newUser: UTSJSONObject? by `$data`
    open var newLoginUser: UTSJSONObject? by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("newUser" to null, "newLoginUser" to null)
    }
    open var getNewUser = ::gen_getNewUser_fn
    open fun gen_getNewUser_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val res = uni.UNIF079355.newUser(1, 1).await() as UTSArray<UTSJSONObject>
            if (res.length > 0) {
                res[0].set("content", res[0].get("nick") as String + formatTimeAgo(res[0].get("create_time") as String) + "加入了" + getApp().globalData.appBase.appName)
                this.newUser = res[0]
            }
        }
        )
    }
    open var getNewLoginUser = ::gen_getNewLoginUser_fn
    open fun gen_getNewLoginUser_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val res = uni.UNIF079355.newLoginUser(1, 1).await() as UTSArray<UTSJSONObject>
            if (res.length > 0) {
                res[0].set("content", res[0].get("nick") as String + formatTimeAgo(res[0].get("login_time") as String) + "上线了")
                this.newLoginUser = res[0]
            }
        }
        )
    }
    companion object {
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("block" to _pS(_uM("marginTop" to "40rpx")), "center-top-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "31rpx", "color" to "rgba(255,255,255,0.7)")), "center-top-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "38rpx", "color" to "#FFFFFF")), "center-top" to _pS(_uM("height" to "57.25rpx")), "center" to _pS(_uM("width" to "501.91rpx", "height" to "114.5rpx")), "user_item-img" to _pS(_uM("width" to "114.5rpx", "height" to "114.5rpx", "borderTopLeftRadius" to "30.53rpx", "borderTopRightRadius" to "30.53rpx", "borderBottomRightRadius" to "30.53rpx", "borderBottomLeftRadius" to "30.53rpx")), "user-img" to _pS(_uM("width" to "145.03rpx")), "content" to _pS(_uM("width" to "646.94rpx")), "navbar" to _pS(_uM("height" to "150rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")), "navbar-center-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "38rpx", "color" to "#FFFFFF")), "navbar-center-img" to _pS(_uM("width" to "61.07rpx", "height" to "59.16rpx", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx")), "navbar-center" to _pS(_uM("width" to "450rpx")), "navbar-back-icon" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "navbar-back" to _pS(_uM("width" to "150rpx")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
