/*
 * Lists the questions in a paged scroll-view, 20 per request from question(page, 20). It uses the
 * same pull-to-refresh and load-more pattern as the invite list, with its own flag,
 * ideaInfoRefreshStatus. The first page loads in onLoad, and the list is not reloaded on later
 * shows. Each question links to idea/idea_info with its id in the query, and a back button returns
 * to the previous page.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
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
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The questions (question), each opening idea/idea_info with its id, where it is answered.
 */
open class GenPagesIdeaInfo : Page {
    /**
     * Only onLoad is registered, so returning from a question's page keeps the list and scroll
     * state as they were.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            // The first load calls getData directly rather than refre, so the refresh flag is not
            // set for it, though getData clears it at the end.
            this.getData()
        }
        , __ins)
    }
    override fun `$render`(): Any {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        // Fragment root: the background image (back-img, absolute) lies under the scroll-view.
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "back-img")),
            _cE("scroll-view", _uM("class" to "uni-full-container page", "refresher-enabled" to true, "onScrolltolower" to fun(){
                // Load-more appends the next page without checking the refresh flag.
                _ctx.getData()
            }
            , "onRefresherrefresh" to fun(){
                // Pull-to-refresh goes through refre and does nothing while ideaInfoRefreshStatus
                // is set.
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
                        _cE("text", _uM("class" to "title-item-text"), _tD(_ctx.`$t`("user.otherUser.theWaySeesThings")), 1)
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, __key, __index, _cached): Any {
                    // The id is formatted in base 10 for the query; an id of 42 gives
                    // /pages/idea/idea_info?id=42. The same id keys the entry.
                    return _cV(_component_navigator, _uM("url" to ("/pages/idea/idea_info?id=" + item["id"].toString(10)), "key" to item["id"]), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "question-container uni-align-items-center"), _uA(
                                _cE("image", _uM("src" to item["image"], "class" to "question-img"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "content question-block"), _uA(
                                    _cE("text", _uM("class" to "question"), _tD(item["content"]), 1)
                                )),
                                _cE("view", _uM("class" to "content answer-num uni-row uni-align-items-center"), _uA(
                                    _cE("image", _uM("src" to "/static/route-17714.png", "class" to "answer-icon")),
                                    _cE("text", _uM("class" to "answer-title-text"), _tD(item["answer_count"]) + _tD(_ctx.`$t`("idea.answerTitle")), 1)
                                ))
                            ))
                        )
                    }
                    ), "_" to 2), 1032, _uA(
                        "url"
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
    /**
     * The questions loaded so far, in page order; each needs id, image, content and answer_count.
     */
    open var data: UTSArray<UTSJSONObject> by `$data`
    /**
     * The next page to request, starting at 1 and advanced only by non-empty batches.
     */
    open var page: Number by `$data`
    /**
     * Drives the scroll-view's refresh indicator.
     */
    open var refresherTriggered: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("data" to UTSArray<UTSJSONObject>(), "page" to 1, "refresherTriggered" to false)
    }
    open var getData = ::gen_getData_fn
    open fun gen_getData_fn(): UTSPromise<Unit> {
        // Follows the same steps as the invite list: stop the indicator, fetch, append if
        // non-empty, then clear the flag.
        return wrapUTSPromise(suspend {
            this.refresherTriggered = false
            // The result must be an array of JSON objects, or the cast throws.
            val rs = await(question(this.page, 20)) as UTSArray<UTSJSONObject>
            // An empty batch changes nothing, so the next bottom-scroll asks for the same page
            // again.
            if (rs.length > 0) {
                this.data = this.data.concat(rs)
                this.page++
            }
            // Reached only when the await succeeds; a rejected request leaves the flag set.
            ideaInfoRefreshStatus = false
        }
        )
    }
    open var refre = ::gen_refre_fn
    /**
     * Resets page and data before fetching, so the list is rebuilt from page 1.
     */
    open fun gen_refre_fn() {
        // ideaInfoRefreshStatus blocks a new refresh until getData has finished
        if (!ideaInfoRefreshStatus) {
            this.refresherTriggered = true
            this.page = 1
            this.data = UTSArray<UTSJSONObject>()
            // Set before the fetch starts, so repeated pulls during a request are ignored.
            ideaInfoRefreshStatus = true
            this.getData()
        }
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
                // question uses ellipsis overflow; the card clips its contents through overflow
                // hidden and 30rpx corner radii.
                return _uM("page" to _pS(_uM("position" to "relative")), "question-container" to _pS(_uM("width" to "690rpx", "marginTop" to "30rpx", "marginLeft" to "30rpx", "position" to "relative", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "overflow" to "hidden")), "question-img" to _pS(_uM("width" to "690rpx", "height" to "100%", "position" to "absolute")), "question-block" to _pS(_uM("marginTop" to "30rpx")), "question" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#000000", "overflow" to "hidden", "textOverflow" to "ellipsis", "lineHeight" to "45rpx")), "content" to _pS(_uM("width" to "630rpx")), "answer-num" to _pS(_uM("height" to "60rpx", "marginBottom" to "20rpx")), "answer-icon" to _pS(_uM("width" to "16rpx", "height" to "22rpx")), "answer-title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#E6529A", "lineHeight" to "37rpx", "transform" to "translateX(10rpx)")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "back-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
        /**
         * No props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
