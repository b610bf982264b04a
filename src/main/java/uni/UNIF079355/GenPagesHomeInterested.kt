/*
 * Shows a paged, scrolling list of users with their nick, age, sign and photos, where each row can
 * be opened as a chat or dismissed. Rows are fetched 20 at a time into the reactive data array,
 * first when the page is ready and again whenever the list is scrolled to its end, with page
 * holding the next page to ask for. Chat and dismiss both call the server first and take the row
 * out of data only once the call resolves, finding it again by object identity rather than by the
 * tapped index. Starting a chat also writes an opening message into chatStore, and may first
 * require the teen-mode password kept in app.globalData.setting. A row index left in
 * app.globalData.cache is removed, and the field cleared, each time the page is shown.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.padStart

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * Page component whose reactive fields are backed by $data; the function-typed vars point at the
 * gen_ methods, and the lifecycle hooks and template call the methods through these properties.
 */
open class GenPagesHomeInterested : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            // White bar text on black, matching the black page background set in the styles below.
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }
        , __ins)
        onReady(fun(){
            // Loads page 1 once the page is ready; later pages come only from the list's
            // scroll-to-end handler.
            this.getData()
        }
        , __ins)
        onPageShow(fun(){
            // A non-null number here is taken as the index of a row to drop, for example 2 removes
            // the third row of the list as it stands now.
            val cache = app.globalData.cache as Number?
            if (cache != null) {
                this.splice(cache)
            }
            // Reset on every show, so the same index is not removed a second time when the page is
            // shown again.
            app.globalData.cache = null
        }
        , __ins)
    }
    /**
     * Next page number to request; it starts at 1 and rises by one only after a page that brought
     * rows.
     */
    open var page: Number by `$data`
    /**
     * Rows in display order; the methods and template read id, user_id and a user object with
     * nick, age, image, city, album and data.sign from each.
     */
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var idx: Number by `$data`
    /**
     * Initial state: nothing loaded yet, first request goes out for page 1.
     */
    override fun data(): Map<String, Any?> {
        return _uM("page" to 1, "data" to _uA<UTSJSONObject>(), "idx" to 0)
    }
    open var getData = ::gen_getData_fn
    /**
     * Appends the next page of up to 20 rows. An empty result leaves page unchanged, so the next
     * call asks for the same page again; a page that another call has appended meanwhile is not
     * added twice.
     */
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Captured before the await. Example: two scroll events both start with page 2; the
            // first to resolve appends and moves page to 3, so the second compares 2 with 3 and
            // drops its rows.
            val page = this.page
            val arr: UTSArray<UTSJSONObject> = interestedList(this.page, 20).await() as UTSArray<UTSJSONObject>
            if (arr.length > 0 && numberEquals(page, this.page)) {
                // concat builds a new array and the assignment replaces the reactive field, so the
                // list re-renders with the old rows followed by the new ones.
                this.data = this.data.concat(arr)
                this.page++
            }
        }
        )
    }
    open var remove = ::gen_remove_fn
    /**
     * The row is read before the request starts. It is removed only after the server call
     * resolves, at the position it has then, so on rejection it stays in the list.
     */
    open fun gen_remove_fn(idx: Number) {
        val row = this.data[idx]
        // The cast throws when id is missing or not a string, and then no request is sent.
        val id: String = row.get("id") as String
        // Calls the package-level remove function, not this page's remove property.
        uni.UNIF079355.remove(id).then(fun(){
            // rows before it may have gone meanwhile, and a second tap finds it gone
            val at = this.data.indexOf(row)
            if (at >= 0) {
                this.data.splice(at, 1)
            }
        }
        )
    }
    open var chat = ::gen_chat_fn
    open fun gen_chat_fn(idx: Number) {
        // This is the same object held in app.globalData, so clearing teen on it below changes it
        // app-wide even before storage is written.
        val setting: UTSJSONObject = app.globalData.setting
        // Teen mode is on: its password has to be entered before chatting
        if (setting.get("teen") != "") {
            // The editable modal collects the password; choosing cancel closes it without starting
            // a chat.
            showModal(ShowModalOptions(title = "关闭青少年模式", editable = true, placeholderText = "请输入关闭密码", success = fun(res){
                if (res.confirm) {
                    // Only an exact match with the stored value turns teen mode off; a wrong entry
                    // shows a toast and no chat starts.
                    if (res.content != setting.get("teen")) {
                        showToast(ShowToastOptions(title = "密码错误", icon = "none", mask = true))
                    } else {
                        setting.set("teen", "")
                        // The whole settings object is persisted under the setting key, and the
                        // globalData assignment runs only when that write succeeds.
                        setStorage(SetStorageOptions(key = "setting", data = setting, success = fun(suc){
                            app.globalData.setting = setting
                        }
                        ))
                        // The chat starts without waiting for the save. If the save fails, the
                        // cleared value is still on the settings object in memory.
                        this.chatHandel(idx)
                    }
                }
            }
            ))
        } else {
            this.chatHandel(idx)
        }
    }
    open var chatHandel = ::gen_chatHandel_fn
    open fun gen_chatHandel_fn(idx: Number) {
        // The cast throws when loginUser is null or not an object, which stops the chat before
        // sendChat runs.
        val loginUser: UTSJSONObject = app.globalData.loginUser as UTSJSONObject
        this.sendChat(idx)
    }
    open var sendChat = ::gen_sendChat_fn
    open fun gen_sendChat_fn(idx: Number) {
        // The row is taken at tap time, so the callback below can find it again after other rows
        // shift.
        val row = this.data[idx]
        val id: String = row.get("id") as String
        // The server opens the chat first; the empty rejection handler leaves the row in place and
        // writes no message when this fails.
        startChat(id).then(fun(){
            // rows before it may have gone meanwhile, and a second tap finds it gone
            val at = this.data.indexOf(row)
            if (at < 0) {
                return
            }
            // Local time. Example: month index 2, day 5, 9:07:03 becomes "03", "05", "09", "07",
            // "03", and the string reads year-03-05 09:07:03.
            val date: Date = Date()
            // getMonth counts from 0, hence the + 1 before padding.
            var mm: String = (date.getMonth() + 1).toString(10)
            mm = mm.padStart(2, "0")
            var dd: String = date.getDate().toString(10)
            dd = dd.padStart(2, "0")
            var hh: String = date.getHours().toString(10)
            hh = hh.padStart(2, "0")
            var min: String = date.getMinutes().toString(10)
            min = min.padStart(2, "0")
            var ss: String = date.getSeconds().toString(10)
            ss = ss.padStart(2, "0")
            // Records a text message whose content is the same localized talk label shown on the
            // chat button, tagged with the row's user_id, the user's image and nick, and the
            // timestamp built above.
            chatStore.setMsg(_uO("id" to row.get("user_id"), "image" to (row.get("user") as UTSJSONObject).get("image"), "nick" to (row.get("user") as UTSJSONObject).get("nick")), this.`$t`("home.interested.talk"), "text", date.getFullYear().toString(10) + "-" + mm + "-" + dd + " " + hh + ":" + min + ":" + ss, "", "", 0, false)
            // The row is removed at the position it has now.
            this.splice(at)
        }, fun(){}
        )
    }
    open var head = ::gen_head_fn
    open fun gen_head_fn(url: String, sex: Number): String {
        // Returns whatever getHeadImg gives for this url and sex.
        return getHeadImg(url, sex)
    }
    open var splice = ::gen_splice_fn
    /**
     * Removes exactly one row at idx; it serves both the index handed over in cache and the
     * re-located row after a chat starts.
     */
    open fun gen_splice_fn(idx: Number) {
        this.data.splice(idx, 1)
    }
    override fun `$render`(): Any? {
        val _component_navigator = resolveComponent("navigator")
        return _cE("view", _uM("class" to "page uni-full-container"), _uA(
            _cE("image", _uM("src" to "/static/image-3472.png", "class" to "page-img")),
            _cE("list-view", _uM("class" to "uni-full-container", "onScrolltolower" to fun(){
                this.getData()
            }), _uA(
                _cE("sticky-section", null, _uA(
                    _cE("sticky-header", null, _uA(
                        _cE("view", _uM("class" to "status-bar-height page")),
                        _cE("view", _uM("class" to "uni-align-items-center"), _uA(
                            _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "back uni-justify-content-center"), _uA(
                                        _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "back-img"))
                                    ))
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "title uni-align-items-center uni-row"), _uA(
                                _cE("image", _uM("src" to "/static/want_chat.png", "class" to "title-img")),
                                _cE("text", _uM("class" to "title-text"), _tD(this.`$t`("home.interested.title")), 1)
                            ))
                        ))
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(this.data, fun(item, index, __index, _cached): Any {
                        // Rows are keyed by user_id, so a row keeps its rendered element while
                        // rows before it are removed.
                        return _cE("list-item", _uM("class" to "uni-align-items-center", "key" to item.get("user_id")), _uA(
                            _cE("view", _uM("class" to "container uni-align-items-center"), _uA(
                                _cE("view", _uM("class" to "nick-age uni-row uni-justify-content-center uni-align-items-center"), _uA(
                                    _cE("view", _uM("class" to "nick-age-item uni-row uni-align-items-center"), _uA(
                                        _cE("view", _uM("class" to "nick"), _uA(
                                            _cE("text", _uM("class" to "nick-text"), _tD((item.get("user") as UTSJSONObject).get("nick")), 1)
                                        )),
                                        _cE("view", _uM("class" to "nick"), _uA(
                                            _cE("text", _uM("class" to "age-text"), ", " + _tD((item.get("user") as UTSJSONObject).get("age")), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "chat uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                        // index is the row's position at render time; chat reads
                                        // data at that position when tapped.
                                        this.chat(index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "chat-text"), _tD(this.`$t`("home.interested.talk")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "cancel uni-align-items-center"), _uA(
                                        _cE("view", _uM("class" to "cancel-item uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                            // The ignore icon dismisses this row through the
                                            // server-side removal.
                                            this.remove(index)
                                        }), _uA(
                                            _cE("image", _uM("src" to "/static/ignore.png", "class" to "cancel-img"))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "content"), _uA(
                                    _cE("text", _uM("class" to "content-text"), _tD(((item.get("user") as UTSJSONObject).get("data") as UTSJSONObject).get("sign")), 1)
                                )),
                                _cE("view", _uM("class" to "uni-row images-block"), _uA(
                                    if (((item.get("user") as UTSJSONObject).get("album") as UTSArray<UTSJSONObject>).length < 3) {
                                        _cE("view", _uM("key" to 0, "class" to "images uni-align-items-center"), _uA(
                                            _cE("image", _uM("src" to (item.get("user") as UTSJSONObject).get("image"), "class" to "images-img"), null, 8, _uA(
                                                "src"
                                            )),
                                            if ((item.get("user") as UTSJSONObject).get("city") != "") {
                                                _cE("view", _uM("key" to 0, "class" to "location uni-justify-content-center"), _uA(
                                                    _cE("text", _uM("class" to "location-text"), _tD((item.get("user") as UTSJSONObject).get("city")), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE(Fragment, null, RenderHelpers.renderList((item.get("user") as UTSJSONObject).get("album") as UTSArray<UTSJSONObject>, fun(item_a, index_a, __index, _cached): Any {
                                        // Tiles are keyed by position in the album, not by
                                        // content.
                                        return _cE("view", _uM("class" to "images uni-align-items-center", "key" to ("images-" + index_a.toString(10))), _uA(
                                            _cE("image", _uM("src" to item_a.get("page"), "class" to "images-img"), null, 8, _uA(
                                                "src"
                                            )),
                                            if (item_a.get("location") != "") {
                                                // Same badge layout as the profile tile, showing the
                                                // photo's own location.
                                                _cE("view", _uM("key" to 0, "class" to "location uni-justify-content-center"), _uA(
                                                    _cE("text", _uM("class" to "location-text"), _tD(item_a.get("location")), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        ))
                    }
                    ), 128)
                ))
            ), 40, _uA(
                "onScrolltolower"
            ))
        ))
    }
    companion object {
        /**
         * Built once on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so every read builds a fresh map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // page-img is a 370rpx decoration pinned to the top-right corner behind the list,
                // and location badges are placed absolutely inside the relative images tile.
                return _uM("list" to _pS(_uM("position" to "absolute")), "page-img" to _pS(_uM("width" to "370rpx", "height" to "370rpx", "position" to "absolute", "top" to 0, "right" to 0)), "images-block" to _pS(_uM("width" to "624rpx", "marginBottom" to "30rpx")), "location-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginTop" to 0, "marginRight" to "15rpx", "marginBottom" to 0, "marginLeft" to "15rpx")), "location" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.4)", "height" to "46rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "position" to "absolute", "left" to "10rpx", "top" to "10rpx")), "images-img" to _pS(_uM("width" to "200rpx", "height" to "264rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "images" to _pS(_uM("width" to "208rpx", "position" to "relative")), "content" to _pS(_uM("width" to "624rpx", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)), "content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF")), "cancel-img" to _pS(_uM("width" to "30rpx", "height" to "30rpx")), "cancel-item" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "rgba(255,255,255,0.1)")), "cancel" to _pS(_uM("width" to "80rpx", "alignItems" to "flex-end")), "chat-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF")), "chat" to _pS(_uM("width" to "162rpx", "height" to "60rpx", "backgroundImage" to "linear-gradient(to right, #FF6FB5, #FF2F96)", "borderTopLeftRadius" to "35.305rpx", "borderTopRightRadius" to "35.305rpx", "borderBottomRightRadius" to "35.305rpx", "borderBottomLeftRadius" to "35.305rpx")), "age-text" to _pS(_uM("fontWeight" to "400", "color" to "#FFFFFF", "fontSize" to "26rpx")), "nick" to _pS(_uM("justifyContent" to "flex-end", "height" to "46rpx")), "nick-text" to _pS(_uM("fontWeight" to "400", "color" to "#FFFFFF", "fontSize" to "32rpx")), "nick-age-item" to _pS(_uM("width" to "382rpx")), "nick-age" to _pS(_uM("width" to "624rpx", "height" to "100rpx")), "container" to _pS(_uM("width" to "690rpx", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx", "position" to "relative")), "title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF", "marginLeft" to "10rpx")), "title-img" to _pS(_uM("width" to "36rpx", "height" to "36rpx")), "title" to _pS(_uM("width" to "690rpx", "height" to "100rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "690rpx", "height" to "88rpx")), "page" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative")))
            }
        var inheritAttrs = true
        /**
         * No props, emits, injections or child components are declared for this page.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
