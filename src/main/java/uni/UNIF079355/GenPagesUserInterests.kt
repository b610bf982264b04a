package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUserInterests : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            setNavigationBarColor(
                SetNavigationBarColorOptions(
                    frontColor = "#ffffff",
                    backgroundColor = "#000000"
                )
            )
            this.getData()
            this.getUserInterests()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "page-header"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "page-top uni-align-items-center uni-row"), _uA(
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "page-top-back uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "page-top-back-img"))
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "page-top-title uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "page-top-title-text"), _tD(`$t`("user.interest.title")), 1)
                    )),
                    _cE("view", _uM("class" to "page-top-back"))
                ))
            )),
            _cE("view", _uM("class" to "uni-align-items-center page-bottom page-bottom-h uni-justify-content-center"), _uA(
                _cE("view", _uM("class" to "page-bottom-button uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                    _ctx.save()
                }
                ), _uA(
                    _cE("text", _uM("class" to "page-bottom-button-text"), _tD(`$t`("common.save")), 1)
                ), 8, _uA(
                    "onClick"
                ))
            )),
            _cE("scroll-view", _uM("class" to "uni-full-container uni-align-items-center page"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "page-top")),
                _cE("view", _uM("class" to "interests uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "container container-title uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "container-title-text"), _tD(`$t`("user.interest.my")) + "（" + _tD(_ctx.userInterests.length) + "/" + _tD(_ctx.data.length) + "）", 1),
                        _cE("image", _uM("src" to "/static/rect-9285.png", "class" to "container-title-line"))
                    )),
                    _cE("view", _uM("class" to "container uni-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.userInterests, fun(content, index, __index, _cached): Any {
                            return _cE("view", _uM("class" to "interests-item uni-align-items-center uni-justify-content-center", "key" to ("user-interests-" + index.toString(10))), _uA(
                                _cE("view", _uM("class" to "interests-item-item-selected uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "interests-item-item-text-selected"), _tD(content), 1),
                                    _cE("image", _uM("src" to "/static/rect-9293.png", "class" to "interests-item-item-bg"))
                                )),
                                _cE("image", _uM("src" to "/static/group-15973.png", "class" to "interests-item-item-icon"))
                            ))
                        }
                        ), 128)
                    ))
                )),
                _cE("view", _uM("class" to "container-line")),
                _cE("view", _uM("class" to "interests uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "container container-title uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "container-title-text"), _tD(`$t`("user.interest.interest")), 1)
                    )),
                    _cE("view", _uM("class" to "container uni-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, __key, __index, _cached): Any {
                            return _cE("view", _uM("class" to "interests-item uni-align-items-center uni-justify-content-center", "key" to item.get("id")), _uA(
                                if (_ctx.userInterests.indexOf(item.get("content")) < 0) {
                                    _cE("view", _uM("key" to 0, "class" to "interests-item-item uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                        _ctx.clickInterests(true, item.get("content") as String, item.get("id") as String)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "interests-item-item-text"), _tD(item.get("content")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "interests-item-item-selected uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                        _ctx.clickInterests(false, item.get("content") as String, item.get("id") as String)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "interests-item-item-text-selected"), _tD(item.get("content")), 1),
                                        _cE("image", _uM("src" to "/static/rect-9293.png", "class" to "interests-item-item-bg"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                },
                                if (_ctx.userInterests.indexOf(item.get("content")) > -1) {
                                    _cE("image", _uM("key" to 2, "src" to "/static/group-15973.png", "class" to "interests-item-item-icon"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }
                        ), 128)
                    ))
                )),
                _cE("view", _uM("class" to "page-bottom-h"))
            ))
        ), 64)
    }
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var userInterests: UTSArray<String> by `$data`
    open var ids: UTSArray<String> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("data" to UTSArray<UTSJSONObject>(), "page" to 1, "userInterests" to UTSArray<String>(), "ids" to UTSArray<String>())
    }
    open var getData = ::gen_getData_fn
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val value = await(getInterests(this.page, 50)) as UTSArray<UTSJSONObject>
            if (value.length > 0) {
                this.data = this.data.concat(value)
                this.page++
            }
        })
    }
    open var getUserInterests = ::gen_getUserInterests_fn
    open fun gen_getUserInterests_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Qualified so the top-level request is called rather than this page's function property
            val res = await(uni.UNIF079355.getUserInterests()) as UTSArray<UTSJSONObject>
            if (res.length > 0) {
                val list: UTSArray<String> = UTSArray()
                val idList: UTSArray<String> = UTSArray()
                res.map(fun(item: UTSJSONObject): Unit {
                    list.push(item.get("content") as String)
                    idList.push(item.get("id") as String)
                }
                )
                this.userInterests = list
                this.ids = idList
            }
        })
    }
    open var clickInterests = ::gen_clickInterests_fn
    open fun gen_clickInterests_fn(status: Boolean, content: String, id: String) {
        if (status) {
            this.userInterests.push(content)
            this.ids.push(id)
        } else {
            val interestsIndex = this.userInterests.indexOf(content)
            val idsIndex = this.ids.indexOf(id)
            if (interestsIndex >= 0) {
                this.userInterests.splice(interestsIndex, 1)
            }
            if (idsIndex >= 0) {
                this.ids.splice(idsIndex, 1)
            }
        }
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        setInterests(this.ids.join(",")).then(fun(){
            navigateBack(
                NavigateBackOptions(
                    delta = 1
                )
            )
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container-line" to _pS(_uM("height" to "43rpx")), "interests-item-item-icon" to _pS(_uM("width" to "54rpx", "height" to "39rpx", "position" to "absolute", "right" to 0, "top" to 0)), "interests-item-item-bg" to _pS(_uM("width" to "100%", "height" to "70rpx", "position" to "absolute")), "container-title-line" to _pS(_uM("width" to "163rpx", "height" to "20rpx")), "container-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#FFFFFF", "lineHeight" to "46rpx")), "container-title" to _pS(_uM("height" to "120rpx")), "container" to _pS(_uM("width" to "630rpx", "flexWrap" to "wrap")), "interests-item-item-text-selected" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#F5A0CA", "lineHeight" to "37rpx")), "interests-item-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#676767", "lineHeight" to "37rpx")), "interests-item-item-selected" to _pS(_uM("paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "height" to "70rpx", "position" to "relative", "borderTopLeftRadius" to "51rpx", "borderTopRightRadius" to "51rpx", "borderBottomRightRadius" to "51rpx", "borderBottomLeftRadius" to "51rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(229,82,155,0.4)", "borderRightColor" to "rgba(229,82,155,0.4)", "borderBottomColor" to "rgba(229,82,155,0.4)", "borderLeftColor" to "rgba(229,82,155,0.4)")), "interests-item-item" to _pS(_uM("paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "height" to "70rpx", "borderTopLeftRadius" to "51rpx", "borderTopRightRadius" to "51rpx", "borderBottomRightRadius" to "51rpx", "borderBottomLeftRadius" to "51rpx", "backgroundColor" to "#232323")), "interests-item" to _pS(_uM("marginLeft" to "10rpx", "height" to "100rpx", "position" to "relative")), "interests" to _pS(_uM("width" to "690rpx", "backgroundColor" to "#171717", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "page-bottom-button-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "27rpx", "color" to "#FFFFFF", "lineHeight" to "38rpx")), "page-bottom-button" to _pS(_uM("width" to "492rpx", "height" to "95rpx", "borderTopLeftRadius" to "47.5rpx", "borderTopRightRadius" to "47.5rpx", "borderBottomRightRadius" to "47.5rpx", "borderBottomLeftRadius" to "47.5rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)")), "page-bottom-h" to _pS(_uM("height" to "200rpx")), "page-bottom" to _pS(_uM("width" to "750rpx", "position" to "fixed", "bottom" to 0, "zIndex" to 1)), "page-top-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "page-top-title" to _pS(_uM("width" to "450rpx", "height" to "88rpx")), "page-top-back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "page-top-back" to _pS(_uM("width" to "150rpx", "height" to "88rpx")), "page-top" to _pS(_uM("height" to "88rpx")), "page-header" to _pS(_uM("position" to "fixed", "zIndex" to 1)), "page" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
