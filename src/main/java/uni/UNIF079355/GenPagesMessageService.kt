package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.unaryMinus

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

open class GenPagesMessageService : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            var service = getApp().globalData.service
            if (service.get("id") != "") {
                chatStore.currUser = service.get("id") as String
                chatStore.currUserType = "service"
                this.getData()
            }
        }, __ins)
        onUnload(fun() {
            chatStore.messageList.value = UTSArray()
            chatStore.intoMid.value = ""
            chatStore.currUserType = "user"
            setServiceRead().then(fun() {
                var service = getApp().globalData.service
                // clear this conversation's unread messages from the global counter
                if ((service.get("unread") as Number) > 0) {
                    chatStore.unreadCount(-(service.get("unread") as Number))
                    service.set("unread", 0)
                    getApp().globalData.service = service
                }
            }
            )
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "top"), _uA(
                _cE("view", _uM("class" to "status-bar-height chat")),
                _cE("view", _uM("class" to "uni-row"), _uA(
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(_cE("image", _uM("src" to "/static/chevron-states.png", "class" to "back-img")))))
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "title uni-align-items-center uni-justify-content-center"), _uA(_cE("text", _uM("class" to "title-text"), "人工客服")))
                ))
            )),
            _cE("list-view", _uM("class" to "chat uni-full-container", "onScrolltoupper" to fun() {
                // reaching the top loads the next page of older messages
                _ctx.getData()
            }
            , "scroll-into-view" to "msg-" + _ctx.intoView), _uA(
                _cE("list-item", null, _uA(_cE("view", _uM("class" to "status-bar-height")), _cE("view", _uM("class" to "top-reserve")))),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item: UTSJSONObject, __key: Number, __index: Number, _cached: Any?): Any {
                    return _cE("list-item", _uM("class" to "uni-align-items-center chat-item", "key" to item["id"], "id" to "msg-" + item["id"].toString_number_nullable(10)), _uA(if (numberEquals(item["user_id"], _ctx.loginUser["id"])) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "chat-send uni-row"), _uA(
                                if (item["data_type"] == "text") {
                                    _cE("view", _uM("key" to 0, "class" to "chat-send-content uni-justify-content-center"), _uA(_cE("text", _uM("class" to "chat-get-content-text"), _tD(item["data"]), 1)))
                                } else {
                                    _cE("image", _uM("key" to 1, "src" to item["data"], "class" to "chat-get-content-img", "mode" to "widthFix", "onClick" to fun(){_ctx.preview(item["data"] as String)}
                                    ), null, 8, _uA("src", "onClick"))
                                }
                                , _cE("view", _uM("class" to "user-img-send"), _uA(_cE("image", _uM("src" to _ctx.head, "class" to "user-img-item"), null, 8, _uA("src"))))
                            )),
                            if ((item["audit"] ?: "") != "") {
                                _cE("view", _uM("key" to 0, "class" to "chat-tip"), _uA(_cE("text", _uM("class" to "chat-tip-text"), _tD(item["audit"]), 1)))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "chat-get uni-row"), _uA(_cE("view", _uM("class" to "user-img"), _uA(_cE("image", _uM("src" to "/static/group-15929.png", "class" to "user-img-item")))), if (item["data_type"] == "text") {
                            _cE("view", _uM("key" to 0, "class" to "chat-get-content uni-justify-content-center"), _uA(_cE("text", _uM("class" to "chat-get-content-text"), _tD(item["data"]), 1)))
                        } else {
                            _cE("image", _uM("key" to 1, "src" to item["data"], "class" to "chat-get-content-img", "mode" to "widthFix", "onClick" to fun(){_ctx.preview(item["data"] as String)}
                            ), null, 8, _uA("src", "onClick"))
                        }
                        ))
                    }
                    ), 8, _uA("id"))
                }
                ), 128 /* KEYED_FRAGMENT */),
                _cE("list-item", _uM("class" to "bottom-reserve"))
            ), 40, _uA("onScrolltoupper", "scroll-into-view")),
            _cE("view", _uM("class" to "bottom"), _uA(_cE("view", _uM("class" to "bottom1 uni-row uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "photo uni-align-items-center uni-justify-content-center", "onClick" to fun() {
                    _ctx.sendImg()
                }
                ), _uA(_cE("image", _uM("src" to "/static/camera.png", "class" to "photo-img"))), 8, _uA("onClick")),
                _cE("view", _uM("class" to "input uni-align-items-center uni-justify-content-center"), _uA(_cE("input", _uM("class" to "input-block", "confirm-type" to "done", "onInput" to _uA(_ctx.setInput, fun(event: UniInputEvent): Unit {
                    _ctx.input = event.detail.value
                }
                ), "modelValue" to _ctx.input, "placeholder" to "输入消息…", "placeholder-class" to "placeholder"), null, 40, _uA("onInput", "modelValue")))),
                _cE("view", _uM("class" to "send uni-align-items-center uni-justify-content-center", "onClick" to fun() {
                    _ctx.send()
                }
                ), _uA(_cE("image", _uM("src" to "/static/group-15925.png", "class" to "send-item"))), 8, _uA("onClick"))
            ))))
        ), 64 /* STABLE_FRAGMENT */)
    }
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var loginUser: UTSJSONObject by `$data`
    open var input: String by `$data`
    open var image: UTSJSONObject by `$data`
    open var intoView: String by `$data`
    open var head: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("data" to chatStore.messageList.value, "page" to 1, "loginUser" to (getApp().globalData.loginUser as UTSJSONObject), "input" to "", "image" to _uO("path" to "", "tempPath" to ""), "intoView" to computed(fun(): String {
            return chatStore.intoMid.value
        }
        ), "head" to computed(fun(): String {
            return getHeadImg(this.loginUser["image"] as String, this.loginUser["sex"] as Number)
        }
        ))
    }
    open var getData = ::gen_getData_fn
    open fun gen_getData_fn() {
        // a page another call has prepended meanwhile is not added twice
        val asked = page
        serviceHistory(page, 20).then(fun(result: Any?) {
            val res = result as UTSArray<UTSJSONObject>
            if (res.length > 0 && numberEquals(asked, page)) {
                // history arrives newest first; prepend it in chronological order
                res.reverse()
                chatStore.messageList.value.unshift(*toRaw(res).toTypedArray())
                page++
                setTimeout(fun(){
                    chatStore.intoMid.value = (res.pop() as UTSJSONObject).get("id") as String
                }
                , 500)
            }
        }
        )
    }
    open var setInput = ::gen_setInput_fn
    open fun gen_setInput_fn(res: UniInputEvent) {
        input = res.detail.value
    }
    open var send = ::gen_send_fn
    open fun gen_send_fn() {
        if (this.input == "" && this.image.get("path") == "") {
            showToast(ShowToastOptions(title = "不能发送空消息", icon = "none", mask = true))
            return
        }
        var content = ""
        var type = ""
        // an uploaded image goes first: text typed but not sent stays in the input
        if (this.image.get("path") == "") {
            content = this.input
            type = "text"
        } else {
            content = this.image.get("path") as String
            type = "image"
        }
        var serviceInfo = getApp().globalData.service
        var id = serviceInfo.get("id") as String
        service(if (id != "0") {
            id
        } else {
            ""
        }, content, type).then(fun(result: Any?) {
            var msg = result as UTSJSONObject
            var date = Date()
            var y = date.getFullYear().toString(10)
            var m = (date.getMonth() + 1).toString(10).padStart(2, "0")
            var d = date.getDate().toString(10).padStart(2, "0")
            var h = date.getHours().toString(10).padStart(2, "0")
            var i = date.getMinutes().toString(10).padStart(2, "0")
            var s = date.getSeconds().toString(10).padStart(2, "0")
            // images are shown locally from the temporary file
            if (type != "text") {
                content = this.image.get("tempPath") as String
            }
            getApp().globalData.service = _uO("id" to if ((msg.get("user_id") as String) == "") {
                "0"
            } else {
                msg.get("user_id") as String
            }, "last_time" to y + "-" + m + "-" + d + " " + h + ":" + i + ":" + s, "unread" to 0, "last_msg" to if (type == "text") {
                content
            } else {
                "[图片]"
            }
            )
            chatStore.setMsgList(msg.get("flag") as String, loginUser.get("id") as String, content, type, y + "-" + m + "-" + d + " " + h + ":" + i + ":" + s, if ((msg.get("user_id") as String) == "") {
                "客服不在线。您可以继续留言，待客服上线后会第一时间回复哦"
            } else {
                ""
            }
            , 0, getApp().globalData.service.get("id") as String)
            if (type == "text") {
                this.input = ""
            }
            this.image = _uO("path" to "", "tempPath" to "")
        }
        )
    }
    open var sendImg = ::gen_sendImg_fn
    open fun gen_sendImg_fn() {
        chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA("original"), sourceType = _uA("album"), success = fun(success: ChooseImageSuccess) {
            compressImage(CompressImageOptions(src = success.tempFilePaths[0], quality = 80, success = fun(res: CompressImageSuccess) {
                success.tempFiles[0].path = res.tempFilePath
            }
            , complete = fun(_: Any) {
                postObject(success.tempFiles[0].name ?: "", success.tempFiles[0].path).then(fun(result: Any?) {
                    var res = result as UTSJSONObject
                    if (((res.get("path") ?: "") as String) != "") {
                        this.image = _uO("path" to (res.get("path") as String), "tempPath" to success.tempFiles[0].path)
                        this.send()
                    }
                }
                )
            }
            ))
        }
        , fail = fun(e: IMediaError) {
            if (numberEquals(e.errCode, 1101001)) {
                showToast(ShowToastOptions(title = this.`$t`("permission.store.1101001"), icon = "none", mask = true))
            } else if (numberEquals(e.errCode, 1101005)) {
                showModal(ShowModalOptions(title = this.`$t`("permission.store.1101005[0]"), content = this.`$t`("permission.store.1101005[1]"), cancelText = this.`$t`("permission.store.1101005[2]"), confirmText = this.`$t`("permission.store.1101005[3]"), success = fun(result: UniShowModalResult) {
                    if (result.confirm) {
                        openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                    }
                }
                ))
            } else {
                showToast(ShowToastOptions(title = e.errMsg, icon = "none", mask = true))
            }
        }
        ))
    }
    open var preview = ::gen_preview_fn
    open fun gen_preview_fn(url: String) {
        previewImage(PreviewImageOptions(urls = _uA(url)))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesMessageService.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "send-item" to _pS(_uM("width" to "102rpx", "height" to "72rpx")),
                    "bottom-reserve" to _pS(_uM("height" to "170rpx")),
                    "top-reserve" to _pS(_uM("height" to "150rpx")),
                    "top" to _pS(_uM("position" to "fixed", "top" to 0, "width" to "750rpx", "zIndex" to 1, "backgroundColor" to "#171723")),
                    "placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "40rpx")),
                    "chat-tip" to _pS(_uM("marginTop" to "10rpx", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#2D2C2C", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "maxWidth" to "690rpx")),
                    "chat-tip-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "20rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx")),
                    "chat-send-content" to _pS(_uM("maxWidth" to "470rpx", "backgroundColor" to "#E6529A", "minHeight" to "77rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "25rpx")),
                    "chat-get-content-img" to _pS(_uM("maxWidth" to "470rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "maxHeight" to "750rpx")),
                    "chat-send" to _pS(_uM("width" to "710rpx", "justifyContent" to "flex-end")),
                    "chat-item" to _pS(_uM("marginTop" to "40rpx")),
                    "chat-get-content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")),
                    "chat-get-content" to _pS(_uM("maxWidth" to "470rpx", "backgroundColor" to "#222133", "minHeight" to "77rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "10rpx")),
                    "user-img-item" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")),
                    "user-img-send" to _pS(_uM("width" to "100rpx", "alignItems" to "flex-end")),
                    "user-img" to _pS(_uM("width" to "100rpx")),
                    "chat-get" to _pS(_uM("width" to "710rpx")),
                    "chat" to _pS(_uM("backgroundColor" to "#171723")),
                    "input-block" to _pS(_uM("width" to "428rpx", "height" to "84rpx", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF")),
                    "input" to _pS(_uM("width" to "488rpx", "height" to "84rpx", "backgroundColor" to "#2C2A42", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")),
                    "send" to _pS(_uM("width" to "142rpx")),
                    "photo-img" to _pS(_uM("width" to "80rpx", "height" to "80rpx")),
                    "photo" to _pS(_uM("width" to "120rpx")),
                    "bottom1" to _pS(_uM("height" to "140rpx")),
                    "bottom" to _pS(_uM("height" to "150rpx", "position" to "absolute", "zIndex" to 1, "backgroundColor" to "#1F1F2E", "bottom" to 0)),
                    "title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "31rpx", "color" to "#FFFFFF")),
                    "title" to _pS(_uM("width" to "450rpx", "height" to "150rpx")),
                    "back-img" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")),
                    "back" to _pS(_uM("width" to "150rpx", "height" to "150rpx"))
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
