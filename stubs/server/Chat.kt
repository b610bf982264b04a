// Stand-in for the back end's messages: chats between users (opened over HTTP `chat`, sent over the
// WebSocket at /ws?token=..., which relays them to the other end's open sockets), their list, unread
// counts and read marks, the customer-service chat (no agent is ever online) and system notices.
//
// Socket frames (JSON text), as the app's chat store (WebSocketClient) uses them:
//   app -> server {"type":"msg","to_id","data","data_type"}   {"type":"history","to_id","page"}
//   server -> app {"type":"msg","data":message} to both ends   {"type":"history","to_id","data":[messages, newest first]}
//                 {"type":"error","code","msg","to_id"} when a message is refused (600: membership needed)
//   message: {id, user_id, to_id, data, data_type, create_time, audit, user: the other end {id, nick, image}}
package server

import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class Msg(val id: String, val from: String, val to: String, val type: String, val data: String, val time: String = now()) {
    var read = false
}

class Conv(val a: String, val b: String) {
    var at = System.nanoTime()
    var time = now()
}

class Chat(private val s: BackendServer) {
    private val msgs = ArrayList<Msg>()
    private val convs = ArrayList<Conv>()
    /** user id -> open sockets */
    private val sockets = HashMap<String, MutableSet<WebSocket>>()
    private val service = ArrayList<Msg>()
    private class Notice(val uid: String, val content: String, val time: String = now()) { var read = false }
    private val notices = ArrayList<Notice>()

    init {
        s.post("chat") { r ->
            val u = r.user
            val interest = s.home.interests.find { it.id == r["id"] && it.to == u.id }
            val o = s.users[interest?.from ?: r["id"]]?.takeIf { !it.closed } ?: fail("User not found")
            check(u, o)
            interest?.let { s.home.interests.remove(it) }
            touch(u.id, o.id)
            null
        }
        s.get("get_chat") { r ->
            val u = r.user
            r.page(convs.filter { it.a == u.id || it.b == u.id }.sortedByDescending { it.at }.mapNotNull { c ->
                s.users[if (c.a == u.id) c.b else c.a]?.takeIf { !it.closed }?.let { o ->
                    val last = msgs.lastOrNull { (it.from == u.id && it.to == o.id) || (it.from == o.id && it.to == u.id) }
                    mapOf(
                        "id" to o.id, "nick" to o.nick, "image" to r.url(o.image), "sex" to o.sex, "last_time" to c.time,
                        "last_msg" to (last?.let { if (it.type == "text") it.data else "[图片]" } ?: ""),
                        "unread" to msgs.count { it.from == o.id && it.to == u.id && !it.read }
                    )
                }
            })
        }
        s.get("unread_count") { r -> msgs.count { it.to == r.user.id && !it.read } }
        s.post("set_read") { r ->
            val u = r.user
            msgs.forEach { if (it.to == u.id && it.from == r["id"]) it.read = true }
            null
        }
        s.post("service") { r ->
            val u = r.user
            val type = r["type"].ifEmpty { "text" }
            if (type !in setOf("text", "image") || r["content"].isBlank()) fail("Cannot send an empty message")
            val m = Msg(s.nextId(), u.id, "0", type, r["content"]).also { service.add(it) }
            mapOf("user_id" to "", "flag" to m.id)
        }
        s.get("service_history") { r ->
            val u = r.user
            r.page(service.asReversed().filter { it.from == u.id }).map {
                mapOf("id" to it.id, "user_id" to it.from, "data_type" to it.type, "data" to (if (it.type == "image") r.url(it.data) else it.data), "create_time" to it.time)
            }
        }
        // no agent ever answers here, so there is no reply to mark read
        s.post("set_service_read") { r -> r.user; null }
        s.get("notice") { r ->
            val u = r.user
            r.page(notices.asReversed().filter { it.uid == u.id }).map { it.read = true; mapOf("content" to it.content, "create_time" to it.time) }
        }
        s.get("notice_count") { r -> notices.count { it.uid == r.user.id && !it.read } }
    }

    fun notify(uid: String, content: String) {
        notices.add(Notice(uid, content))
    }

    private fun touch(a: String, b: String) {
        val c = convs.find { (it.a == a && it.b == b) || (it.a == b && it.b == a) } ?: Conv(a, b).also { convs.add(it) }
        c.at = System.nanoTime()
        c.time = now()
    }

    /** May [u] write to [o]? Men need the membership (600); a black list either way refuses. */
    private fun check(u: User, o: User) {
        if (o == u) fail("You cannot chat with yourself")
        if (u.sex == 1 && u.isUserOrder == 0) fail("Please become a member to chat", 600)
        if (u.id in o.black) fail("This user does not accept your messages")
        if (o.id in u.black) fail("You have black-listed this user")
    }

    private fun json(m: Msg, other: User, r: Req) = mapOf(
        "id" to m.id, "user_id" to m.from, "to_id" to m.to, "data" to (if (m.type == "image") r.url(m.data) else m.data),
        "data_type" to m.type, "create_time" to m.time, "audit" to "", "user" to mapOf("id" to other.id, "nick" to other.nick, "image" to r.url(other.image))
    )

    private fun push(uid: String, frame: Any) {
        val text = s.gson.toJson(frame)
        sockets[uid]?.forEach { runCatching { it.send(text) } }
    }

    /** A socket frame from the signed-in user of [r]; answers errors with an error frame. */
    fun frame(conn: WebSocket, r: Req) {
        try {
            val u = r.user
            when (r["type"]) {
                "msg" -> {
                    val o = s.users[r["to_id"]]?.takeIf { !it.closed } ?: fail("User not found")
                    val type = r["data_type"].ifEmpty { "text" }
                    if (type !in setOf("text", "image") || r["data"].isBlank()) fail("Cannot send an empty message")
                    check(u, o)
                    val m = Msg(s.nextId(), u.id, o.id, type, r["data"]).also { msgs.add(it) }
                    touch(u.id, o.id)
                    push(u.id, mapOf("type" to "msg", "data" to json(m, o, r)))
                    push(o.id, mapOf("type" to "msg", "data" to json(m, u, r)))
                }
                "history" -> {
                    val o = s.users[r["to_id"]] ?: fail("User not found")
                    val list = msgs.asReversed().filter { (it.from == u.id && it.to == o.id) || (it.from == o.id && it.to == u.id) }
                    conn.send(s.gson.toJson(mapOf("type" to "history", "to_id" to o.id, "data" to r.page(list).map { json(it, o, r) })))
                }
                else -> fail("Unknown frame type")
            }
        } catch (e: ApiError) {
            conn.send(s.gson.toJson(mapOf("type" to "error", "code" to e.code, "msg" to e.message, "to_id" to r["to_id"])))
        }
    }

    fun open(uid: String, conn: WebSocket) {
        sockets.getOrPut(uid) { HashSet() }.add(conn)
    }

    fun closed(conn: WebSocket) {
        sockets.values.forEach { it.remove(conn) }
    }

    /** Closes a closed account's sockets. */
    fun drop(u: User) {
        sockets.remove(u.id)?.forEach { it.close(1000, "account closed") }
    }
}

/** The chat WebSocket server, reached through the back end's public port (path /ws?token=<token>). */
class ChatSocket(private val s: BackendServer, private val ready: CountDownLatch) :
    WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {

    override fun onStart() = ready.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val token = Regex("[?&]token=([^&]*)").find(handshake.resourceDescriptor)?.groupValues?.get(1)?.let { URLDecoder.decode(it, Charsets.UTF_8) }
            ?: handshake.getFieldValue("Authorization").substringAfter(' ', "")
        synchronized(s.lock) {
            val u = s.userOf(token) ?: return conn.close(1008, "401 please sign in again")
            conn.setAttachment(Req(s, emptyMap(), token, handshake.getFieldValue("Host")))
            s.chat.open(u.id, conn)
        }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val base = conn.getAttachment<Req>() ?: return
        val data = runCatching { JsonParser.parseString(message).asJsonObject.entrySet().associate { (k, v) -> k to jsValue(v) } }.getOrDefault(emptyMap())
        synchronized(s.lock) { s.chat.frame(conn, Req(s, data, base.token, base.host)) }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) = synchronized(s.lock) { s.chat.closed(conn) }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) ex.printStackTrace()
    }
}
