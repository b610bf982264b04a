// Stand-in for the app's back-end server (the `api`/`ws` at 127.0.0.1:8090, not part of the project): the
// HTTP core — one public port for HTTP and the chat WebSocket, the {code,msg,data} envelope, the
// X-Request-Sign check, tokens (401, refresh_token) and the routes the area files beside it register.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

/** An answer other than 200: its code and msg go into the envelope. */
class ApiError(val code: Int, msg: String) : Exception(msg)

fun fail(msg: String, code: Int = 400): Nothing = throw ApiError(code, msg)

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun now(): String = LocalDateTime.now().format(TIME)
fun token(): String = UUID.randomUUID().toString().replace("-", "")
private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
fun sha256(s: String): String = hex(MessageDigest.getInstance("SHA-256").digest(s.toByteArray()))
fun hmacSha256(msg: String, key: String): String =
    hex(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }.doFinal(msg.toByteArray()))

/** A number as the script's toString prints it: whole numbers without ".0". */
fun jsNum(d: BigDecimal): String = if (d.signum() == 0 || d.stripTrailingZeros().scale() <= 0) d.toBigInteger().toString() else d.toDouble().toString()

/** A JSON body value as the client's `toString(10)` gave it when it signed the request. */
fun jsValue(v: JsonElement): String = when {
    v.isJsonNull -> "null"
    v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> jsNum(v.asBigDecimal)
    v.isJsonPrimitive -> v.asString
    else -> v.toString()
}

/** One request: its data (query or JSON body, as strings), the bearer token and the Host it came to. */
class Req(val s: BackendServer, val data: Map<String, String>, val token: String?, val host: String, val version: Int = 0) {
    /** The signed-in user; 401 when the token is missing, unknown or expired. */
    val user: User by lazy { s.userOf(token) ?: fail("Please sign in again", 401) }
    /** Whether the signed-in user sees what user [uid] wrote: their own, or a visible user's. */
    fun sees(uid: String) = s.users[uid]!!.let { it == user || visible(user, it) }
    operator fun get(key: String) = data[key] ?: ""
    fun n(key: String, default: Int = 0) = data[key]?.toDoubleOrNull()?.toInt() ?: default
    /** The page of [list] that the request's page/limit ask for. */
    fun <T> page(list: List<T>): List<T> {
        val limit = n("limit", 20).coerceIn(1, 100)
        return list.drop((n("page", 1).coerceAtLeast(1) - 1) * limit).take(limit)
    }
    fun url(path: String) = s.url(path, host)
}

class BackendServer(port: Int = 8090, val tokenTtlMs: Long = 7L * 24 * 3600 * 1000, val latestVersion: Int = 0) {
    /** The bound port once started (0 given = a free one). */
    var port = port
        private set
    val lock = Any()
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = HashMap<String, (Req) -> Any?>()
    private var seq = 1000
    val users = LinkedHashMap<String, User>()
    /** token -> (user id, expiry in epoch ms) */
    val tokens = HashMap<String, Pair<String, Long>>()
    val accounts = Accounts(this)
    val profiles = Users(this)
    val home = Home(this)
    val life = Life(this)
    val questions = Questions(this)
    val invites = Invites(this)
    val chat = Chat(this)
    val orders = Orders(this)
    val uploads = Uploads(this)

    private val loopback = InetAddress.getLoopbackAddress()
    private var http: HttpServer? = null
    private var socket: ChatSocket? = null
    private var front: ServerSocket? = null
    private val conns = Collections.synchronizedSet(HashSet<Socket>())

    /** Registers a handler for METHOD /api/v100/name (or /api/name when name has a version, "v200/x"). */
    fun route(method: String, name: String, handler: (Req) -> Any?) {
        routes["$method /api/" + (if ('/' in name) name else "v100/$name")] = handler
    }
    fun get(name: String, handler: (Req) -> Any?) = route("GET", name, handler)
    fun post(name: String, handler: (Req) -> Any?) = route("POST", name, handler)
    fun nextId(): String = (++seq).toString()
    fun lastCode(phone: String): String? = synchronized(lock) { accounts.sent[phone] }

    fun issueToken(u: User): String = token().also { tokens[it] = u.id to System.currentTimeMillis() + tokenTtlMs }
    fun userOf(token: String?, expiredOk: Boolean = false): User? {
        val (uid, expires) = tokens[token ?: return null] ?: return null
        return users[uid]?.takeIf { !it.closed && (expiredOk || expires > System.currentTimeMillis()) }
    }
    /** A stored path (an upload key) as a URL on this server; URLs and app paths stay as they are. */
    fun url(path: String, host: String) = if (path == "" || path.startsWith("http") || path.startsWith("/")) path else "http://$host/$path"

    fun start(): BackendServer {
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-http").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress(loopback, 0), 50).apply {
            createContext("/") { ex -> handle(ex) }
            executor = pool
            start()
        }
        val ready = CountDownLatch(1)
        socket = ChatSocket(this, ready).also { it.start() }
        ready.await()
        val server = ServerSocket(port, 50, loopback)
        front = server
        port = server.localPort
        thread(isDaemon = true, name = "backend-accept") {
            while (!server.isClosed) {
                val c = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true, name = "backend-conn") { forward(c) }
            }
        }
        return this
    }

    fun stop() {
        front?.close()
        conns.toList().forEach { runCatching { it.close() } }
        http?.stop(0)
        socket?.stop(500)
    }

    /**
     * The public port: reads the request head and hands the connection to the WebSocket server when it
     * asks for an upgrade to "websocket", else to the HTTP server, then copies bytes both ways.
     */
    private fun forward(c: Socket) {
        conns.add(c)
        try {
            val inp = BufferedInputStream(c.getInputStream())
            val head = ByteArrayOutputStream()
            var last = 0
            while (last != 0x0d0a0d0a) {
                val b = inp.read()
                if (b < 0) return
                head.write(b)
                last = (last shl 8) or b
            }
            var text = head.toString(Charsets.ISO_8859_1)
            val ws = Regex("(?im)^upgrade:\\s*websocket").containsMatchIn(text)
            // one request per plain HTTP connection, so a client never sends a later upgrade down it
            if (!ws) text = text.replace(Regex("(?im)^connection:.*\r\n"), "").removeSuffix("\r\n") + "Connection: close\r\n\r\n"
            val target = Socket(loopback, if (ws) socket!!.port else http!!.address.port)
            conns.add(target)
            target.getOutputStream().apply { write(text.toByteArray(Charsets.ISO_8859_1)); flush() }
            thread(isDaemon = true, name = "backend-conn") { pump(target.getInputStream(), c.getOutputStream(), c, target) }
            pump(inp, target.getOutputStream(), c, target)
        } catch (e: Exception) {
        } finally {
            runCatching { c.close() }
        }
    }

    private fun pump(from: InputStream, to: OutputStream, a: Socket, b: Socket) {
        try {
            val buf = ByteArray(16384)
            while (true) {
                val n = from.read(buf)
                if (n < 0) break
                to.write(buf, 0, n)
                to.flush()
            }
        } catch (e: Exception) {
        }
        listOf(a, b).forEach { runCatching { it.close() }; conns.remove(it) }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            when {
                path.startsWith("/api/") -> api(ex, path)
                path == "/upload" && ex.requestMethod == "POST" -> try {
                    val key = synchronized(lock) { uploads.receive(ex.requestHeaders.getFirst("Content-Type") ?: "", ex.requestBody.readBytes()) }
                    reply(ex, 200, key.toByteArray(), "text/plain; charset=utf-8")
                } catch (e: ApiError) {
                    reply(ex, 400, (e.message ?: "").toByteArray(), "text/plain; charset=utf-8")
                }
                else -> {
                    val key = URLDecoder.decode(path.removePrefix("/"), Charsets.UTF_8)
                    val bytes = synchronized(lock) { uploads.files[key] }
                    if (bytes == null) reply(ex, 404, "not found".toByteArray(), "text/plain") else reply(ex, 200, bytes, uploads.type(key))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { reply(ex, 500, (e.toString()).toByteArray(), "text/plain; charset=utf-8") }
        } finally {
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, path: String) {
        val h = ex.requestHeaders
        val method = ex.requestMethod.uppercase()
        val data = LinkedHashMap<String, String>()
        ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            data[URLDecoder.decode(it.substringBefore("="), Charsets.UTF_8)] = URLDecoder.decode(it.substringAfter("=", ""), Charsets.UTF_8)
        }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        if (body != "" && body != "null") JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) -> data[k] = jsValue(v) }
        val auth = h.getFirst("Authorization")
        val envelope = try {
            if (sign(method, h.getFirst("X-Request-Timestamp") ?: "", data, auth) != h.getFirst("X-Request-Sign")) fail("Bad request signature", 403)
            val handler = routes["$method $path"] ?: fail("No such API: $method $path", 404)
            val r = Req(this, data, auth?.substringAfter(' ', ""), h.getFirst("Host") ?: "127.0.0.1:$port", h.getFirst("X-Request-Version")?.toIntOrNull() ?: 0)
            mapOf("code" to 200, "msg" to "ok", "data" to synchronized(lock) { handler(r) })
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message)
        }
        reply(ex, 200, gson.toJson(envelope).toByteArray(), "application/json; charset=utf-8")
    }

    /**
     * The signature Http.buildSign makes: HMAC-SHA256 of "METHOD://timestamp/k1=v1&k2=v2" (keys sorted)
     * keyed by the hex SHA-256 of the Authorization header, or of the data string when there is none.
     */
    private fun sign(method: String, timestamp: String, data: Map<String, String>, auth: String?): String {
        val dataStr = data.keys.sorted().joinToString("&") { "$it=${data[it]}" }
        val ts = timestamp.toBigDecimalOrNull()?.let(::jsNum) ?: timestamp
        return hmacSha256("$method://$ts/$dataStr", sha256(auth ?: dataStr))
    }

    private fun reply(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders["Content-Type"] = listOf(type)
        ex.responseHeaders["Connection"] = listOf("close")
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }
}

fun main() {
    val s = BackendServer(8090).start()
    println("Back-end server on http://127.0.0.1:${s.port} (chat socket ws://127.0.0.1:${s.port}/ws); SMS codes are printed here")
    Thread.currentThread().join()
}
