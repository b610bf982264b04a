// Stand-in for the framework's WebSocket module (uts.sdk.modules.DCloudUniWebsocket): a SocketTask over
// the JDK's java.net.http.WebSocket; callbacks run on the loop, which is held while connecting, and after
// a send until the next message arrives (the server's answer) or 1 s passes.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uts.EventLoop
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

open class ConnectSocketOptions(var url: String)
open class SendSocketMessageOptions(var data: Any)
open class CloseSocketOptions(var code: Number? = 1000)

/** The app reads only a message's data; open, close and error tell it nothing more here. */
open class OnSocketOpenCallbackResult
open class OnSocketMessageCallbackResult(var data: Any)
open class OnSocketCloseCallbackResult
open class OnSocketErrorCallbackResult

private val client: HttpClient by lazy { HttpClient.newHttpClient() }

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
        val builder = client.newWebSocketBuilder()
        val listener = object : WebSocket.Listener {
            val text = StringBuilder()
            override fun onText(ws: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                text.append(data)
                if (last) { val msg = text.toString(); text.setLength(0); EventLoop.post { messageCb?.invoke(OnSocketMessageCallbackResult(msg)) }; replyCame() }
                ws.request(1)
                return null
            }
            override fun onClose(ws: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
                EventLoop.post { closeCb?.invoke(OnSocketCloseCallbackResult()) }
                replyCame()
                return null
            }
            override fun onError(ws: WebSocket, error: Throwable) {
                EventLoop.post { errorCb?.invoke(OnSocketErrorCallbackResult()) }
                replyCame()
            }
        }
        EventLoop.hold()
        // The same uni.backend rewrite as the network stub is applied here, so the socket may
        // connect to a host other than the one in options.url. The framework's connectSocket
        // connects to the URL as given.
        builder.buildAsync(URI(backendUrl(options.url)), listener).whenComplete { ws, e ->
            EventLoop.post {
                if (ws != null) {
                    socket = ws
                    openCb?.invoke(OnSocketOpenCallbackResult())
                } else {
                    io.dcloud.uts.console.warn(failureOf("connectSocket", e).second)
                    errorCb?.invoke(OnSocketErrorCallbackResult())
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
        // Sending before the socket has opened only logs a warning here and returns. The
        // framework's send options carry success and fail callbacks to report this, and these
        // options have none.
        if (ws == null) return io.dcloud.uts.console.warn("sendSocketMessage:fail socket is not open")
        EventLoop.hold()
        val once = AtomicBoolean()
        val release = { if (once.compareAndSet(false, true)) EventLoop.release() }
        awaitingReply.add(release)
        ws.sendText(options.data as? String ?: io.dcloud.uts.JSON.stringify(options.data), true).whenComplete { _, e ->
            if (e != null) { io.dcloud.uts.console.warn("sendSocketMessage:fail " + e.message); release() } else CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS).execute(release)
        }
    }

    fun close(options: CloseSocketOptions? = null) {
        val ws = socket
        socket = null
        // Only the close code is used, defaulting to 1000, and the reason is always sent empty.
        // The framework's close options also take a reason.
        if (ws != null && !ws.isOutputClosed) ws.sendClose(options?.code?.toInt() ?: 1000, "")
    }
}
