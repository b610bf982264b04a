/*
 * Runs a one-to-one chat page on top of the shared chatStore. onLoad takes the partner from
 * app.globalData.cache and empties the store's message list. It then points the store at that
 * partner and requests membership status, block status and the first history page. The list shows
 * chatStore.messageList and scrolls to chatStore.intoMid through computed data, so messages appear
 * when the store updates them, not when send is called. Text goes out through chatStore.send,
 * while an image is first picked, uploaded with postObject and then sent by its returned path.
 * onUnload resets the store's current chat and marks the partner's messages read.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A chat with one user ({id, nick, image}, handed over in app.globalData.cache) over the chat
 * store's socket: its history, text and image messages, and the black list.
 */
open class GenPagesMessageChat : Page {
    /**
     * Order matters in onLoad: user must be set from the cache before currUser and the three
     * requests read its id.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            // The cache is used once, read and then cleared, so a later page does not pick up this
            // partner. Without a cache, user keeps its empty id and getData returns at once.
            val cache = getApp().globalData.cache
            if (cache != null) {
                this.user = cache as UTSJSONObject
            }
            getApp().globalData.cache = null
            // Drops messages left over from an earlier chat before any history for this partner
            // arrives.
            chatStore.messageList.value = UTSArray()
            // currUser and currUserType tell the store which chat is open. onUnload sets currUser
            // back to an empty string.
            chatStore.currUser = this.user["id"] as String
            chatStore.currUserType = "user"
            this.getChatTime()
            this.getIsBlack()
            this.getData()
        }, __ins)
        onUnload(fun() {
            // Empties the shared list and scroll target, so the next chat opened starts blank.
            chatStore.messageList.value = UTSArray()
            chatStore.intoMid.value = ""
            chatStore.currUser = ""
            // the messages that came in while the chat was open have been read
            if (this.user["id"] != "") {
                // The promise returned by setRead is kept in chatStore.reading.
                chatStore.reading = setRead(this.user["id"] as String)
            }
        }, __ins)
    }
    /**
     * Draws the top bar with back, title and menu, the message list, the input bar and, while
     * showChatWindow is true, the membership overlay.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "top"), _uA(
                _cE("view", _uM("class" to "status-bar-height chat")),
                _cE("view", _uM("class" to "uni-row"), _uA(
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(_cE("image", _uM("src" to "/static/chevron-states.png", "class" to "back-img")))))
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "title uni-align-items-center uni-justify-content-center"), _uA(_cE("text", _uM("class" to "title-text"), _tD(_ctx.user["nick"]), 1))),
                    _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center", "onClick" to fun() {
                        _ctx.setMenuStatus()
                    }), _uA(_cE("image", _uM("src" to "/static/more.png", "class" to "back-img"))), 8, _uA("onClick"))
                )),
                if (isTrue(_ctx.menuStatus)) {
                    _cE("view", _uM("key" to 0, "class" to "menu"), _uA(
                        _cV(_component_navigator, _uM("url" to ("/pages/user/report?id=" + (_ctx.user["id"] as String)), "class" to "menu-item"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cE("text", _uM("class" to "menu-text"), _tD(_ctx.`$t`("user.report")), 1))
                        }), "_" to 1), 8, _uA("url")),
                        _cE("view", _uM("class" to "menu-item", "onClick" to fun() {
                            _ctx.addBlack()
                        }), _uA(_cE("text", _uM("class" to "menu-text"), _tD(if (_ctx.isBlack != null && !numberEquals(_ctx.isBlack, 0)) {
                            _ctx.`$t`("user.cancelBlack")
                        } else {
                            _ctx.`$t`("user.black")
                        }), 1)), 8, _uA("onClick"))
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("list-view", _uM("class" to "chat uni-full-container", "onScrolltoupper" to fun() {
                // reaching the top asks for the next page of older messages
                _ctx.getData()
            }, "scroll-into-view" to "msg-" + _ctx.intoView), _uA(
                _cE("list-item", null, _uA(_cE("view", _uM("class" to "status-bar-height")), _cE("view", _uM("class" to "top-reserve")))),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item: UTSJSONObject, __key: Number, __index: Number, _cached: Any?): Any {
                    // Each row gets the id msg-<message id>, so scroll-into-view can reach it. A
                    // message whose user_id, as text, equals the login user's id is drawn as sent,
                    // with the own avatar after the content. Any other message is drawn as
                    // received, with the partner's image before it.
                    return _cE("list-item", _uM("class" to "uni-align-items-center chat-item", "key" to item["id"], "id" to "msg-" + item["id"].toString_number_nullable(10)), _uA(if (item["user_id"].toString() == _ctx.loginUser["id"].toString()) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "chat-send uni-row"), _uA(
                                if (item["data_type"] == "text") {
                                    _cE("view", _uM("key" to 0, "class" to "chat-send-content uni-justify-content-center"), _uA(_cE("text", _uM("class" to "chat-get-content-text"), _tD(item["data"]), 1)))
                                } else {
                                    _cE("image", _uM("key" to 1, "src" to item["data"], "class" to "chat-get-content-img", "mode" to "widthFix", "onClick" to fun() {
                                        _ctx.preview(item["data"] as String)
                                    }), null, 8, _uA("src", "onClick"))
                                },
                                _cE("view", _uM("class" to "user-img-send"), _uA(_cE("image", _uM("src" to _ctx.head, "class" to "user-img-item"), null, 8, _uA("src"))))
                            )),
                            if ((item["audit"] ?: "") != "") {
                                _cE("view", _uM("key" to 0, "class" to "chat-tip"), _uA(_cE("text", _uM("class" to "chat-tip-text"), _tD(item["audit"]), 1)))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        // Received messages use the partner's image from user and the same
                        // text-or-image choice as sent ones.
                        _cE("view", _uM("key" to 1, "class" to "chat-get uni-row"), _uA(_cE("view", _uM("class" to "user-img"), _uA(_cE("image", _uM("src" to _ctx.user["image"], "class" to "user-img-item"), null, 8, _uA("src")))), if (item["data_type"] == "text") {
                            _cE("view", _uM("key" to 0, "class" to "chat-get-content uni-justify-content-center"), _uA(_cE("text", _uM("class" to "chat-get-content-text"), _tD(item["data"]), 1)))
                        } else {
                            _cE("image", _uM("key" to 1, "src" to item["data"], "class" to "chat-get-content-img", "mode" to "widthFix", "onClick" to fun() {
                                _ctx.preview(item["data"] as String)
                            }), null, 8, _uA("src", "onClick"))
                        }))
                    }), 8, _uA("id"))
                }), 128 /* KEYED_FRAGMENT */),
                _cE("list-item", _uM("class" to "bottom-reserve"))
            ), 40, _uA("onScrolltoupper", "scroll-into-view")),
            _cE("view", _uM("class" to "bottom"), _uA(_cE("view", _uM("class" to "bottom1 uni-row uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "photo uni-align-items-center uni-justify-content-center", "onClick" to fun() {
                    _ctx.sendImg()
                }), _uA(_cE("image", _uM("src" to "/static/camera.png", "class" to "photo-img"))), 8, _uA("onClick")),
                _cE("view", _uM("class" to "input uni-align-items-center uni-justify-content-center"), _uA(_cE("input", _uM("class" to "input-block", "confirm-type" to "done", "onInput" to _uA(_ctx.setInput, fun(event: UniInputEvent): Unit {
                    _ctx.input = event.detail.value
                }), "modelValue" to _ctx.input, "placeholder" to "输入消息…", "placeholder-class" to "placeholder"), null, 40, _uA("onInput", "modelValue")))),
                _cE("view", _uM("class" to "send uni-align-items-center uni-justify-content-center", "onClick" to fun() {
                    _ctx.send()
                }), _uA(_cE("image", _uM("src" to "/static/group-15925.png", "class" to "send-item"))), 8, _uA("onClick"))
            )))),
            if (isTrue(_ctx.showChatWindow)) {
                // not a chat member: the window offers the chat membership
                _cE("view", _uM("key" to 1, "class" to "window uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("image", _uM("src" to "/static/group-16041.png", "class" to "window-img")),
                    _cE("view", _uM("class" to "window-button uni-row uni-justify-content-center"), _uA(
                        _cE("view", _uM("class" to "window-close uni-align-items-center uni-justify-content-center", "onClick" to fun() {
                            _ctx.hideChatWindow()
                        }), _uA(_cE("text", _uM("class" to "window-close-text"), _tD(_ctx.`$t`("common.close")), 1)), 8, _uA("onClick")),
                        _cV(_component_navigator, _uM("url" to "/pages/user/chat_vip"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cE("image", _uM("src" to "/static/group-16043.png", "class" to "window-vip")))
                        }), "_" to 1))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64 /* STABLE_FRAGMENT */)
    }
    /**
     * The partner as {id, nick, image}, holding empty strings until onLoad reads the cache; an
     * empty id makes getData do nothing.
     */
    open var user: UTSJSONObject by `$data`
    /**
     * Computed from chatStore.messageList; the page reads it but adds messages only through the
     * store.
     */
    open var data: UTSArray<UTSJSONObject> by `$data`
    /**
     * The next history page to ask for. It starts at 1 and rises on every getData call that has a
     * partner, whether or not anything arrives.
     */
    open var page: Number by `$data`
    /**
     * Read from globalData.loginUser once in data(). Its id decides sent versus received, and its
     * chat_time and chat_permanen fields decide the membership check.
     */
    open var loginUser: UTSJSONObject by `$data`
    open var input: String by `$data`
    /**
     * Holds the uploaded image path between sendImg and send; send resets it to an empty path.
     */
    open var image: UTSJSONObject by `$data`
    /**
     * Computed from chatStore.intoMid; the list scrolls to the row with the id msg-<intoView>.
     */
    open var intoView: String by `$data`
    /**
     * The own avatar, built from loginUser's image and sex, with an empty string and 0 used when
     * either is missing.
     */
    open var head: String by `$data`
    /**
     * null until getIsBlack answers. Any non-zero value stops send and switches the menu label.
     */
    open var isBlack: Number? by `$data`
    open var menuStatus: Boolean by `$data`
    open var showChatWindow: Boolean by `$data`
    /**
     * The computed entries make data, intoView and head follow the store and the login user
     * instead of holding copies.
     */
    override fun data(): Map<String, Any?> {
        return _uM("user" to _uO("id" to "", "nick" to "", "image" to ""), "data" to computed(fun(): UTSArray<UTSJSONObject> {
            return chatStore.messageList.value
        }), "page" to 1, "loginUser" to (getApp().globalData.loginUser as UTSJSONObject), "input" to "", "image" to _uO("path" to ""), "intoView" to computed(fun(): String {
            return chatStore.intoMid.value
        }), "head" to computed(fun(): String {
            return getHeadImg((this.loginUser["image"] ?: "") as String, (this.loginUser["sex"] ?: 0) as Number)
        }), "isBlack" to null, "menuStatus" to false, "showChatWindow" to false)
    }
    open var getData = ::gen_getData_fn
    /**
     * Asks the socket for the next page of history; it arrives before the messages already shown.
     */
    open fun gen_getData_fn() {
        // An empty partner id means there is no chat to load, so page is not advanced either.
        if (this.user["id"] == "") {
            return
        }
        // The first call asks for page 1 and leaves page at 2, so the next scroll to the top asks
        // for page 2.
        chatStore.history(this.user["id"] as String, this.page)
        this.page++
    }
    open var getChatTime = ::gen_getChatTime_fn
    /**
     * A chat member has an unexpired chat_time or a permanent membership; others are offered it.
     */
    open fun gen_getChatTime_fn() {
        // chat_time counts only when present, non-empty and not earlier than now; a chat_time one
        // hour ahead returns here and keeps the window hidden.
        if (this.loginUser["chat_time"] != null && this.loginUser["chat_time"] != "" && Date(this.loginUser["chat_time"] as String).getTime() >= Date.now()) {
            return
        }
        // A chat_permanen of 1 also keeps the window hidden; any other value falls through and
        // shows it.
        if (numberEquals(this.loginUser["chat_permanen"], 1)) {
            return
        }
        this.showChatWindow = true
    }
    open var hideChatWindow = ::gen_hideChatWindow_fn
    open fun gen_hideChatWindow_fn() {
        this.showChatWindow = false
    }
    open var setMenuStatus = ::gen_setMenuStatus_fn
    open fun gen_setMenuStatus_fn() {
        this.menuStatus = !this.menuStatus
    }
    open var getIsBlack = ::gen_getIsBlack_fn
    open fun gen_getIsBlack_fn() {
        // Stores the server's answer as isBlack; a result that is not a Number fails this cast.
        uni.UNIF079355.isBlack(this.user["id"] as String).then(fun(res: Any?) {
            this.isBlack = res as Number
        })
    }
    open var addBlack = ::gen_addBlack_fn
    /**
     * The same request toggles the block; once blocked the chat is left.
     */
    open fun gen_addBlack_fn() {
        // The menu closes before the request goes out.
        this.menuStatus = false
        uni.UNIF079355.addBlack(this.user["id"] as String).then(fun(_: Any?) {
            // The new flag is worked out from the value held before the request, not from the
            // reply, so 1 becomes 0 and 0 or null becomes 1.
            if (this.isBlack != null && !numberEquals(this.isBlack, 0)) {
                this.isBlack = 0
            } else {
                this.isBlack = 1
                navigateBack(NavigateBackOptions(delta = 1))
            }
        })
    }
    open var setInput = ::gen_setInput_fn
    /**
     * Bound to the input's onInput as well, and keeps input equal to the field's current value.
     */
    open fun gen_setInput_fn(res: UniInputEvent) {
        this.input = res.detail.value
    }
    open var send = ::gen_send_fn
    /**
     * Sends the typed text, else the uploaded image; the socket brings the message back to both
     * ends, and it shows then.
     */
    open fun gen_send_fn() {
        // While blocked, both text and image are refused with a toast, and input and image are
        // left as they are.
        if (this.isBlack != null && !numberEquals(this.isBlack, 0)) {
            showToast(ShowToastOptions(title = "已拉黑，无法发送消息", icon = "none", mask = true))
            return
        }
        // With no text typed and no image path, a toast is shown and nothing is sent.
        if (this.input == "" && this.image["path"] == "") {
            showToast(ShowToastOptions(title = "不能发送空消息", icon = "none", mask = true))
            return
        }
        // Typed text is sent when present; otherwise the image path is sent with the image type.
        if (this.input != "") {
            chatStore.send(this.user["id"] as String, this.input, "text")
        } else {
            chatStore.send(this.user["id"] as String, this.image["path"] as String, "image")
        }
        // Both fields are cleared after either kind of message is sent.
        this.input = ""
        this.image = _uO("path" to "")
    }
    open var sendImg = ::gen_sendImg_fn
    /**
     * Picks one original image from the album and uploads it with postObject under its file name,
     * or an empty name when there is none. When the upload reply carries a non-empty path, the
     * path is stored in image and send is called.
     */
    open fun gen_sendImg_fn() {
        chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA("original"), sourceType = _uA("album"), success = fun(success: ChooseImageSuccess) {
            compressImage(CompressImageOptions(src = success.tempFilePaths[0], quality = 80, success = fun(res: CompressImageSuccess) {
                success.tempFiles[0].path = res.tempFilePath
            }))
            postObject(success.tempFiles[0].name ?: "", success.tempFiles[0].path).then(fun(result: Any?) {
                val res = result as UTSJSONObject
                // An upload reply without a path, or with an empty one, sends nothing.
                if (((res["path"] ?: "") as String) != "") {
                    this.image = _uO("path" to (res["path"] as String))
                    this.send()
                }
            })
        }, fail = fun(e: IMediaError) {
            // On a pick failure, errCode 1101001 shows a permission toast. 1101005 opens a modal
            // whose confirm button opens the app's authorization settings. Any other code shows
            // errMsg in a toast.
            if (numberEquals(e.errCode, 1101001)) {
                showToast(ShowToastOptions(title = this.`$t`("permission.store.1101001"), icon = "none", mask = true))
            } else if (numberEquals(e.errCode, 1101005)) {
                showModal(ShowModalOptions(title = this.`$t`("permission.store.1101005[0]"), content = this.`$t`("permission.store.1101005[1]"), cancelText = this.`$t`("permission.store.1101005[2]"), confirmText = this.`$t`("permission.store.1101005[3]"), success = fun(result: UniShowModalResult) {
                    if (result.confirm) {
                        openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                    }
                }))
            } else {
                showToast(ShowToastOptions(title = e.errMsg, icon = "none", mask = true))
            }
        }))
    }
    open var preview = ::gen_preview_fn
    /**
     * Opens the image viewer with just this one URL.
     */
    open fun gen_preview_fn(url: String) {
        previewImage(PreviewImageOptions(urls = _uA(url)))
    }
    /**
     * styles is built from GenPagesMessageService.styles0 together with this page's styles0, which
     * adds the menu, title and membership window classes.
     */
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(GenPagesMessageService.styles0, styles0))
        }
        /**
         * A getter, so the map is rebuilt on every read; only styles keeps a normalised copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "menu" to _pS(_uM("position" to "absolute", "right" to "20rpx", "top" to "150rpx", "backgroundColor" to "#2C2A42", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")),
                    "menu-item" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "40rpx", "paddingBottom" to "20rpx", "paddingLeft" to "40rpx")),
                    "menu-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF")),
                    "title" to _pS(_uM("width" to "450rpx", "height" to "150rpx")),
                    "window" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "100%", "zIndex" to 2, "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "window-img" to _pS(_uM("width" to "650rpx", "height" to "1038rpx")),
                    "window-button" to _pS(_uM("width" to "650rpx", "height" to "90rpx", "position" to "absolute", "bottom" to "120rpx")),
                    "window-close" to _pS(_uM("width" to "217rpx", "height" to "90rpx", "marginRight" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CC9DF9", "borderRightColor" to "#CC9DF9", "borderBottomColor" to "#CC9DF9", "borderLeftColor" to "#CC9DF9", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx")),
                    "window-close-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#CC9DF9")),
                    "window-vip" to _pS(_uM("width" to "373rpx", "height" to "90rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
