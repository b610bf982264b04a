/*
 * Renders the life tab as a pull-to-refresh list: a sticky header with the title, a publish link
 * and one link per entry of lifeLabels(), then one card per fetched post. Posts build up in data
 * page by page. refre empties data, resets page to 1 and raises lifeIndexRefreshStatus before
 * calling getData. getData appends each non-empty batch, moves page on and lowers the flag again.
 * Scrolling to the bottom calls getData directly, while pulling down or showing the page goes
 * through refre. Tapping a heart sends the like request and then flips is_like and like_count of
 * that post in place, so its card re-renders without a reload.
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
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uni.UNIF079355.like as likeLife

/**
 * Life tab: the life labels, each opening life/label_list for its label (1-based, as that page
 * reads it), a button to life/publish, and the latest life posts of all labels.
 */
open class GenPagesLifeIndex : Page {
    /**
     * Registers both lifecycle hooks against __ins. onLoad only sets the white-on-black navigation
     * bar colours; all loading is left to the show hook.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }
        , __ins)
        // Reloaded on every show, so a post published on life/publish is listed on return.
        onPageShow(fun(){
            this.refre()
        }
        , __ins)
    }
    /**
     * Label entries from lifeLabels(), read for icon and name. A post's numeric label field is
     * 1-based into this array.
     */
    open var labels: UTSArray<UTSJSONObject> by `$data`
    /**
     * Posts in fetch order. getData appends to it, refre replaces it with an empty array, and like
     * changes entries by their index.
     */
    open var data: UTSArray<UTSJSONObject> by `$data`
    /**
     * Next page number to request. It starts at 1 and rises only after a non-empty batch, so an
     * empty reply leaves it unchanged and the next scroll asks for the same page again.
     */
    open var page: Number by `$data`
    /**
     * Drives the list's refresher-triggered attribute: refre sets it true to show the pull-down
     * spinner, and getData sets it false.
     */
    open var refresherTriggered: Boolean by `$data`
    /**
     * Initial reactive state; labels are taken from lifeLabels() once, when the page instance is
     * created.
     */
    override fun data(): Map<String, Any?> {
        return _uM("labels" to lifeLabels(), "data" to _uA<UTSJSONObject>(), "page" to 1, "refresherTriggered" to false)
    }
    open var getData = ::gen_getData_fn
    /**
     * Fetches the current page and appends it, resolving once the shared flag is lowered. For
     * example, with page 2 and a reply of 20 posts, data grows by 20 and page becomes 3. With an
     * empty reply, data and page stay as they were.
     */
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Lowered before the request is sent, so the spinner stops without waiting for the
            // reply.
            this.refresherTriggered = false
            // Suspends until life(page, 20) resolves. A result that is not a UTSArray fails this
            // cast and the flag below is not reached.
            val res = await(life(this.page, 20)) as UTSArray<UTSJSONObject>
            if (res.length > 0) {
                this.data = this.data.concat(res)
                this.page++
            }
            // Lowered after every fetch that gets this far, including ones started by scrolling,
            // which lets the next refre through.
            lifeIndexRefreshStatus = false
        }
        )
    }
    open var refre = ::gen_refre_fn
    /**
     * Starts the list over from page 1. lifeIndexRefreshStatus is not a member of this class, so
     * it is shared beyond this page instance rather than being per-page state.
     */
    open fun gen_refre_fn() {
        // skip while a refresh is still loading
        if (!lifeIndexRefreshStatus) {
            this.refresherTriggered = true
            this.page = 1
            // Emptied before the fetch, so the list stays blank until the first page arrives.
            this.data = _uA()
            lifeIndexRefreshStatus = true
            // Not awaited: refre returns at once, and the promise lowers the flag when the fetch
            // finishes.
            this.getData()
        }
    }
    open var like = ::gen_like_fn
    /**
     * idx is the post's position in data. Once the like request for its id resolves, an is_like of
     * 0 becomes 1 with like_count plus 1, and any other value becomes 0 with like_count minus 1.
     * For example, is_like 0 with like_count 5 becomes is_like 1 with like_count 6. Nothing
     * changes locally unless the promise resolves.
     */
    open fun gen_like_fn(idx: Number) {
        likeLife(this.data[idx]["id"] as String).then(fun(){
            val like_count = this.data[idx]["like_count"] as Number
            if (numberEquals(this.data[idx]["is_like"], 0)) {
                this.data[idx].set("is_like", 1)
                this.data[idx].set("like_count", like_count + 1)
            } else {
                this.data[idx].set("is_like", 0)
                this.data[idx].set("like_count", like_count - 1)
            }
        }
        )
    }
    /**
     * Builds the list-view tree: reaching the bottom calls getData, pulling down calls refre, and
     * the refresher state follows refresherTriggered.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        return _cE("list-view", _uM("class" to "uni-full-container page", "refresher-enabled" to true, "onScrolltolower" to fun(){
            _ctx.getData()
        }
        , "onRefresherrefresh" to fun(){
            _ctx.refre()
        }
        , "refresher-triggered" to _ctx.refresherTriggered, "refresher-default-style" to "white"), _uA(
            _cE("sticky-section", null, _uA(
                _cE("sticky-header", null, _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "title uni-row uni-align-items-center"), _uA(
                        _cE("text", _uM("class" to "title-text"), _tD(_ctx.`$t`("life.index[1]")), 1),
                        _cV(_component_navigator, _uM("url" to "/pages/life/publish"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "publish uni-justify-content-center uni-align-items-center"), _uA(
                                    _cE("text", _uM("class" to "publish-text"), _tD(_ctx.`$t`("common.post")), 1)
                                ))
                            )
                        }
                        ), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "labels uni-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.labels, fun(item, idx, __index, _cached): Any {
                            // Each link carries idx + 1, so the first label opens
                            // label_list?label=1; posts map their label field back with minus 1
                            // further down.
                            return _cV(_component_navigator, _uM("key" to idx, "url" to "/pages/life/label_list?label=" + (idx + 1).toString(10)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "label uni-row uni-align-items-center uni-justify-content-center"), _uA(
                                        if (item.get("icon") != "") {
                                            _cE("image", _uM("key" to 0, "src" to "/static/" + item.get("icon").toString(10) + ".png", "class" to "label-icon"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            // The comment node stands in for the missing icon, so
                                            // the text always sits in the same child slot.
                                            _cC("v-if", true)
                                        }
                                        , _cE("text", _uM("class" to "label-text"), _tD(item.get("name")), 1)
                                    ))
                                )
                            }
                            ), "_" to 2), 1032, _uA(
                                "url"
                            ))
                        }
                        ), 128)
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, index, __index, _cached): Any {
                    // Each post carries its author object in user. Its label field is 1-based, so
                    // label 1 reads labels[0].
                    val user = item.get("user") as UTSJSONObject
                    val label = _ctx.labels[(item.get("label") as Number) - 1]
                    // Rows are keyed by post id, so rows already shown keep their keys when later
                    // pages are appended.
                    return _cE("list-item", _uM("class" to "uni-align-items-center", "key" to item.get("id")), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "uni-row uni-align-items-center"), _uA(
                                _cV(_component_navigator, _uM("url" to "/pages/user/other_user?id=" + item.get("user_id").toString(10), "class" to "uni-row uni-align-items-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("image", _uM("src" to getHeadImg(user.get("image") as String, user.get("sex") as Number), "class" to "user-head-img"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "user-nick"), _uA(
                                            _cE("text", _uM("class" to "user-nick-text"), _tD(user.get("nick")) + "," + _tD(user.get("age")), 1),
                                            if (user.get("city") != "") {
                                                _cE("text", _uM("key" to 0, "class" to "user-city-text"), _tD(_ctx.`$t`("life.index[0]")) + _tD(user.get("city")), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )
                                }
                                ), "_" to 2), 1032, _uA(
                                    "url"
                                )),
                                _cE("view", _uM("class" to "item-label uni-justify-content-center uni-align-items-center"), _uA(
                                    _cE("text", _uM("class" to "label-text"), _tD(label.get("name")), 1)
                                ))
                            )),
                            _cV(_component_navigator, _uM("url" to "/pages/life/info?id=" + item.get("id").toString(10)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to "content-text"), _tD(item.get("content")), 1),
                                    _cE("view", _uM("class" to "uni-row images"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(item.get("images") as UTSArray<String>, fun(img_item, key, __key_index, _img_cached): Any {
                                            // Keys come from the image's position, such as image-0
                                            // and image-1, and are unique within one post.
                                            return _cE("image", _uM("key" to "image-" + key.toString(10), "src" to img_item, "class" to "image-more"), null, 8, _uA(
                                                "src"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                )
                            }
                            ), "_" to 2), 1032, _uA(
                                "url"
                            )),
                            _cE("view", _uM("class" to "uni-row line uni-align-items-center"), _uA(
                                // date shown with slashes and without the seconds
                                _cE("text", _uM("class" to "time-text"), _tD((item.get("create_time") as String).replace(UTSRegExp("-", "g"), "/").replace(UTSRegExp(":\\d{2}\$", ""), "")), 1),
                                _cE("view", _uM("class" to "uni-row uni-align-items-center like", "onClick" to fun(){
                                    // Passes the render index, which is the same position in data
                                    // that like reads and updates.
                                    _ctx.like(index)
                                }
                                ), _uA(
                                    _cE("image", _uM("src" to if (numberEquals(item.get("is_like"), 0)) {
                                        "/static/heart-white.png"
                                    } else {
                                        "/static/heart-states.png"
                                    }
                                    , "class" to "like-icon"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "like-text"), _tD(item.get("like_count")), 1)
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cV(_component_navigator, _uM("url" to "/pages/life/info?id=" + item.get("id").toString(10)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "uni-row uni-align-items-center like"), _uA(
                                            _cE("image", _uM("src" to "/static/comment.png", "class" to "like-icon")),
                                            _cE("text", _uM("class" to "like-text"), _tD(item.get("comment_count")), 1)
                                        ))
                                    )
                                }
                                ), "_" to 2), 1032, _uA(
                                    "url"
                                ))
                            ))
                        ))
                    ))
                }
                ), 128)
            ))
        ), 40, _uA(
            "onScrolltolower",
            "onRefresherrefresh",
            "refresher-triggered"
        ))
    }
    /**
     * Component options read by the framework: the style sheet plus empty props, emits, inject and
     * components.
     */
    companion object {
        /**
         * Normalised once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so the map is rebuilt on every read; only styles keeps a normalised copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#000000")), "title" to _pS(_uM("width" to "690rpx", "height" to "100rpx", "marginLeft" to "30rpx", "justifyContent" to "space-between")), "title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF")), "publish" to _pS(_uM("width" to "132rpx", "height" to "62rpx", "backgroundImage" to "linear-gradient(to right, #FF2F96, #FF6FB5)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "publish-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF")), "labels" to _pS(_uM("width" to "720rpx", "flexWrap" to "wrap", "marginLeft" to "15rpx")), "label" to _pS(_uM("width" to "160rpx", "height" to "60rpx", "margin" to "10rpx", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "label-icon" to _pS(_uM("width" to "28rpx", "height" to "30rpx")), "label-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginLeft" to "5rpx")), "content" to _pS(_uM("width" to "690rpx", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx", "padding" to "20rpx")), "user-head-img" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "user-nick" to _pS(_uM("width" to "400rpx", "marginLeft" to "20rpx")), "user-nick-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF")), "user-city-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#B3B3B3")), "item-label" to _pS(_uM("height" to "50rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "backgroundColor" to "#F9409C", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "marginTop" to "20rpx")), "images" to _pS(_uM("flexWrap" to "wrap", "marginTop" to "10rpx")), "image-more" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "marginRight" to "10rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "line" to _pS(_uM("height" to "70rpx")), "time-text" to _pS(_uM("width" to "400rpx", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#999999")), "like" to _pS(_uM("width" to "120rpx")), "like-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx")), "like-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginLeft" to "8rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
