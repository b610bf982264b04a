/*
 * Renders a paged, pull-to-refresh list of posts fetched by getMyLife, with a confirm-then-delete
 * action on each row. onLoad and every scroll to the bottom call getData, which appends the next
 * page of 20 rows to data and advances page. refre empties data, resets page to 1 and loads again.
 * The module-level flag userLifeRefreshStatus is set by refre and cleared only at the end of
 * getData, so a second pull cannot restart loading while one is in flight. A row leaves data only
 * after delMyLife resolves, so the index passed to del must still point at the same post at that
 * moment.
 */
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
import io.dcloud.uts.await
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.replace
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/**
 * The user's own life posts (getMyLife), each opening life/info, and deleted after a confirm
 * (delMyLife).
 */
open class GenPagesUserLife : Page {
    /**
     * Loading is registered as an onLoad callback rather than done here, so the first getData call
     * waits for the framework's load event. The load options it receives are not read.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            // Sets a white foreground on a black navigation bar before the first fetch starts.
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            this.getData()
        }
        , __ins)
    }
    /**
     * Reads labels, data and refresherTriggered, which are reactive $data fields. The scroll-view
     * binds refresher-triggered to refresherTriggered, so the pull-down indicator stays on while
     * refre has set it true and turns off once getData sets it false.
     */
    override fun `$render`(): Any {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "back-img")),
            _cE("scroll-view", _uM("class" to "uni-full-container page", "refresher-enabled" to true, "onScrolltolower" to fun(){
                // Asks for whatever page currently holds. After an empty result page has not
                // advanced, so the next scroll requests the same page again.
                _ctx.getData()
            }
            , "onRefresherrefresh" to fun(){
                // A pull-down goes through refre, which ignores the gesture while
                // userLifeRefreshStatus is still set by an earlier refresh.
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
                        _cE("text", _uM("class" to "title-item-text"), _tD(_ctx.`$t`("user.posts.title")), 1)
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item, index, __index, _cached): Any {
                    // The label text is read from labels at position label minus one. For example,
                    // a post with label 1 shows labels[0]'s name, and label 3 shows labels[2]'s.
                    return _cE("view", _uM("class" to "list content uni-align-items-center", "key" to item["id"]), _uA(
                        _cE("view", _uM("class" to "container-item uni-row uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "label uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "label-text"), _tD((_ctx.labels[(item["label"] as Number) - 1]).get("name")), 1)
                            )),
                            _cE("view", _uM("class" to "del uni-align-items-center", "onClick" to fun(){
                                // Passes the list position, not the post id. del looks the id up
                                // in data at that position only after the user confirms.
                                _ctx.del(index)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "del-text"), "删除")
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cV(_component_navigator, _uM("url" to "/pages/life/info?id=" + item["id"].toString(10)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The surrounding navigator opens life/info with the post id written
                            // in base 10 as the id query value. For example, an id of 42 gives
                            // /pages/life/info?id=42.
                            return _uA(
                                _cE("view", _uM("class" to "container-item"), _uA(
                                    _cE("text", _uM("class" to "content-text"), _tD(item["content"]), 1)
                                ))
                            )
                        }
                        ), "_" to 2), 1032, _uA(
                            "url"
                        )),
                        if ((item["images"] as UTSArray<String>).length > 0) {
                            // The image strip is built only when images is non-empty.
                            // item["images"] is cast to an array of strings, and the cast throws
                            // if the field holds anything else.
                            _cE("view", _uM("key" to 0, "class" to "container-item uni-row images"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(item["images"] as UTSArray<String>, fun(img_item, key, __key_index, _img_cached): Any {
                                    // Keys each image by its position in images, giving image-0,
                                    // image-1 and so on.
                                    return _cE("image", _uM("src" to img_item, "class" to "image-more", "key" to "image-" + key.toString(10)), null, 8, _uA(
                                        "src"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            // Comment node that stands in for the image strip when a post has no
                            // images, keeping the sibling order the same in both branches.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "container-item uni-row line uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "uni-justify-content-center like"), _uA(
                                // date shown with slashes and without the seconds
                                _cE("text", _uM("class" to "time-text"), _tD((item["create_time"] as String).replace(UTSRegExp("-", "g"), "/").replace(UTSRegExp(":\\d{2}\$", ""), "")), 1)
                            )),
                            _cE("view", _uM("class" to "uni-row like"), _uA(
                                _cE("image", _uM("src" to "/static/heart-white.png", "class" to "like-icon")),
                                _cE("text", _uM("class" to "like-text"), _tD(item["like_count"]), 1),
                                _cE("image", _uM("src" to "/static/comment.png", "class" to "like-icon comment")),
                                _cE("text", _uM("class" to "like-text"), _tD(item["comment_count"]), 1)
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
    /**
     * Label entries from lifeLabels(). A post's numeric label selects the entry at label minus
     * one.
     */
    open var labels: UTSArray<UTSJSONObject> by `$data`
    /**
     * Posts loaded so far. getData only appends to it; refre replaces it with an empty array and
     * del removes single entries.
     */
    open var data: UTSArray<UTSJSONObject> by `$data`
    /**
     * Next page number to request. It starts at 1, goes up by one after each non-empty result, and
     * is set back to 1 by refre.
     */
    open var page: Number by `$data`
    /**
     * Bound to the scroll-view's refresher-triggered. refre sets it true and getData sets it
     * false.
     */
    open var refresherTriggered: Boolean by `$data`
    /**
     * Initial reactive state: the label list, no posts, page 1 and the refresher off.
     */
    override fun data(): Map<String, Any?> {
        return _uM("labels" to lifeLabels(), "data" to UTSArray<UTSJSONObject>(), "page" to 1, "refresherTriggered" to false)
    }
    open var getData = ::gen_getData_fn
    /**
     * Sets refresherTriggered false first, then awaits getMyLife(page, 20). A non-empty result is
     * appended and page goes up by one; an empty one changes neither. For example, two loads of 20
     * rows each leave 40 entries in data and page at 3.
     */
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.refresherTriggered = false
            val rs = await(getMyLife(this.page, 20)) as UTSArray<UTSJSONObject>
            if (rs.length > 0) {
                this.data = this.data.concat(rs)
                this.page++
            }
            // Clears the module-level refresh guard only after the fetch and append are done,
            // which lets the next pull-down through refre.
            userLifeRefreshStatus = false
        }
        )
    }
    open var refre = ::gen_refre_fn
    /**
     * Runs only when no refresh is pending. It resets page before clearing data and raises the
     * guard before calling getData, so the fetch starts from page 1 into an empty list.
     */
    open fun gen_refre_fn() {
        // userLifeRefreshStatus blocks a new refresh until getData has finished
        if (!userLifeRefreshStatus) {
            this.refresherTriggered = true
            this.page = 1
            this.data = UTSArray<UTSJSONObject>()
            userLifeRefreshStatus = true
            this.getData()
        }
    }
    open var del = ::gen_del_fn
    open fun gen_del_fn(idx: Number) {
        // Shows a confirm dialog whose text comes from the i18n key user.answer.del. Nothing
        // happens when the user cancels.
        uni_showModal(ShowModalOptions(content = this.`$t`("user.answer.del"), success = fun(res: UniShowModalResult){
            if (res.confirm) {
                // The id is read at the moment of confirmation, from whatever entry then sits at
                // idx, and cast to String.
                val id = this.data[idx]["id"] as String
                delMyLife(id).then(fun(){
                    // Removes exactly one entry at idx, and only after delMyLife has resolved. If
                    // that promise does not resolve, the row stays in the list.
                    this.data.splice(idx, 1)
                }
                )
            }
        }
        ))
    }
    companion object {
        /**
         * Built once, on first read, by passing styles0 through _nCS. Later reads return the
         * cached map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on every read. Its keys match the class names used in $render,
                // such as list, label-text and image-more.
                return _uM("page" to _pS(_uM("position" to "relative")), "list" to _pS(_uM("backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "30rpx", "marginLeft" to "30rpx", "paddingTop" to "20rpx")), "content" to _pS(_uM("width" to "690rpx")), "container-item" to _pS(_uM("width" to "630rpx", "justifyContent" to "space-between")), "label" to _pS(_uM("width" to "216rpx", "height" to "50rpx", "backgroundColor" to "#151515", "borderTopLeftRadius" to "51rpx", "borderTopRightRadius" to "51rpx", "borderBottomRightRadius" to "51rpx", "borderBottomLeftRadius" to "51rpx")), "label-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "23rpx", "color" to "#FFFFFF")), "del" to _pS(_uM("width" to "120rpx", "alignItems" to "flex-end")), "del-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#F9409C")), "content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "marginTop" to "20rpx")), "images" to _pS(_uM("marginTop" to "30rpx", "flexWrap" to "wrap")), "image-more" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "marginRight" to "10rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "line" to _pS(_uM("height" to "100rpx")), "like" to _pS(_uM("width" to "315rpx", "justifyContent" to "flex-end")), "time-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#808080")), "like-icon" to _pS(_uM("width" to "35.8rpx", "height" to "35.8rpx")), "like-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "27rpx", "color" to "#FFFFFF", "marginLeft" to "5.73rpx")), "comment" to _pS(_uM("marginLeft" to "30rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "back-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
        /**
         * Companion fields that GenPagesUserLifeSetup copies into the page's VueComponentOptions.
         * Every map here is empty, so this page declares no props, injections, events or child
         * components.
         */
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
