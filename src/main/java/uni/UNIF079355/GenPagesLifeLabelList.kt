package uni.UNIF079355

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uni.UNIF079355.addBlack as addBlackUser
import uni.UNIF079355.like as likeLife
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenPagesLifeLabelList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            if (options["label"] != null) {
                this.label = parseInt(options["label"] ?: "0")
                this.getData()
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        with(this) {
            val _ctx = this
            val _component_navigator = resolveComponent("navigator")
            return _cE(Fragment, null, _uA(
                _cE("image", _uM("src" to "/static/login-background.png", "class" to "back-img")),
                _cE("image", _uM("src" to "/static/group-15978.png", "class" to "page-img1")),
                _cE("list-view", _uM("class" to "uni-full-container page", "refresher-enabled" to true, "onScrolltolower" to fun(){
                    _ctx.getData()
                }
                , "onRefresherrefresh" to fun(){
                    _ctx.refre()
                }
                , "refresher-triggered" to this.refresherTriggered, "refresher-default-style" to "white"), _uA(
                    _cE("sticky-section", null, _uA(
                        _cE("sticky-header", null, _uA(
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
                                    _cE("view", _uM("class" to "title-block uni-row uni-justify-content-center uni-align-items-center"), _uA(
                                        if ((this.labels[this.label - 1]).get("icon") != "") {
                                            _cE("image", _uM("key" to 0, "src" to "/static/" + (this.labels[this.label - 1]).get("icon").toString(10) + ".png", "class" to "title-icon"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        , _cE("text", _uM("class" to "title-item-text"), _tD((this.labels[this.label - 1]).get("name")), 1)
                                    ))
                                ))
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(this.data, fun(item, index, __index, _cached): Any {
                            return _cE("list-item", _uM("class" to "uni-align-items-center", "key" to item.get("id")), _uA(
                                _cV(_component_navigator, _uM("url" to "/pages/user/other_user?id=" + item.get("user_id").toString(10), "class" to "user-head"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "user-head-a uni-align-items-center uni-justify-content-center"), _uA(
                                            _cE("image", _uM("src" to _ctx.head((item.get("user") as UTSJSONObject).get("image") as String, (item.get("user") as UTSJSONObject).get("sex") as Number), "class" to "user-head-img"), null, 8, _uA(
                                                "src"
                                            ))
                                        ))
                                    )
                                }
                                ), "_" to 2), 1032, _uA(
                                    "url"
                                )),
                                _cE("view", _uM("class" to "list content uni-align-items-center"), _uA(
                                    _cE("image", _uM("src" to "/static/subtract-226.png", "class" to "list-bg")),
                                    _cE("view", _uM("class" to "container-item uni-row uni-align-items-center"), _uA(
                                        _cV(_component_navigator, _uM("url" to "/pages/user/other_user?id=" + item.get("user_id").toString(10), "class" to "uni-row"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "user-head-z")),
                                                _cE("view", _uM("class" to "user-nick uni-justify-content-center"), _uA(
                                                    _cE("text", _uM("class" to "user-nick-text"), _tD((item.get("user") as UTSJSONObject).get("nick")) + "," + _tD((item.get("user") as UTSJSONObject).get("age")), 1)
                                                ))
                                            )
                                        }
                                        ), "_" to 2), 1032, _uA(
                                            "url"
                                        )),
                                        _cE("view", _uM("class" to "more-icon uni-justify-content-center", "onClick" to fun(){
                                            _ctx.showMenu(item.get("user_id") as String)
                                        }
                                        ), _uA(
                                            _cE("image", _uM("src" to "/static/more.png", "class" to "more"))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "container-item uni-row uni-align-items-center"), _uA(
                                        _cV(_component_navigator, _uM("url" to "/pages/user/other_user?id=" + item.get("user_id").toString(10), "class" to "uni-row"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "user-head-z")),
                                                _cE("view", _uM("class" to "user-city uni-justify-content-center"), _uA(
                                                    if ((item.get("user") as UTSJSONObject).get("city") != "") {
                                                        _cE("text", _uM("key" to 0, "class" to "user-city-text"), _tD(`$t`("life.index[0]")) + _tD((item.get("user") as UTSJSONObject).get("city")), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            )
                                        }
                                        ), "_" to 2), 1032, _uA(
                                            "url"
                                        )),
                                        _cE("view", _uM("class" to "label uni-align-items-center uni-justify-content-center uni-row"), _uA(
                                            if ((_ctx.labels[(item.get("label") as Number) - 1]).get("icon") != "") {
                                                _cE("image", _uM("key" to 0, "src" to "/static/" + (_ctx.labels[(item.get("label") as Number) - 1]).get("icon").toString(10) + ".png", "class" to "label-icon"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                            , _cE("text", _uM("class" to "label-text"), _tD((_ctx.labels[(item.get("label") as Number) - 1]).get("name")), 1)
                                        ))
                                    )),
                                    _cV(_component_navigator, _uM("url" to "/pages/life/info?id=" + item.get("id").toString(10)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "container-item"), _uA(
                                                _cE("text", _uM("class" to "content-text"), _tD(item.get("content")), 1)
                                            ))
                                        )
                                    }
                                    ), "_" to 2), 1032, _uA(
                                        "url"
                                    )),
                                    if ((item.get("images") as UTSArray<String>).length > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "container-item uni-row images"), _uA(
                                            if ((item.get("images") as UTSArray<String>).length < 2) {
                                                _cE("image", _uM("key" to 0, "src" to (item.get("images") as UTSArray<String>)[0], "class" to "image-one", "onClick" to fun(){
                                                    _ctx.previewImage(index, 0)
                                                }
                                                ), null, 8, _uA(
                                                    "src",
                                                    "onClick"
                                                ))
                                            } else {
                                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(item.get("images") as UTSArray<String>, fun(img_item, key, __key_index, _img_cached): Any {
                                                    return _cE("view", _uM("class" to "images-more uni-align-items-center uni-justify-content-center", "key" to "image-" + key.toString(10)), _uA(
                                                        _cE("image", _uM("src" to img_item, "class" to "image-more", "onClick" to fun(){
                                                            _ctx.previewImage(index, key)
                                                        }
                                                        ), null, 8, _uA(
                                                            "src",
                                                            "onClick"
                                                        ))
                                                    ))
                                                }
                                                ), 128)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE("view", _uM("class" to "container-item uni-row line uni-align-items-center"), _uA(
                                        _cE("view", _uM("class" to "uni-justify-content-center like"), _uA(
                                            // date shown with slashes and without the seconds
                                            _cE("text", _uM("class" to "time-text"), _tD((item.get("create_time") as String).replace(UTSRegExp("-", "g"), "/").replace(UTSRegExp(":\\d{2}\$", ""), "")), 1)
                                        )),
                                        _cE("view", _uM("class" to "uni-row like"), _uA(
                                            _cE("view", _uM("class" to "uni-row uni-align-items-center", "onClick" to fun(){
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
                                                    _cE("view", _uM("class" to "uni-row uni-align-items-center comment"), _uA(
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
                            ))
                        }
                        ), 128)
                    ))
                ), 40, _uA(
                    "onScrolltolower",
                    "onRefresherrefresh",
                    "refresher-triggered"
                ))
            ), 64)
        }
    }
    open var label: Number by `$data`
    open var labels: UTSArray<UTSJSONObject> by `$data`
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var refresherTriggered: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("label" to 0, "labels" to lifeLabels(), "data" to _uA<UTSJSONObject>(), "page" to 1, "refresherTriggered" to false)
    }
    open var getData = ::gen_getData_fn
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // a page no longer asked for (loaded or reloaded meanwhile) is dropped
            val page = this.page
            val res = await(life(this.page, 20, this.label)) as UTSArray<UTSJSONObject>
            if (res.length > 0 && numberEquals(page, this.page)) {
                this.data = this.data.concat(res)
                this.page++
            }
            this.refresherTriggered = false
            lifeLabelListRefreshStatus = false
        }
        )
    }
    open var refre = ::gen_refre_fn
    open fun gen_refre_fn() {
        // skip while a refresh is still loading
        if (!lifeLabelListRefreshStatus) {
            this.refresherTriggered = true
            this.page = 1
            this.data = _uA(
                
            )
            lifeLabelListRefreshStatus = true
            this.getData()
        }
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn(index: Number, current: Number) {
        uni_previewImage(PreviewImageOptions(current = current, urls = (this.data[index]).get("images") as UTSArray<String>))
    }
    open var like = ::gen_like_fn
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
    open var head = ::gen_head_fn
    open fun gen_head_fn(url: String, sex: Number): String {
        return getHeadImg(url, sex)
    }
    open var showMenu = ::gen_showMenu_fn
    open fun gen_showMenu_fn(uid: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val blacked = await(isBlack(uid)) as Number
            val itemList: UTSArray<String> = if (numberEquals(blacked, 0)) {
                _uA(
                    this.`$t`("user.report"),
                    this.`$t`("user.black")
                )
            } else {
                _uA(
                    this.`$t`("user.report"),
                    this.`$t`("user.cancelBlack")
                )
            }
            showActionSheet(ShowActionSheetOptions(itemList = itemList, success = fun(success: ShowActionSheetSuccess){
                if (numberEquals(success.tapIndex, 0)) {
                    navigateTo(NavigateToOptions(url = "/pages/user/report?id=" + uid))
                } else {
                    this.addBlack(uid)
                }
            }
            ))
        }
        )
    }
    open var addBlack = ::gen_addBlack_fn
    open fun gen_addBlack_fn(uid: String) {
        addBlackUser(uid)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String,Any>>>
            get() {
                return _uM("page" to _pS(_uM("position" to "relative", "zIndex" to 3)), "list-bg" to _pS(_uM("width" to "690rpx", "height" to "100%", "position" to "absolute")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "title-block" to _pS(_uM("width" to "220rpx", "height" to "50rpx", "backgroundColor" to "#F9409C", "borderTopLeftRadius" to "51rpx", "borderTopRightRadius" to "51rpx", "borderBottomRightRadius" to "51rpx", "borderBottomLeftRadius" to "51rpx")), "title-icon" to _pS(_uM("width" to "24rpx", "height" to "24rpx")), "add" to _pS(_uM("position" to "fixed", "bottom" to "198rpx", "right" to "30rpx")), "page-img1" to _pS(_uM("width" to "321rpx", "height" to "359rpx", "position" to "absolute", "zIndex" to 2, "right" to "41rpx", "top" to 42)), "user-head-z" to _pS(_uM("width" to "198rpx")), "back-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "container-item" to _pS(_uM("width" to "630rpx")), "list" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "position" to "relative", "marginTop" to "100rpx", "zIndex" to 2)), "title-item-icon" to _pS(_uM("width" to "50rpx", "height" to "35rpx", "position" to "absolute", "zIndex" to 1, "top" to "10rpx", "left" to "80rpx")), "image-one" to _pS(_uM("width" to "400rpx", "height" to "550rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "label-icon" to _pS(_uM("width" to "25rpx", "height" to "25rpx")), "label" to _pS(_uM("width" to "216rpx", "height" to "50rpx", "backgroundImage" to "none", "backgroundColor" to "#151515", "borderTopLeftRadius" to "51rpx", "borderTopRightRadius" to "51rpx", "borderBottomRightRadius" to "51rpx", "borderBottomLeftRadius" to "51rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4D4D4D", "borderRightColor" to "#4D4D4D", "borderBottomColor" to "#4D4D4D", "borderLeftColor" to "#4D4D4D")), "user-data" to _pS(_uM("width" to "363rpx")), "title-item-line" to _pS(_uM("width" to "106rpx", "height" to "21rpx")), "content" to _pS(_uM("width" to "690rpx")), "title-item" to _pS(_uM("width" to "550rpx", "height" to "100rpx")), "title-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "title-right" to _pS(_uM("alignItems" to "flex-end")), "user-head" to _pS(_uM("position" to "absolute", "top" to 20, "zIndex" to 3, "left" to "60rpx", "borderTopLeftRadius" to "85rpx", "borderTopRightRadius" to "85rpx", "borderBottomRightRadius" to "85rpx", "borderBottomLeftRadius" to "85rpx", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), black)")), "user-head-a" to _pS(_uM("width" to "178rpx", "height" to "179rpx")), "user-head-img" to _pS(_uM("width" to "148rpx", "height" to "149rpx", "borderTopLeftRadius" to "86rpx", "borderTopRightRadius" to "86rpx", "borderBottomRightRadius" to "86rpx", "borderBottomLeftRadius" to "86rpx")), "user-nick" to _pS(_uM("width" to "372rpx", "height" to "70rpx", "justifyContent" to "flex-end")), "user-nick-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF")), "more" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "more-icon" to _pS(_uM("width" to "60rpx", "height" to "70rpx", "alignItems" to "flex-end")), "user-city" to _pS(_uM("width" to "216rpx", "height" to "50rpx")), "label-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "23rpx", "color" to "#FFFFFF")), "user-city-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#B3B3B3")), "content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF")), "like" to _pS(_uM("width" to "315rpx", "justifyContent" to "flex-end")), "like-icon" to _pS(_uM("width" to "35.8rpx", "height" to "35.8rpx")), "time-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#808080")), "like-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "27rpx", "color" to "#FFFFFF", "marginLeft" to "5.73rpx")), "comment" to _pS(_uM("marginLeft" to "30rpx")), "line" to _pS(_uM("height" to "100rpx")), "images" to _pS(_uM("marginTop" to "30rpx")), "images-more" to _pS(_uM("width" to "210rpx")), "image-more" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
