package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/** The rules of the back end that the app's own client never breaks: the signature and token expiry. */
class BackendServerTest {
    private val server = BackendServer(0, tokenTtlMs = 600).start()
    private val client = HttpClient.newHttpClient()

    @AfterEach
    fun stop() = server.stop()

    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
    private fun sha256(s: String) = hex(MessageDigest.getInstance("SHA-256").digest(s.toByteArray()))

    /**
     * Sends [data] (query for GET, JSON body otherwise) signed the way Http.buildSign signs [signed];
     * returns the envelope.
     */
    private fun call(method: String, name: String, data: Map<String, Any> = emptyMap(), token: String? = null, signed: Map<String, Any> = data): JsonObject {
        val ts = System.currentTimeMillis() / 1000
        val dataStr = signed.keys.sorted().joinToString("&") { "$it=${signed[it]}" }
        val auth = token?.let { "bearer $it" }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(sha256(auth ?: dataStr).toByteArray(), "HmacSHA256")) }
        val sign = hex(mac.doFinal("$method://$ts/$dataStr".toByteArray()))
        val query = if (method == "GET" && data.isNotEmpty()) "?" + data.entries.joinToString("&") { "${it.key}=" + URLEncoder.encode("${it.value}", Charsets.UTF_8) } else ""
        val b = HttpRequest.newBuilder(URI("http://127.0.0.1:${server.port}/api/v100/$name$query"))
            .header("X-Request-Timestamp", "$ts").header("X-Request-Sign", sign)
            .method(method, if (method == "GET") HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(Gson().toJson(data)))
        auth?.let { b.header("Authorization", it) }
        val res = client.send(b.build(), HttpResponse.BodyHandlers.ofString())
        assertEquals(200, res.statusCode())
        return JsonParser.parseString(res.body()).asJsonObject
    }

    private fun code(env: JsonObject) = env["code"].asInt

    private fun signIn(phone: String): String {
        assertEquals(200, code(call("POST", "send_code", mapOf("phone" to phone))))
        val env = call("POST", "login_code", mapOf("phone" to phone, "code" to server.lastCode(phone)!!))
        return env["data"].asJsonObject["authorization"].asString
    }

    @Test
    fun refusesRequestsWhoseSignatureDoesNotMatch() {
        // data changed after signing: refused, and no code goes out
        val env = call("POST", "send_code", mapOf("phone" to "13800000002"), signed = mapOf("phone" to "13800000001"))
        assertEquals(403, code(env))
        assertNull(server.lastCode("13800000002"))
        // a query signed with its values as the script prints them passes
        assertEquals(200, code(call("GET", "check_password", mapOf("phone" to "13800000002"))))
        // signed in, the key is the hash of the Authorization header: a number in the body signs as "101"
        val token = signIn("13800000003")
        assertEquals(200, code(call("POST", "user_edit", mapOf("city" to 101, "nick" to "小明"), token)))
        assertEquals("北京", call("POST", "user_info", token = token)["data"].asJsonObject["city"].asString)
        // the same data signed without the header's key is refused
        val ts = System.currentTimeMillis() / 1000
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:${server.port}/api/v100/user_info"))
            .header("X-Request-Timestamp", "$ts").header("Authorization", "bearer $token")
            .header("X-Request-Sign", hex(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(sha256("").toByteArray(), "HmacSHA256")) }.doFinal("POST://$ts/".toByteArray())))
            .POST(HttpRequest.BodyPublishers.noBody()).build()
        assertEquals(403, JsonParser.parseString(client.send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject["code"].asInt)
    }

    @Test
    fun answers401ForMissingOrStaleTokensAndRefreshesKnownOnes() {
        assertEquals(401, code(call("POST", "user_info")))
        assertEquals(401, code(call("POST", "user_info", token = "unknown")))
        val token = signIn("13800000004")
        assertEquals("13800000004", call("POST", "user_info", token = token)["data"].asJsonObject["phone"].asString)
        Thread.sleep(800)
        assertEquals(401, code(call("GET", "life", mapOf("page" to 1, "limit" to 20), token)))
        // an expired but known token gets a new one, which works; the old one is retired
        val fresh = call("POST", "refresh_token", token = token)["data"].asString
        assertNotEquals(token, fresh)
        assertEquals(200, code(call("GET", "life", mapOf("page" to 1, "limit" to 20), fresh)))
        assertEquals(401, code(call("POST", "refresh_token", token = token)))
        assertEquals(401, code(call("POST", "refresh_token", token = "unknown")))
    }
}
