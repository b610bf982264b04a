package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

open class GenPagesMessageSystemNotice : Page {
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("meaage-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "27rpx", "color" to "#FFFFFF", "marginTop" to "12rpx", "marginRight" to "19.08rpx", "marginBottom" to "12rpx", "marginLeft" to "19.08rpx")), "meaage" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#3B3B3B", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx")), "time" to _pS(_uM("height" to "82.06rpx")), "time-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "23rpx", "color" to "#B5B5B5")), "content" to _pS(_uM("width" to "646.94rpx")), "navbar" to _pS(_uM("height" to "150rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")), "navbar-center-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "38rpx", "color" to "#FFFFFF")), "navbar-center-img" to _pS(_uM("width" to "61.07rpx", "height" to "59.16rpx", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx")), "navbar-center" to _pS(_uM("width" to "450rpx")), "navbar-back-icon" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "navbar-back" to _pS(_uM("width" to "150rpx")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open var page: Number by `$data`
    
    open var data: UTSArray<UTSJSONObject> by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("page" to 1, "data" to UTSArray<UTSJSONObject>())
    }
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options){
            this.getData()
        }, __ins)
        onReady(fun(){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }, __ins)
    }
    open var getData = ::gen_getData_fn
    // Loads the next page of notices (20 per page) and appends it to the list
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // a page another call has appended meanwhile is not added twice
            val page = this.page
            var list = await(notice(this.page, 20)) as UTSArray<UTSJSONObject>
            if (list.length > 0 && numberEquals(page, this.page)) {
                this.data = this.data.concat(list)
                this.page++
            }
        })
    }
    open var formatTimeAgo = ::gen_formatTimeAgo_fn
    open fun gen_formatTimeAgo_fn(time: String): String {
        return uni.UNIF079355.formatTimeAgo(time)
    }
    open override fun `$render`(): Any? {
        val _component_navigator = resolveComponent("navigator")
        return _cE("list-view", _uM("class" to "page uni-full-container", "onScrolltolower" to fun(){
            this.getData()
        }), _uA(
            _cE("sticky-section", null, _uA(
                _cE("sticky-header", null, _uA(
                    _cE("view", _uM("class" to "status-bar-height page")),
                    _cE("view", _uM("class" to "uni-row navbar uni-align-items-center page"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "navbar-back uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "navbar-back-icon"))
                                ))
                            )
                        }), "_" to 1)),
                        _cE("view", _uM("class" to "navbar-center uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "navbar-center-text"), _tD(this.`$t`("message.systemNotification")), 1)
                        ))
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(this.data, fun(item, index, __index, _cached): Any {
                    return _cE("list-item", _uM("class" to "uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "content uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "time uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "time-text"), _tD(this.formatTimeAgo(item["create_time"] as String)), 1)
                            )),
                            _cE("view", _uM("class" to "meaage"), _uA(
                                _cE("text", _uM("class" to "meaage-text"), _tD(item["content"]), 1)
                            ))
                        ))
                    ))
                }), 256 /* UNKEYED_FRAGMENT */)
            ))
        ), 40, _uA(
            "onScrolltolower"
        ))
    }
}
