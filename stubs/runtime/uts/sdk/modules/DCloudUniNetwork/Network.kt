// Stand-in for the framework's network module (uts.sdk.modules.DCloudUniNetwork): real HTTP calls over
// java.net.http, done off the event loop (between EventLoop.hold/release) with callbacks posted to it.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.EventLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.toString
import java.io.File
import java.net.ConnectException
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.time.Duration
import java.util.concurrent.Executors

open class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = "GET",
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class RequestSuccess<T>(var data: T?, var statusCode: Number)

open class RequestFail(var errCode: Number, var errMsg: String)

open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: java.lang.reflect.Type, val className: String)

open class UploadFileOptions(
    var url: String,
    var filePath: String? = null,
    var name: String? = null,
    var formData: UTSJSONObject? = null,
    var success: ((UploadFileSuccess) -> Unit)? = null,
    var fail: ((UploadFileFail) -> Unit)? = null
)

open class UploadFileSuccess(var data: String, var statusCode: Number)

open class UploadFileFail(var errCode: Number, var errMsg: String)

/** The URL with its host:port replaced by the `uni.backend` setting, when that is set. */
fun backendUrl(url: String): String {
    val backend = System.getProperty("uni.backend")?.takeIf { it.isNotBlank() } ?: return url
    return Regex("^(\\w+://)[^/?#]*").replace(url) { it.groupValues[1] + backend }
}

private val pool = Executors.newCachedThreadPool { r -> Thread(r, "uni-network").apply { isDaemon = true } }

/** Runs [work] on another thread while the loop is held; the callback it returns is posted to the loop. */
fun offLoop(work: () -> () -> Unit) {
    EventLoop.hold()
    pool.execute {
        val callback = try { work() } catch (e: Throwable) { { console.error("network", e) } }
        EventLoop.post(callback)
        EventLoop.release()
    }
}

/** errCode/errMsg of a failed outside call: a refused connection is 600003, as the app expects. */
fun failureOf(api: String, e: Throwable): Pair<Int, String> {
    var c: Throwable? = e
    while (c != null) {
        if (c is ConnectException) return 600003 to "$api:fail connection refused"
        if (c is HttpTimeoutException) return 5 to "$api:fail timeout"
        c = c.cause
    }
    return 602001 to "$api:fail " + (e.message ?: e.javaClass.simpleName)
}

private fun encode(s: String) = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")

/** The header values as they are at the call: the caller may reuse the object for its next request. */
private fun headerList(header: UTSJSONObject?): List<Pair<String, String>> =
    if (header == null) emptyList() else resolveUTSKeyIterator(header).mapNotNull { key ->
        val v = header[key]
        // java.net.http refuses these restricted headers (setting one throws
        // IllegalArgumentException), so this stub never sends them.
        if (v == null || key.lowercase() in setOf("host", "connection", "content-length", "expect", "upgrade")) null else key to v.toString(10)
    }

private fun HttpRequest.Builder.headers(header: List<Pair<String, String>>): HttpRequest.Builder {
    for ((k, v) in header) header(k, v)
    return this
}

class NetworkManager {
    private val client: HttpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build()

    /** GET data goes as the query string, other methods send it as a JSON body; the JSON answer is parsed into data. */
    @Suppress("UNCHECKED_CAST")
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        val method = (options.method ?: "GET").uppercase()
        var url = backendUrl(options.url)
        var body: String? = null
        val data = options.data
        if (method == "GET") {
            val query = if (data is String) data else resolveUTSKeyIterator(data).joinToString("&") { key ->
                val v = if (data is UTSJSONObject) data[key] else (data as kotlin.collections.Map<*, *>)[key]
                encode(key) + "=" + encode(v.toString(10))
            }
            if (query != "") url += (if ('?' in url) "&" else "?") + query
        } else if (data != null) {
            body = if (data is String) data else JSON.stringify(data)
        }
        val header = headerList(options.header)
        offLoop {
            try {
                // Always 60000 ms, which is uni.request's default; this stub's options have no
                // timeout field for the caller to change it.
                val b = HttpRequest.newBuilder(URI(url)).timeout(Duration.ofMillis(60000))
                    .headers(header)
                if (body != null && header.none { it.first.equals("content-type", true) }) {
                    b.header("Content-Type", "application/json")
                }
                b.method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
                val res = client.send(b.build(), HttpResponse.BodyHandlers.ofString())
                val text = res.body() ?: ""
                val parsed: Any? = try { if (text.isBlank()) text else JSON.parse(text) } catch (e: Throwable) { text }
                val result = RequestSuccess(parsed as T?, res.statusCode())
                return@offLoop { options.success?.invoke(result); options.complete?.invoke(result) }
            } catch (e: Exception) {
                val (code, msg) = failureOf("request", e)
                val fail = RequestFail(code, msg)
                return@offLoop { options.fail?.invoke(fail); options.complete?.invoke(fail) }
            }
        }
    }

    /** A multipart POST of the formData fields and the file (field [UploadFileOptions.name]). */
    fun uploadFile(options: UploadFileOptions) {
        val url = backendUrl(options.url)
        val form = options.formData
        offLoop {
            try {
                val file = File(options.filePath ?: "")
                val boundary = "----uni" + System.nanoTime()
                val out = java.io.ByteArrayOutputStream()
                fun part(disposition: String, type: String?, content: ByteArray) {
                    out.write("--$boundary\r\nContent-Disposition: form-data; $disposition\r\n".toByteArray())
                    if (type != null) out.write("Content-Type: $type\r\n".toByteArray())
                    out.write("\r\n".toByteArray()); out.write(content); out.write("\r\n".toByteArray())
                }
                if (form != null) for (key in resolveUTSKeyIterator(form)) {
                    part("name=\"$key\"", null, form[key].toString(10).toByteArray())
                }
                part("name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"", "application/octet-stream", file.readBytes())
                out.write("--$boundary--\r\n".toByteArray())
                val req = HttpRequest.newBuilder(URI(url)).timeout(Duration.ofMillis(120000))
                    .header("Content-Type", "multipart/form-data; boundary=$boundary")
                    .POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray())).build()
                val res = client.send(req, HttpResponse.BodyHandlers.ofString())
                val result = UploadFileSuccess(res.body() ?: "", res.statusCode())
                return@offLoop { options.success?.invoke(result) }
            } catch (e: Exception) {
                val (code, msg) = failureOf("uploadFile", e)
                val fail = UploadFileFail(code, msg)
                return@offLoop { options.fail?.invoke(fail) }
            }
        }
    }

    companion object {
        private val shared by lazy { NetworkManager() }
        fun getInstance(): NetworkManager = shared
    }
}
