package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class GenPagesUserInvite : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            this.getData()
        }
        , __ins)
    }
    override fun `$render`(): Any {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        with (this) {
            return _cE(Fragment, null, _uA(
                _cE("image", _uM("src" to "/static/login-background.png", "class" to "back-img")),
                _cE("scroll-view", _uM("class" to "uni-full-container page", "refresher-enabled" to true, "onScrolltolower" to fun(){
                    _ctx.getData()
                }
                , "onRefresherrefresh" to fun(){
                    _ctx.refre()
                }
                , "refresher-triggered" to this.refresherTriggered, "refresher-default-style" to "white"), _uA(
                    _cE("view", _uM("class" to "top-menu"), _uA(
                        _cE("view", _uM("class" to "status-bar-height")),
                        _cE("view", _uM("class" to "uni-row"), _uA(
                            _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): Any {
                                return _uA(
                                    _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                                    ))
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center"), _uA(
                                _cE("text", _uM("class" to "title-item-text"), _tD(_ctx.`$t`("user.invite")), 1)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "back")),
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("class" to "uni-align-items-center container", "key" to item["id"]), _uA(
                            _cE("view", _uM("class" to "container-item1 uni-justify-content-center"), _uA(
                                _cE("view", _uM("class" to "wangto uni-justify-content-center"), _uA(
                                    _cE("view", _uM("class" to "wangto-item uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                        this.del(index)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "wangto-icon1"), _tD(_ctx.`$t`("invite.more")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "yaoyue-data uni-align-items-center"), _uA(
                                    _cE("image", _uM("src" to "/static/17069.png", "class" to "container-item1-img")),
                                    _cE("view", _uM("class" to "uni-row"), _uA(
                                        _cE("view", null, _uA(
                                            _cE("scroll-view", _uM("class" to "yaoyue-content"), _uA(
                                                _cE("text", _uM("class" to "yaoyue-content-text"), _tD(item["content"]), 1)
                                            )),
                                            _cE("image", _uM("src" to "/static/22.png", "class" to "yaoyue-content-icon"))
                                        )),
                                        _cE("image", _uM("src" to item["image"], "class" to "yaoyue-data-image"), null, 8, _uA(
                                            "src"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "yaoyue-data-user uni-row uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("view", _uM("class" to "yaoyue-data-user-head"), _uA(
                                            _cE("image", _uM("src" to (item["user"] as UTSJSONObject)["image"], "class" to "yaoyue-data-user-head-img"), null, 8, _uA(
                                                "src"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "yaoyue-data-user-nick"), _uA(
                                            _cE("text", _uM("class" to "yaoyue-data-user-nick-text"), _tD((item["user"] as UTSJSONObject)["nick"]), 1)
                                        )),
                                        _cE("view", _uM("class" to "yaoyue-data-city uni-row uni-align-items-center"), _uA(
                                            _cE("image", _uM("src" to "/static/18092.png", "class" to "yaoyue-data-city-img")),
                                            _cE("text", _uM("class" to "yaoyue-data-city-text"), _tD(item["city"]), 1)
                                        ))
                                    ))
                                ))
                            ))
                        ))
                    }
                    ), 128)
                ), 40, _uA(
                    "onScrolltolower",
                    "onRefresherrefresh",
                    "refresher-triggered"
                ))
            ), 64)
        }
    }
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var refresherTriggered: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("data" to UTSArray<UTSJSONObject>(), "page" to 1, "refresherTriggered" to false)
    }
    open var getData = ::gen_getData_fn
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.refresherTriggered = false
            val page = this.page
            val rs = await(myInvite(this.page, 20)) as UTSArray<UTSJSONObject>
            if (rs.length > 0 && numberEquals(page, this.page)) {
                this.data = this.data.concat(rs)
                this.page++
            }
            userInviteRefreshStatus = false
        }
        )
    }
    open var refre = ::gen_refre_fn
    open fun gen_refre_fn() {
        // userInviteRefreshStatus blocks a new refresh until getData has finished
        if (userInviteRefreshStatus == false) {
            this.refresherTriggered = true
            this.page = 1
            this.data = UTSArray<UTSJSONObject>()
            userInviteRefreshStatus = true
            this.getData()
        }
    }
    open var del = ::gen_del_fn
    open fun gen_del_fn(idx: Number) {
        uni_showModal(ShowModalOptions(content = this.`$t`("user.answer.del"), success = fun(res: UniShowModalResult){
            if (res.confirm) {
                val id = this.data[idx]["id"] as String
                delInvite(id).then(fun(){
                    this.data = this.data.filter(fun(item): Boolean { return item["id"] != id })
                }
                )
            }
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
                return _uM("yaoyue-data" to _pS(_uM("width" to "598rpx", "height" to "412rpx", "position" to "absolute")), "container-item1-img" to _pS(_uM("width" to "598rpx", "height" to "100%", "position" to "absolute")), "page" to _pS(_uM("position" to "relative")), "yaoyue-content-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#000000", "lineHeight" to "39rpx")), "yaoyue-data-user-nick-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#000000")), "yaoyue-data-city-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "22rpx", "color" to "#A7A7A7", "marginLeft" to "10rpx")), "yaoyue-data-city-img" to _pS(_uM("width" to "15rpx", "height" to "19rpx")), "yaoyue-data-city" to _pS(_uM("width" to "215rpx", "justifyContent" to "flex-end")), "yaoyue-data-user-nick" to _pS(_uM("width" to "215rpx")), "yaoyue-data-user-head-img" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "57rpx", "borderTopRightRadius" to "57rpx", "borderBottomRightRadius" to "57rpx", "borderBottomLeftRadius" to "57rpx")), "yaoyue-data-user-head" to _pS(_uM("width" to "92rpx", "height" to "72rpx")), "yaoyue-data-user" to _pS(_uM("marginTop" to "20rpx")), "yaoyue-content-icon" to _pS(_uM("width" to "24rpx", "height" to "12rpx", "position" to "relative", "left" to "35rpx")), "yaoyue-content" to _pS(_uM("marginTop" to "30rpx", "width" to "268rpx", "height" to "248rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "position" to "relative", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "yaoyue-data-image" to _pS(_uM("width" to "220rpx", "height" to "260rpx", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to 0, "marginLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "wangto-icon1" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "700", "color" to "#FFFFFF")), "wangto-item" to _pS(_uM("width" to "92rpx", "height" to "213rpx")), "wangto" to _pS(_uM("width" to "690rpx", "height" to "292rpx", "backgroundImage" to "none", "backgroundColor" to "#F9449C", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "alignItems" to "flex-end")), "container-item1" to _pS(_uM("width" to "690rpx", "position" to "relative", "height" to "412rpx")), "container" to _pS(_uM("marginTop" to "30rpx", "width" to "750rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "top-menu" to _pS(_uM("width" to "750rpx", "position" to "fixed", "zIndex" to 1)), "back-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
