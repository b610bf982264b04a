/*
 * Runs the app's request helper against a local HttpServer on a free loopback port that records
 * every request in seen and answers each with whatever answer returns for it. A test sets answer
 * if it needs to, then calls send, which sets the authorization on the event loop, runs the call,
 * waits for the loop to go idle and hands back the resolved value or the rejection. The test then
 * checks the recorded paths, bodies and headers, recomputing the signature with sha and hmac, or
 * the toast, modal or route the app shows. seen and answer live in the companion, so every test
 * shares them.
 */
package api

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.runtime.Overlays
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.EventLoop
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import uni.UNIF079355.startChat
import uni.UNIF079355.getApp
import uni.UNIF079355.i18n
import uni.UNIF079355.main
import uni.UNIF079355.tuijian
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Files
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The app's Http client (through its request helper startChat) against a small local server. */
class HttpTest {
    /**
     * One request as the server saw it: the request URI with its query, the headers, and the body
     * decoded as UTF-8 text.
     */
    class Req(val path: String, val headers: Headers, val body: String)

    companion object {
        /**
         * Filled by the server's thread and read by the test thread, hence a concurrent list.
         */
        val seen = CopyOnWriteArrayList<Req>()
        /** The envelope the server answers with; null = {"code":200,...,"data":null}. */
        @Volatile var answer: (Req) -> String? = { null }
        /**
         * Created and started once for the whole class in start, stopped in stop.
         */
        lateinit var server: HttpServer
        lateinit var ui: UniNativeApp

        /**
         * The server is started and both system properties are set before main runs, so the app
         * comes up against this server and a fresh temporary data folder.
         */
        @JvmStatic @BeforeAll fun start() {
            // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            // The context "/" matches every path, so this one handler answers all requests.
            server.createContext("/") { ex ->
                val r = Req(ex.requestURI.toString(), ex.requestHeaders, ex.requestBody.readAllBytes().decodeToString())
                seen.add(r)
                // A null from answer becomes the default success envelope with null data.
                val out = (answer(r) ?: """{"code":200,"msg":"ok","data":null}""").toByteArray()
                // The HTTP status is always 200; success or failure is carried only by the
                // envelope's code.
                ex.sendResponseHeaders(200, out.size.toLong())
                ex.responseBody.use { it.write(out) }
            }
            server.start()
            // The real port is read back from the started server, because port 0 was asked for.
            System.setProperty("uni.backend", "127.0.0.1:" + server.address.port)
            System.setProperty("uni.dataDir", Files.createTempDirectory("api-test").toString())
            ui = UniNativeApp()
            // main runs through EventLoop.call, so it executes on the loop like every other app
            // call in these tests.
            EventLoop.call { main(ui) }
            ui.screen()
        }

        /**
         * A delay of 0 stops the server without waiting for open exchanges.
         */
        @JvmStatic @AfterAll fun stop() = server.stop(0)

        /**
         * Each byte becomes two lowercase hex digits; a negative byte such as -1 formats as ff.
         */
        private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
        /**
         * Hex text of the SHA-256 digest of the UTF-8 bytes of s: always 64 characters.
         */
        private fun sha(s: String) = hex(MessageDigest.getInstance("SHA-256").digest(s.toByteArray()))
        /**
         * HMAC-SHA256 of msg, keyed by the bytes of key as text (for example the 64-character hex
         * string from sha), given back as hex.
         */
        private fun hmac(msg: String, key: String) =
            hex(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }.doFinal(msg.toByteArray()))
    }

    /** Runs the call on the loop and waits: what its promise resolves with, or its rejection. */
    private fun send(authorization: String, call: () -> UTSPromise<Any>): Any? {
        // Cleared first, so chats() sees only this call's requests; the 401 answer in
        // refreshesTheTokenOn401AndRetries relies on the count starting from zero.
        seen.clear()
        // Stays "pending" if the promise has not settled by the time the loop is idle.
        var out: Any? = "pending"
        EventLoop.call {
            getApp().globalData.authorization = authorization
            // Both handlers write to out, so a resolution and a rejection come back the same way;
            // the test tells them apart by type.
            call().then({ v: Any -> out = v }, { e: Any? -> out = e })
        }
        // The test thread blocks here until the loop is idle, and only then reads out.
        EventLoop.awaitIdle()
        return out
    }

    /**
     * Keeps only the chat endpoint's requests, dropping other calls such as refresh_token.
     */
    private fun chats() = seen.filter { it.path == "/api/v100/chat" }

    @Test fun signsTheRequestAndResolvesTheEnvelopeData() {
        answer = { if (it.path == "/api/v100/chat") """{"code":200,"msg":"ok","data":{"n":1}}""" else null }
        val data = send("") { startChat("7") }
        assertEquals(1, (data as UTSJSONObject)["n"])
        val r = chats().single()
        assertEquals("""{"id":"7"}""", r.body)
        // The timestamp is taken from the request itself, so the expected signature is built from
        // the same value the client signed.
        val ts = r.headers.getFirst("X-Request-Timestamp")
        // no Authorization: the HMAC key is the hash of the sorted data string
        assertEquals(hmac("POST://$ts/id=7", sha("id=7")), r.headers.getFirst("X-Request-Sign"))
    }

    @Test fun showsTheMessageOfAnErrorCodeAsAToast() {
        answer = { if (it.path == "/api/v100/chat") """{"code":422,"msg":"blocked"}""" else null }
        // A code of 422 rejects the promise with a UTSError carrying msg, and the same text
        // appears as the toast.
        val e = send("tok") { startChat("7") }
        assertEquals("blocked", (e as UTSError).message)
        assertEquals("blocked", Overlays.toast)
    }

    @Test fun refreshesTheTokenOn401AndRetries() {
        answer = {
            when (it.path) {
                "/api/v100/refresh_token" -> """{"code":200,"msg":"ok","data":"new"}"""
                "/api/v100/chat" -> if (chats().size == 1) """{"code":401,"msg":"expired"}""" else """{"code":200,"msg":"ok","data":"again"}"""
                else -> null
            }
        }
        assertEquals("again", send("old") { startChat("7") })
        // The Authorization header is "bearer " + token: the old token first, then the refreshed
        // one on the retry.
        assertEquals(listOf("bearer old", "bearer new"), chats().map { it.headers.getFirst("Authorization") })
        val r = chats().last()
        // With a token present, the HMAC key is the hash of the Authorization header value instead
        // of the data string.
        assertEquals(hmac("POST://" + r.headers.getFirst("X-Request-Timestamp") + "/id=7", sha("bearer new")), r.headers.getFirst("X-Request-Sign"))
        // The refreshed token is also written to storage under "authorization".
        assertEquals("new", EventLoop.call { getStorageSync("authorization") })
        // the request resent after the refresh is refused: the caller gets the refusal
        answer = {
            when (it.path) {
                "/api/v100/refresh_token" -> """{"code":200,"msg":"ok","data":"newer"}"""
                "/api/v100/chat" -> if (chats().size == 1) """{"code":401,"msg":"expired"}""" else """{"code":422,"msg":"blocked"}"""
                else -> null
            }
        }
        // Here the round starts from "new", the refresh yields "newer" and the retry gets 422, so
        // send returns that UTSError.
        assertEquals("blocked", (send("new") { startChat("7") } as UTSError).message)
    }

    @Test fun aRequestWithoutDataSendsNoneOfTheOneBefore() {
        // the second one goes out while the first is still on its way
        send("tok") { tuijian(5); tuijian(0) }
        // A city of 5 goes into the query; a city of 0 sends no query at all.
        assertEquals(listOf("/api/v100/invite_tuijian", "/api/v100/invite_tuijian?city=5"), seen.map { it.path }.sorted())
    }

    @Test fun opensTheOrderPageOnCode600() {
        // Code 600 rejects with msg like other error codes and also navigates to the user_order
        // page.
        answer = { if (it.path == "/api/v100/chat") """{"code":600,"msg":"order needed"}""" else null }
        val e = send("tok") { startChat("7") }
        assertEquals("order needed", (e as UTSError).message)
        assertEquals("pages/user/user_order", ui.route)
    }

    @Test fun showsTheNetworkModalOnARefusedConnection() {
        // Binding to port 0 and closing the socket at once leaves a loopback port with nothing
        // listening, so the connection is refused.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("uni.backend", "127.0.0.1:$closed")
        // finally points the app back at the real server even if send throws, so later tests still
        // reach it.
        try { send("tok") { startChat("7") } } finally { System.setProperty("uni.backend", "127.0.0.1:" + server.address.port) }
        // The expected title is looked up through i18n on the loop, so the check follows whatever
        // locale is active.
        assertEquals(EventLoop.call { i18n.global.t("common.networkAnomalyTitle", null, null) }, Overlays.modal?.title)
        // Confirming closes the network modal before the next test runs.
        ui.confirm()
    }
}
