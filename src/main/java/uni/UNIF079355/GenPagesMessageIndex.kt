package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.computed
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * The message tab: the system notices, the service accounts, the customer service, the users
 * interested in me and the chats (kept in the chat store), newest first.
 */
open class GenPagesMessageIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }, __ins)
        // Each return to the tab reloads the lists and counts, once the chat left last is read; the
        // socket brings the messages in between
        onPageShow(fun() {
            chatStore.connect()
            chatStore.reading.then(fun() {
                this.refresh()
            }, fun() {
                this.refresh()
            })
        }, __ins)
    }
    open var page: Number by `$data`
    open var interested: UTSArray<UTSJSONObject> by `$data`
    open var notice: Number by `$data`
    open var refresherTriggered: Boolean by `$data`
    open var chatList: UTSArray<UTSJSONObject> by `$data`
    open var service: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("page" to 1, "interested" to _uA<UTSJSONObject>(), "notice" to 0, "refresherTriggered" to false, "chatList" to computed(fun(): UTSArray<UTSJSONObject> {
            return chatStore.chatList.value
        }), "service" to computed(fun(): UTSJSONObject {
            return getApp().globalData.service
        }))
    }
    open var getChat = ::gen_getChat_fn
    /**
     * The first page replaces the chat list, later pages are appended to it.
     */
    open fun gen_getChat_fn() {
        val page = this.page
        uni.UNIF079355.getChat(page, 20).then(fun(result: Any?) {
            val res = result as UTSArray<UTSJSONObject>
            if (numberEquals(page, 1)) {
                chatStore.chatList.value = res
            } else {
                chatStore.chatList.value = chatStore.chatList.value.concat(res)
            }
            if (res.length > 0) {
                this.page = page + 1
            }
            this.refresherTriggered = false
            messageIndexRefreshStatus = false
        })
    }
    open var getInterestedList = ::gen_getInterestedList_fn
    open fun gen_getInterestedList_fn() {
        interestedList(1, 20).then(fun(result: Any?) {
            this.interested = result as UTSArray<UTSJSONObject>
        })
    }
    open var getNotice = ::gen_getNotice_fn
    open fun gen_getNotice_fn() {
        noticeCount().then(fun(result: Any?) {
            this.notice = result as Number
        })
    }
    open var getServices = ::gen_getServices_fn
    /**
     * The customer service entry shows the last message of that conversation; its id is the agent
     * who answered, "0" while none has.
     */
    open fun gen_getServices_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val res = await(serviceHistory(1, 1)) as UTSArray<UTSJSONObject>
            val service = getApp().globalData.service
            if (res.length > 0) {
                val msg = res[0]
                val loginUser = getApp().globalData.loginUser as UTSJSONObject
                val agent = if (msg["user_id"].toString() == loginUser["id"].toString()) msg["to_id"] else msg["user_id"]
                service.set("id", if ((agent ?: "").toString() == "") "0" else agent.toString())
                service.set("last_msg", if (msg["data_type"] == "text") msg["data"] else "[图片]")
                service.set("last_time", msg["create_time"])
            } else if (service["id"] == "") {
                service.set("id", "0")
            }
            this.serviceUnread()
        })
    }
    open var serviceUnread = ::gen_serviceUnread_fn
    /**
     * The unread total: the chats' unread messages and the customer service's unread replies.
     */
    open fun gen_serviceUnread_fn() {
        unreadCount().then(fun(result: Any?) {
            chatStore.unread.value = (result as Number) + (getApp().globalData.service["unread"] as Number)
        })
    }
    open var head = ::gen_head_fn
    open fun gen_head_fn(url: String, sex: Number): String {
        return getHeadImg(url, sex)
    }
    open var refresh = ::gen_refresh_fn
    open fun gen_refresh_fn() {
        this.page = 1
        this.getChat()
        this.getInterestedList()
        this.getNotice()
        this.getServices()
    }
    open var refre = ::gen_refre_fn
    open fun gen_refre_fn() {
        if (messageIndexRefreshStatus) {
            return
        }
        messageIndexRefreshStatus = true
        this.refresherTriggered = true
        this.refresh()
    }
    open var toMessage = ::gen_toMessage_fn
    /**
     * Answers a user interested in me: the chat is started, it comes first in the chat list with the
     * greeting, and opens.
     */
    open fun gen_toMessage_fn(idx: Number) {
        val item = this.interested[idx]
        val user = item["user"] as UTSJSONObject
        startChat(item["id"] as String).then(fun(_: Any?) {
            val date = Date()
            val mm = (date.getMonth() + 1).toString(10).padStart(2, "0")
            val dd = date.getDate().toString(10).padStart(2, "0")
            val hh = date.getHours().toString(10).padStart(2, "0")
            val min = date.getMinutes().toString(10).padStart(2, "0")
            val ss = date.getSeconds().toString(10).padStart(2, "0")
            chatStore.setMsg(_uO("id" to item["user_id"], "nick" to user["nick"], "image" to user["image"]), this.`$t`("home.interested.talk"), "text", date.getFullYear().toString(10) + "-" + mm + "-" + dd + " " + hh + ":" + min + ":" + ss, "", "", 0, false)
            this.interested.splice(idx, 1)
            this.toMsg(0)
        })
    }
    open var toMsg = ::gen_toMsg_fn
    /**
     * Teen mode has to be switched off with its password before a chat opens.
     */
    open fun gen_toMsg_fn(idx: Number) {
        val setting = getApp().globalData.setting
        if (setting["teen"] != "") {
            showModal(ShowModalOptions(title = "关闭青少年模式", editable = true, placeholderText = "请输入关闭密码", success = fun(res) {
                if (res.confirm) {
                    if (res.content != setting["teen"]) {
                        showToast(ShowToastOptions(title = "密码错误", icon = "none", mask = true))
                    } else {
                        setting["teen"] = ""
                        setStorage(SetStorageOptions(key = "setting", data = setting, success = fun(_) {
                            getApp().globalData.setting = setting
                        }))
                        this.toMsgHandel(idx)
                    }
                }
            }))
        } else {
            this.toMsgHandel(idx)
        }
    }
    open var toMsgHandel = ::gen_toMsgHandel_fn
    /**
     * Opens the chat of the row; its unread messages count as read from now on.
     */
    open fun gen_toMsgHandel_fn(idx: Number) {
        val item = this.chatList[idx]
        val unread = (item["unread"] ?: 0) as Number
        if (unread > 0) {
            setRead(item["id"] as String).then(fun(_: Any?) {
                chatStore.unreadCount(-unread)
                item["unread"] = 0
            })
        }
        getApp().globalData.cache = _uO("id" to item["id"], "nick" to item["nick"], "image" to item["image"])
        navigateTo(NavigateToOptions(url = "/pages/message/chat"))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        return _cE("list-view", _uM("class" to "page uni-full-container", "refresher-enabled" to true, "onScrolltolower" to fun() {
            _ctx.getChat()
        }, "onRefresherrefresh" to fun() {
            _ctx.refre()
        }, "refresher-triggered" to _ctx.refresherTriggered, "refresher-default-style" to "white"), _uA(
            _cE("sticky-section", null, _uA(
                _cE("sticky-header", null, _uA(
                    _cE("view", _uM("class" to "status-bar-height page")),
                    _cE("view", _uM("class" to "navbar uni-align-items-center uni-justify-content-center page"), _uA(
                        _cE("text", _uM("class" to "navbar-text"), "消息")
                    ))
                ))
            )),
            _cE("list-item", _uM("class" to "uni-align-items-center block"), _uA(
                _cV(_component_navigator, _uM("url" to "/pages/message/system_notice"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "content uni-row uni-align-items-center"), _uA(
                            _cE("image", _uM("src" to "/static/message_white.png", "class" to "item-img")),
                            _cE("view", _uM("class" to "center"), _uA(
                                _cE("text", _uM("class" to "center-text"), _tD(_ctx.`$t`("message.systemNotification")), 1)
                            )),
                            if (_ctx.notice > 0) {
                                _cE("view", _uM("key" to 0, "class" to "badge uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "badge-text"), _tD(_ctx.notice), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }), "_" to 1))
            )),
            _cE("list-item", _uM("class" to "uni-align-items-center block"), _uA(
                _cV(_component_navigator, _uM("url" to "/pages/message/service_collection"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "content uni-row uni-align-items-center"), _uA(
                            _cE("image", _uM("src" to "/static/sixin.png", "class" to "item-img")),
                            _cE("view", _uM("class" to "center"), _uA(
                                _cE("text", _uM("class" to "center-text"), "服务号集合")
                            ))
                        ))
                    )
                }), "_" to 1))
            )),
            _cE("list-item", _uM("class" to "uni-align-items-center block"), _uA(
                _cV(_component_navigator, _uM("url" to "/pages/message/service"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "content uni-row uni-align-items-center"), _uA(
                            _cE("image", _uM("src" to "/static/group-15929.png", "class" to "item-img")),
                            _cE("view", _uM("class" to "center"), _uA(
                                _cE("text", _uM("class" to "center-text"), "人工客服"),
                                _cE("text", _uM("class" to "center-text1"), _tD(_ctx.service["last_msg"]), 1)
                            )),
                            _cE("view", _uM("class" to "right"), _uA(
                                _cE("text", _uM("class" to "time-text"), _tD(_ctx.service["last_time"]), 1),
                                if ((_ctx.service["unread"] as Number) > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "badge uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("text", _uM("class" to "badge-text"), _tD(_ctx.service["unread"]), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    )
                }), "_" to 1))
            )),
            if (_ctx.interested.length > 0) {
                _cE("list-item", _uM("key" to 0, "class" to "uni-align-items-center block"), _uA(
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("text", _uM("class" to "center-text"), _tD(_ctx.`$t`("home.interested.title")), 1)
                    )),
                    _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false, "class" to "content uni-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.interested, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            val user = item["user"] as UTSJSONObject
                            return _cE("view", _uM("class" to "interested uni-align-items-center", "key" to item["id"], "onClick" to fun() {
                                _ctx.toMessage(index)
                            }), _uA(
                                _cE("image", _uM("src" to _ctx.head(user["image"] as String, user["sex"] as Number), "class" to "item-img"), null, 8, _uA("src")),
                                _cE("text", _uM("class" to "center-text1"), _tD(user["nick"]), 1)
                            ), 8, _uA("onClick"))
                        }), 128)
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            _cE(Fragment, null, RenderHelpers.renderList(_ctx.chatList, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                return _cE("list-item", _uM("class" to "uni-align-items-center block", "key" to item["id"], "onClick" to fun() {
                    _ctx.toMsg(index)
                }), _uA(
                    _cE("view", _uM("class" to "content uni-row uni-align-items-center"), _uA(
                        _cE("image", _uM("src" to _ctx.head((item["image"] ?: "") as String, (item["sex"] ?: 0) as Number), "class" to "item-img"), null, 8, _uA("src")),
                        _cE("view", _uM("class" to "center"), _uA(
                            _cE("text", _uM("class" to "center-text"), _tD(item["nick"]), 1),
                            _cE("text", _uM("class" to "center-text1"), _tD(item["last_msg"]), 1)
                        )),
                        _cE("view", _uM("class" to "right"), _uA(
                            _cE("text", _uM("class" to "time-text"), _tD(item["last_time"]), 1),
                            if (((item["unread"] ?: 0) as Number) > 0) {
                                _cE("view", _uM("key" to 0, "class" to "badge uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "badge-text"), _tD(item["unread"]), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ), 8, _uA("onClick"))
            }), 128)
        ), 40, _uA("onScrolltolower", "onRefresherrefresh", "refresher-triggered"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#000000")), "navbar" to _pS(_uM("height" to "150rpx")), "navbar-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "38rpx", "color" to "#FFFFFF")), "block" to _pS(_uM("marginTop" to "30rpx")), "content" to _pS(_uM("width" to "690rpx")), "item-img" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "center" to _pS(_uM("width" to "420rpx", "marginLeft" to "20rpx")), "center-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF")), "center-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "rgba(255,255,255,0.7)", "lines" to 1)), "right" to _pS(_uM("width" to "150rpx", "alignItems" to "flex-end")), "time-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#B5B5B5")), "badge" to _pS(_uM("minWidth" to "36rpx", "height" to "36rpx", "marginTop" to "10rpx", "backgroundColor" to "#F9409C", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx")), "badge-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#FFFFFF")), "interested" to _pS(_uM("width" to "140rpx", "marginTop" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
