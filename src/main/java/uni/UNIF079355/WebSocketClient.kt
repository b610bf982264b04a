package uni.UNIF079355

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The chat store: one socket to `ws`, held in app.globalData.ws, over which the chat
 * messages go both ways, the chat list, the open conversation and the unread count.
 * Frames are JSON text: the app sends {"type":"msg","to_id","data","data_type"} and
 * {"type":"history","to_id","page"}; the server sends {"type":"msg","data":message} to both ends of
 * a chat (message: id, user_id, to_id, data, data_type, create_time, audit, and "user", the other
 * end as {id, nick, image}), {"type":"history","to_id","data":[messages, newest first]} and
 * {"type":"error","code","msg"} for a refused message.
 */
open class WebSocketClient {
    // conversations, newest first: {id, nick, image, last_msg, last_time, unread}
    open var chatList: Ref<UTSArray<UTSJSONObject>> = ref<UTSArray<UTSJSONObject>>(UTSArray())
    // the open conversation, oldest first: {id, user_id, to_id, data, data_type, create_time, audit, status}
    open var messageList: Ref<UTSArray<UTSJSONObject>> = ref<UTSArray<UTSJSONObject>>(UTSArray())
    // id of the message the open conversation scrolls to
    open var intoMid: Ref<String> = ref("")
    // unread messages over all conversations (the message page adds the customer service's)
    open var unread: Ref<Number> = ref<Number>(0)
    // the other end of the open conversation, and whether it is a "user" or the "service"
    open var currUser: String = ""
    open var currUserType: String = "user"
    // the set_read of the chat left last; the message tab reloads its counts after it
    open var reading: UTSPromise<Any> = UTSPromise.resolve(Unit)
    // frames sent before the socket opened
    private var waiting = UTSArray<String>()
    private var opened = false

    /**
     * Opens the socket once signed in; does nothing while one is open or opening.
     */
    open fun connect() {
        if (app.globalData.ws != null || app.globalData.authorization == "") {
            return
        }
        val task = connectSocket(ConnectSocketOptions(url = ws + "/ws?token=" + app.globalData.authorization))
        app.globalData.ws = task
        task.onOpen(fun(_) {
            // closed again while it was connecting
            if (app.globalData.ws !== task) {
                task.close(CloseSocketOptions(code = 1000))
                return
            }
            this.opened = true
            val frames = this.waiting
            this.waiting = UTSArray()
            frames.forEach(fun(frame: String) {
                task.send(SendSocketMessageOptions(data = frame))
            })
        })
        task.onMessage(fun(res) {
            this.receive(JSON.parse(res.data as String) as UTSJSONObject)
        })
        val closed = fun() {
            if (app.globalData.ws === task) {
                app.globalData.ws = null
                this.opened = false
            }
        }
        task.onClose(fun(_) {
            closed()
        })
        task.onError(fun(_) {
            closed()
        })
    }

    // closes the socket and forgets the unread count (the pages clear the rest on sign-out)
    open fun close() {
        app.globalData.ws?.close(CloseSocketOptions(code = 1000))
        app.globalData.ws = null
        this.opened = false
        this.waiting = UTSArray()
        this.unread.value = 0
    }

    // sends a chat message ("text", or "image" with the uploaded path); the server echoes it back
    open fun send(toId: String, content: String, type: String) {
        this.sendFrame(_uO("type" to "msg", "to_id" to toId, "data" to content, "data_type" to type))
    }

    // asks for a page of the conversation with toId; it arrives before the messages already listed
    open fun history(toId: String, page: Number) {
        this.sendFrame(_uO("type" to "history", "to_id" to toId, "page" to page))
    }

    private fun sendFrame(frame: UTSJSONObject) {
        this.connect()
        if (this.opened) {
            app.globalData.ws!!.send(SendSocketMessageOptions(data = JSON.stringify(frame)))
        } else {
            this.waiting.push(JSON.stringify(frame))
        }
    }

    /**
     * Adds a message to the open conversation and scrolls to it.
     */
    open fun setMsgList(id: String, userId: String, content: String, type: String, time: String, audit: String, status: Number, toId: String) {
        this.messageList.value.push(_uO("id" to id, "user_id" to userId, "to_id" to toId, "data" to content, "data_type" to type, "create_time" to time, "audit" to audit, "status" to status))
        this.intoMid.value = id
    }

    /**
     * Puts the conversation with user ({id, nick, image}) at the top of the chat list with this
     * last message, adding unread to its count and the total. push: the message is from user, so
     * it also goes into the open conversation when that is the one with user.
     */
    open fun setMsg(user: UTSJSONObject, content: String, type: String, time: String, id: String, audit: String, unread: Number, push: Boolean) {
        val uid = user["id"].toString()
        val list = this.chatList.value
        val i = list.findIndex(fun(item: UTSJSONObject): Boolean {
            return item["id"].toString() == uid
        })
        val item = if (i >= 0) list.splice(i, 1)[0] else _uO("id" to uid, "nick" to user["nick"], "image" to user["image"], "unread" to 0)
        item["last_msg"] = if (type == "text") content else "[图片]"
        item["last_time"] = time
        item["unread"] = (item["unread"] as Number) + unread
        list.unshift(item)
        this.unreadCount(unread)
        if (push && this.currUserType == "user" && this.currUser == uid) {
            this.setMsgList(id, uid, content, type, time, audit, 0, this.myId())
        }
    }

    // adds n (negative when read) to the unread total, which stays at 0 or above
    open fun unreadCount(n: Number) {
        val total = this.unread.value + n
        this.unread.value = if (total > 0) total else 0
    }

    private fun myId(): String {
        return (app.globalData.loginUser?.get("id") ?: "").toString()
    }

    private fun receive(frame: UTSJSONObject) {
        if (frame["type"] == "history") {
            val list = frame["data"] as UTSArray<UTSJSONObject>
            if (frame["to_id"].toString() == this.currUser && list.length > 0) {
                list.reverse()
                this.messageList.value.unshift(*list.toTypedArray())
                this.intoMid.value = list[list.length - 1]["id"].toString()
            }
            return
        }
        if (frame["type"] == "error") {
            // a refused message: 600 asks for the membership, as the Http client does
            if (numberEquals(frame["code"], 600)) {
                http.toUserOrder()
            } else {
                showToast(ShowToastOptions(title = frame["msg"] as String, icon = "none"))
            }
            return
        }
        val msg = frame["data"] as UTSJSONObject
        val content = msg["data"] as String
        val type = msg["data_type"] as String
        val time = msg["create_time"] as String
        val user = msg["user"] as UTSJSONObject
        val mine = msg["user_id"].toString() == this.myId()
        val open = this.currUserType == "user" && this.currUser == user["id"].toString()
        this.setMsg(user, content, type, time, msg["id"].toString(), (msg["audit"] ?: "") as String, if (mine || open) 0 else 1, !mine)
        if (mine && open) {
            this.setMsgList(msg["id"].toString(), this.myId(), content, type, time, (msg["audit"] ?: "") as String, 0, user["id"].toString())
        }
    }
}
