// Stand-in for the framework's WebSocket module (uts.sdk.modules.DCloudUniWebsocket): a SocketTask over
// the JDK's java.net.http.WebSocket; callbacks run on the loop, which is held while connecting, and after
// a send until the next message arrives (the server's answer) or 1 s passes.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uts.EventLoop
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.backendUrl
import uts.sdk.modules.DCloudUniNetwork.failureOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

open class ConnectSocketOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var protocols: UTSArray<String>? = null,
    var success: ((GeneralCallbackResult) -> Unit)? = null,
    var fail: ((GeneralCallbackResult) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SendSocketMessageOptions(
    var data: Any,
    var success: ((GeneralCallbackResult) -> Unit)? = null,
    var fail: ((GeneralCallbackResult) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class CloseSocketOptions(
    var code: Number? = 1000,
    var reason: String? = "",
    var success: ((GeneralCallbackResult) -> Unit)? = null,
    var fail: ((GeneralCallbackResult) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class GeneralCallbackResult(var errMsg: String, var errCode: Number = 0)
open class OnSocketOpenCallbackResult(var header: Any?)
open class OnSocketMessageCallbackResult(var data: Any)
open class OnSocketCloseCallbackResult(var code: Number, var reason: String)
open class OnSocketErrorCallbackResult(var errCode: Number, var errMsg: String)

open class SocketTask(options: ConnectSocketOptions) {
    private var socket: WebSocket? = null
    private var openCb: ((OnSocketOpenCallbackResult) -> Unit)? = null
    private var messageCb: ((OnSocketMessageCallbackResult) -> Unit)? = null
    private var closeCb: ((OnSocketCloseCallbackResult) -> Unit)? = null
    private var errorCb: ((OnSocketErrorCallbackResult) -> Unit)? = null
    /** Releases of the holds kept after sends, waiting for the next message. */
    private val awaitingReply = ConcurrentLinkedQueue<() -> Unit>()
    private fun replyCame() { while (true) (awaitingReply.poll() ?: break)() }

    init {
        val builder = HttpClient.newHttpClient().newWebSocketBuilder()
        options.header?.let { h -> for (k in resolveUTSKeyIterator(h)) builder.header(k, h[k].toString(10)) }
        options.protocols?.takeIf { it.isNotEmpty() }?.let { builder.subprotocols(it[0], *it.drop(1).toTypedArray()) }
        val listener = object : WebSocket.Listener {
            val text = StringBuilder()
            override fun onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                text.append(data)
                if (last) { val msg = text.toString(); text.setLength(0); EventLoop.post { messageCb?.invoke(OnSocketMessageCallbackResult(msg)) }; replyCame() }
                ws.request(1)
                return null
            }
            override fun onClose(ws: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
                EventLoop.post { closeCb?.invoke(OnSocketCloseCallbackResult(statusCode, reason)) }
                replyCame()
                return null
            }
            override fun onError(ws: WebSocket, error: Throwable) {
                val (code, msg) = failureOf("socket", error)
                EventLoop.post { errorCb?.invoke(OnSocketErrorCallbackResult(code, msg)) }
                replyCame()
            }
        }
        EventLoop.hold()
        builder.buildAsync(URI(backendUrl(options.url)), listener).whenComplete { ws, e ->
            EventLoop.post {
                if (ws != null) {
                    socket = ws
                    val ok = GeneralCallbackResult("connectSocket:ok")
                    options.success?.invoke(ok); options.complete?.invoke(ok)
                    openCb?.invoke(OnSocketOpenCallbackResult(UTSJSONObject()))
                } else {
                    val (code, msg) = failureOf("connectSocket", e)
                    val fail = GeneralCallbackResult(msg, code)
                    options.fail?.invoke(fail); options.complete?.invoke(fail)
                    errorCb?.invoke(OnSocketErrorCallbackResult(code, msg))
                }
            }
            EventLoop.release()
        }
    }

    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { openCb = callback }
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { messageCb = callback }
    fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit) { closeCb = callback }
    fun onError(callback: (OnSocketErrorCallbackResult) -> Unit) { errorCb = callback }

    fun send(options: SendSocketMessageOptions) {
        val ws = socket
        if (ws == null) {
            val fail = GeneralCallbackResult("sendSocketMessage:fail socket is not open", 10002)
            EventLoop.post { options.fail?.invoke(fail); options.complete?.invoke(fail) }
            return
        }
        EventLoop.hold()
        val once = AtomicBoolean()
        val release = { if (once.compareAndSet(false, true)) EventLoop.release() }
        awaitingReply.add(release)
        ws.sendText(options.data as? String ?: io.dcloud.uts.JSON.stringify(options.data), true).whenComplete { _, e ->
            EventLoop.post {
                val r = GeneralCallbackResult(if (e == null) "sendSocketMessage:ok" else "sendSocketMessage:fail " + e.message, if (e == null) 0 else 10001)
                if (e == null) options.success?.invoke(r) else options.fail?.invoke(r)
                options.complete?.invoke(r)
            }
            if (e != null) release() else CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS).execute(release)
        }
    }

    fun close(options: CloseSocketOptions? = null) {
        val ws = socket
        socket = null
        if (ws != null && !ws.isOutputClosed) ws.sendClose(options?.code?.toInt() ?: 1000, options?.reason ?: "")
        val ok = GeneralCallbackResult("closeSocket:ok")
        EventLoop.post { options?.success?.invoke(ok); options?.complete?.invoke(ok) }
    }
}
