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
import io.dcloud.uts.inc
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/**
 * The user's own answers (myAnswer) under their questions, each deleted after a confirm
 * (delMyAnswer).
 */
open class GenPagesUserIdea : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            this.getData()
        }
        , __ins)
    }
    override fun `$render`(): Any {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "back-img")),
            _cE("scroll-view", _uM("class" to "uni-full-container page", "refresher-enabled" to true, "onScrolltolower" to fun(){
                _ctx.getData()
            }
            , "onRefresherrefresh" to fun(){
                _ctx.refre()
            }
            , "refresher-triggered" to _ctx.refresherTriggered, "refresher-default-style" to "white"), _uA(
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
                        _cE("text", _uM("class" to "title-item-text"), _tD(_ctx.`$t`("user.answer.title")), 1)
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("class" to "labels uni-align-items-center", "key" to item["id"]), _uA(
                        _cE("view", _uM("class" to "labels2"), _uA(
                            _cE("image", _uM("src" to "/static/rect-9303.png", "class" to "labels2-bg")),
                            _cE("text", _uM("class" to "question"), _tD((item["question"] as UTSJSONObject)["content"]), 1)
                        )),
                        _cE("view", _uM("class" to "labels2 uni-row uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "answer"), _tD(_ctx.`$t`("idea.answer")) + "“" + _tD(item["content"]) + "”", 1),
                            _cE("view", _uM("class" to "del", "onClick" to fun(){
                                _ctx.del(index)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "del-text"), "删除")
                            ), 8, _uA(
                                "onClick"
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
            val rs = await(myAnswer(this.page, 20)) as UTSArray<UTSJSONObject>
            if (rs.length > 0) {
                this.data = this.data.concat(rs)
                this.page++
            }
            userIdeaRefreshStatus = false
        }
        )
    }
    open var refre = ::gen_refre_fn
    open fun gen_refre_fn() {
        // userIdeaRefreshStatus blocks a new refresh until getData has finished
        if (!userIdeaRefreshStatus) {
            this.refresherTriggered = true
            this.page = 1
            this.data = UTSArray<UTSJSONObject>()
            userIdeaRefreshStatus = true
            this.getData()
        }
    }
    open var del = ::gen_del_fn
    open fun gen_del_fn(idx: Number) {
        uni_showModal(ShowModalOptions(content = this.`$t`("user.answer.del"), success = fun(res: UniShowModalResult){
            if (res.confirm) {
                val id = this.data[idx]["id"] as String
                delMyAnswer(id).then(fun(){
                    this.data.splice(idx, 1)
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
                return _uM("page" to _pS(_uM("position" to "relative")), "labels" to _pS(_uM("width" to "690rpx", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "30rpx", "marginLeft" to "30rpx")), "labels2" to _pS(_uM("width" to "630rpx", "position" to "relative")), "labels2-bg" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute")), "question" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "34rpx", "marginTop" to "30rpx", "marginRight" to "30rpx", "marginBottom" to "30rpx", "marginLeft" to "30rpx")), "answer" to _pS(_uM("width" to "510rpx", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#FFFFFF", "lineHeight" to "32rpx", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)), "del" to _pS(_uM("width" to "120rpx", "alignItems" to "flex-end")), "del-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#F9409C")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "back-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
