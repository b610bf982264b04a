package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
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

open class GenPagesMessageNewUser : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = "#000000"
            ))
            // Between 9 and 18 o'clock the list shows the interest buttons
            val hours = Date().getHours()
            if (hours >= 9 && hours <= 18){
                showType = 1
            }else{
                showType = 2
            }
            getData()
        }, __ins)
        onReady(fun(){
            setNavigationBarColor(SetNavigationBarColorOptions(
                frontColor = "#ffffff",
                backgroundColor = "#000000"
            ))
        }, __ins)
    }
    open var showType: Number by `$data`
    open var page: Number by `$data`
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var refresherTriggered: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showType" to 1, "page" to 1, "data" to _uA<UTSJSONObject>(), "refresherTriggered" to false)
    }
    open var getData = ::gen_getData_fn
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            refresherTriggered = false
            val list = await(newUser(page, 20)) as UTSArray<UTSJSONObject>
            if (list.length > 0){
                data = data.concat(list)
                page++
            }
            newUserRefreshStatus = false
        })
    }
    open var recommend = ::gen_recommend_fn
    open fun gen_recommend_fn(idx: Number){
        val id = data.get(idx)["id"]
        interested(id as String).then(fun(){
            if(numberEquals(data.get(idx)["is_interested"] as Number, 0)){
                data.get(idx)["is_interested"] = 1
            }else{
                data.get(idx)["is_interested"] = 0
            }
        })
    }
    open var refre = ::gen_refre_fn
    open fun gen_refre_fn(){
        if (newUserRefreshStatus){
            return
        }
        refresherTriggered = true
        page = 1
        data = UTSArray()
        newUserRefreshStatus = true
        getData()
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE("list-view", _uM("class" to "page uni-full-container", "refresher-enabled" to true, "onScrolltolower" to fun(){
            _ctx.getData()
        }, "onRefresherrefresh" to fun(){
            _ctx.refre()
        }, "refresher-triggered" to _ctx.refresherTriggered, "refresher-default-style" to "white"), _uA(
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
                            _cE("text", _uM("class" to "navbar-center-text"), "新人报道")
                        ))
                    ))
                ))
            )),
            _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, index, __index, _cached): Any {
                return _cE("list-item", _uM("class" to "uni-align-items-center block", "key" to item["id"]), _uA(
                    _cE("view", _uM("class" to "content uni-row"), _uA(
                        _cE("view", _uM("class" to "user-img"), _uA(
                            _cE("image", _uM("src" to item["image"], "class" to "user_item-img"), null, 8, _uA(
                                "src"
                            ))
                        )),
                        _cE("view", _uM("class" to "center"), _uA(
                            _cE("view", _uM("class" to "center-top uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "center-top-text"), _tD(item["nick"]), 1)
                            )),
                            _cE("view", _uM("class" to "center-top uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "center-top-text1"), _tD(item["age"]) + "岁在" + _tD(item["city"]), 1)
                            ))
                        )),
                        if (numberEquals(_ctx.showType, 1)) {
                            _cE("view", _uM("key" to 0, "class" to "user-img1"), _uA(
                                if (numberEquals(item["is_interested"] as Number, 0)) {
                                    _cE("image", _uM("key" to 0, "src" to "/static/xiangliao.png", "class" to "right-icon", "onClick" to fun(){
                                        _ctx.recommend(index)
                                    }), null, 8, _uA("onClick"))
                                } else {
                                    _cE("image", _uM("key" to 1, "src" to "/static/liaoliao.png", "class" to "right-icon"))
                                }
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "user-img1"), _uA(
                                _cE("image", _uM("src" to "/static/sixin.png", "class" to "right-icon"))
                            ))
                        }
                    )),
                    if ((item["data"] as UTSJSONObject)["sign"] as String != "") {
                        _cE("view", _uM("key" to 0, "class" to "content question-block"), _uA(
                            _cE("view", _uM("class" to "triangle-up")),
                            _cE("view", _uM("class" to "question"), _uA(
                                _cE("text", _uM("class" to "answer-text"), _tD((item["data"] as UTSJSONObject)["sign"]), 1)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }), 128)
        ), 40, _uA(
            "onScrolltolower",
            "onRefresherrefresh",
            "refresher-triggered"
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
                return _uM("question-block" to _pS(_uM("marginTop" to "15.27rpx")), "answer-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "31rpx", "color" to "#FFFFFF", "marginTop" to "12rpx")), "question-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "27rpx", "color" to "rgba(255,255,255,0.8)")), "question" to _pS(_uM("backgroundColor" to "#232323", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "paddingTop" to "18rpx", "paddingRight" to "16rpx", "paddingBottom" to "18rpx", "paddingLeft" to "16rpx")), "triangle-up" to _pS(_uM("width" to 0, "height" to 0, "borderLeftWidth" to "10rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderRightWidth" to "10rpx", "borderRightStyle" to "solid", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomWidth" to "20rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#232323", "transform" to "translateX(50rpx)")), "right-icon" to _pS(_uM("width" to "104.96rpx", "height" to "43.89rpx", "alignItems" to "flex-end")), "user-img1" to _pS(_uM("width" to "135.49rpx", "alignItems" to "flex-end")), "block" to _pS(_uM("marginTop" to "40rpx")), "center-top-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "31rpx", "color" to "rgba(255,255,255,0.7)")), "center-top-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "38rpx", "color" to "#FFFFFF")), "center-top" to _pS(_uM("height" to "57.25rpx")), "center" to _pS(_uM("width" to "366.42rpx", "height" to "114.5rpx")), "user_item-img" to _pS(_uM("width" to "114.5rpx", "height" to "114.5rpx", "borderTopLeftRadius" to "30.53rpx", "borderTopRightRadius" to "30.53rpx", "borderBottomRightRadius" to "30.53rpx", "borderBottomLeftRadius" to "30.53rpx")), "user-img" to _pS(_uM("width" to "145.03rpx")), "content" to _pS(_uM("width" to "646.94rpx")), "navbar" to _pS(_uM("height" to "150rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")), "navbar-center-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "38rpx", "color" to "#FFFFFF")), "navbar-center-img" to _pS(_uM("width" to "61.07rpx", "height" to "59.16rpx", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx")), "navbar-center" to _pS(_uM("width" to "450rpx")), "navbar-back-icon" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "navbar-back" to _pS(_uM("width" to "150rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
