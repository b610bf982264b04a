/*
 * Shows a stack of user cards from homeIndex() under a header that links to home/interested and
 * shows a count from interestedCount(). getData runs on load and the count is read on every show.
 * Each card has two buttons, recommend and interested, which send the card's id to the server.
 * When that call resolves, next removes the card by its index, and an empty list triggers a new
 * getData. data and count are reactive `$data` fields, so each assignment re-renders the list or
 * the header.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * First tab, where sign-in lands: the users the server recommends, each of which can be passed
 * over (recommend) or marked as interesting (interested), and a link to the users who are
 * interested in the signed-in user, with their count.
 */
open class GenPagesHomeIndex : Page {
    /**
     * Registers the page hooks. onLoad runs once for each page instance, while onPageShow runs on
     * the first show and on every return to the page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            // White bar text on black matches the page background (#000000 in styles0).
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            // Not awaited, so the page first renders only the header and fills the list when
            // homeIndex resolves.
            this.getData()
        }
        , __ins)
        // The count changes while home/interested is open, so it is read again on every show.
        onPageShow(fun(){
            this.getCount()
        }
        , __ins)
    }
    /**
     * Each card is read as id (String), image (String), sex (Number), nick, age, city and a nested
     * data object with sign. The `as` casts in the methods and in render throw if a card lacks
     * these fields or has other types.
     */
    open var data: UTSArray<UTSJSONObject> by `$data`
    /**
     * Starts at 0, so the header shows 0 until the first interestedCount resolves.
     */
    open var count: Number by `$data`
    /**
     * The initial values; the keys must match the names of the `$data`-delegated properties above.
     */
    override fun data(): Map<String, Any?> {
        return _uM("data" to _uA<UTSJSONObject>(), "count" to 0)
    }
    open var getData = ::gen_getData_fn
    /**
     * Replaces the whole list rather than appending to it; the result must be an array of JSON
     * objects, or the cast throws.
     */
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.data = await(homeIndex()) as UTSArray<UTSJSONObject>
        }
        )
    }
    open var getCount = ::gen_getCount_fn
    /**
     * Overwrites the count with the server value; the cast requires a Number.
     */
    open fun gen_getCount_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.count = await(interestedCount()) as Number
        }
        )
    }
    open var recommend = ::gen_recommend_fn
    /**
     * Passes over the user; the card goes once the server has taken it.
     */
    open fun gen_recommend_fn(idx: Number) {
        // idx is the position at tap time and is passed to next unchanged once the request
        // resolves. Only a then callback is attached, so a failed request removes no card.
        uni.UNIF079355.recommend(this.data[idx].get("id") as String).then(fun(){
            this.next(idx)
        }
        )
    }
    open var interested = ::gen_interested_fn
    open fun gen_interested_fn(idx: Number) {
        // Same flow as recommend, with a different server call; both end in next, so the list
        // shrinks the same way.
        uni.UNIF079355.interested(this.data[idx].get("id") as String).then(fun(){
            this.next(idx)
        }
        )
    }
    open var next = ::gen_next_fn
    /**
     * Drops the card; once none is left the next recommendations are asked for.
     */
    open fun gen_next_fn(idx: Number) {
        // Removes exactly one card and shifts the later ones down. For example, with cards A, B, C
        // and idx 1, A and C remain, and C is now at index 1.
        this.data.splice(idx, 1)
        // Refills only when the last card is gone. If the new batch is empty, the list stays
        // empty, and no card is left to trigger another fetch.
        if (this.data.length == 0) {
            this.getData()
        }
    }
    open var head = ::gen_head_fn
    /**
     * Render calls this once per card with the card's image and sex; the result goes into the
     * image src.
     */
    open fun gen_head_fn(url: String, sex: Number): String {
        return getHeadImg(url, sex)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        // Root column: the status-bar spacer, the header navigator and a list-view of cards.
        return _cE("view", _uM("class" to "page uni-full-container"), _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            _cV(_component_navigator, _uM("url" to "/pages/home/interested"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "title uni-row uni-align-items-center"), _uA(
                        _cE("image", _uM("src" to "/static/want_chat.png", "class" to "title-img")),
                        _cE("text", _uM("class" to "title-text"), _tD(_ctx.`$t`("home.interested.title")), 1),
                        _cE("text", _uM("class" to "count-text"), _tD(_ctx.count), 1)
                    ))
                )
            }
            ), "_" to 1)),
            _cE("list-view", _uM("class" to "uni-full-container"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, index, __index, _cached): Any {
                    return _cE("list-item", _uM("class" to "uni-align-items-center", "key" to item.get("id")), _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cV(_component_navigator, _uM("url" to "/pages/user/other_user?id=" + (item.get("id") as String)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("image", _uM("src" to _ctx.head(item.get("image") as String, item.get("sex") as Number), "class" to "user-img"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "user-info"), _uA(
                                        _cE("text", _uM("class" to "nick-text"), _tD(item.get("nick")) + ", " + _tD(item.get("age")), 1),
                                        if (item.get("city") != "") {
                                            _cE("text", _uM("key" to 0, "class" to "city-text"), _tD(item.get("city")), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if ((item.get("data") as UTSJSONObject).get("sign") != "") {
                                            _cE("text", _uM("key" to 1, "class" to "sign-text"), _tD((item.get("data") as UTSJSONObject).get("sign")), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )
                            }
                            ), "_" to 2), 1032, _uA(
                                "url"
                            )),
                            _cE("view", _uM("class" to "buttons uni-row uni-justify-content-center"), _uA(
                                _cE("view", _uM("class" to "button uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                    // Left button: passes over this card.
                                    _ctx.recommend(index)
                                }
                                ), _uA(
                                    _cE("image", _uM("src" to "/static/ignore.png", "class" to "button-img"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "button uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                    // Right button: marks this card's user as interesting.
                                    _ctx.interested(index)
                                }
                                ), _uA(
                                    _cE("image", _uM("src" to "/static/xiangliao.png", "class" to "button-img1"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                }
                ), 128)
            ))
        ))
    }
    companion object {
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on each access; the keys are the class names used in render,
                // and the sizes are in rpx.
                return _uM("page" to _pS(_uM("backgroundColor" to "#000000")), "title" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "marginLeft" to "30rpx")), "title-img" to _pS(_uM("width" to "36rpx", "height" to "36rpx")), "title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF", "marginLeft" to "10rpx")), "count-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#F9409C", "marginLeft" to "10rpx")), "container" to _pS(_uM("width" to "690rpx", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx")), "user-img" to _pS(_uM("width" to "690rpx", "height" to "800rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx")), "user-info" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "nick-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF")), "city-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#B3B3B3", "marginTop" to "10rpx")), "sign-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginTop" to "10rpx")), "buttons" to _pS(_uM("height" to "140rpx")), "button" to _pS(_uM("width" to "200rpx", "height" to "140rpx")), "button-img" to _pS(_uM("width" to "60rpx", "height" to "60rpx")), "button-img1" to _pS(_uM("width" to "104.96rpx", "height" to "43.89rpx")))
            }
        /**
         * The component options below are all empty: no props, emits, injections or local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
