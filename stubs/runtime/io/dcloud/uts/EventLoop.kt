// Stand-in for the script runtime's main thread (io.dcloud.uts): one event loop that runs every task
// (page code, timers, promise continuations, coroutine resumptions, network callbacks) in order.
package io.dcloud.uts

import java.util.concurrent.CountDownLatch

object EventLoop {
    private class Timer(val id: Int, var due: Long, val period: Long, val task: () -> Unit)

    private val lock = Object()
    private val queue = ArrayDeque<() -> Unit>()
    private val microtasks = ArrayDeque<() -> Unit>() // promise reactions: run right after the current task
    private val timers = ArrayList<Timer>()
    private var nextId = 1
    private var holds = 0
    private var running = false
    private val thread = Thread(::run, "main").apply { isDaemon = true; start() }

    val isLoopThread: Boolean get() = Thread.currentThread() === thread

    fun post(task: () -> Unit) = synchronized(lock) { queue.addLast(task); lock.notifyAll() }
    internal fun postMicrotask(task: () -> Unit) = synchronized(lock) { microtasks.addLast(task); lock.notifyAll() }

    fun setTimer(delayMs: Long, repeat: Boolean, task: () -> Unit): Int = synchronized(lock) {
        val d = maxOf(delayMs, if (repeat) 1L else 0L)
        val t = Timer(nextId++, System.currentTimeMillis() + d, if (repeat) d else -1, task)
        timers.add(t); lock.notifyAll(); t.id
    }

    fun clearTimer(id: Int) = synchronized(lock) { timers.removeIf { it.id == id }; lock.notifyAll() }

    fun hold() = synchronized(lock) { holds++ }
    fun release() = synchronized(lock) { holds--; lock.notifyAll() }

    fun <T> call(block: () -> T): T {
        if (isLoopThread) return block()
        val done = CountDownLatch(1)
        var result: Result<T>? = null
        post { result = runCatching(block); done.countDown() }
        done.await()
        return result!!.getOrThrow()
    }

    fun awaitIdle(timeoutMs: Long = 20000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (true) {
                val now = System.currentTimeMillis()
                val busy = running || queue.isNotEmpty() || microtasks.isNotEmpty() || holds > 0 || timers.any { it.period < 0 && it.due <= now + 100 }
                if (!busy) return true
                if (now >= end) return false
                lock.wait(minOf(end - now, 50))
            }
        }
    }

    private fun run() {
        while (true) {
            val task: () -> Unit
            synchronized(lock) {
                running = false
                lock.notifyAll()
                while (true) {
                    if (microtasks.isNotEmpty()) { task = microtasks.removeFirst(); break }
                    if (queue.isNotEmpty()) { task = queue.removeFirst(); break }
                    val now = System.currentTimeMillis()
                    val t = timers.minByOrNull { it.due }
                    if (t != null && t.due <= now) {
                        if (t.period < 0) timers.remove(t) else t.due = now + t.period
                        task = t.task; break
                    }
                    // an interrupt means the host is shutting down: the loop ends
                    try { lock.wait(if (t == null) 0 else t.due - now) } catch (e: InterruptedException) { return }
                }
                running = true
            }
            // An uncaught exception is only logged, and the loop goes on to the next task; on
            // Android, an uncaught exception on the main thread ends the app.
            try { task() } catch (e: Throwable) { console.error("Uncaught", e) }
        }
    }
}

fun setTimeout(handler: () -> Unit, timeout: Number = 0): Number = EventLoop.setTimer(timeout.toLong(), false, handler)
fun setInterval(handler: () -> Unit, timeout: Number = 0): Number = EventLoop.setTimer(timeout.toLong(), true, handler)
fun clearInterval(id: Number?) { if (id != null) EventLoop.clearTimer(id.toInt()) }
