// Stand-in for the script runtime's Promise (io.dcloud.uts.UTSPromise) and its coroutine bridge
// (wrapUTSPromise, await). Callbacks always run later on the EventLoop, like JS microtasks.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class UTSError(message: Any? = null, cause: Throwable? = null) : Exception(message?.toString(), cause)

open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var value: Any? = null
    private val waiting = ArrayList<() -> Unit>()
    private var handled = false

    init {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    private fun settle(s: Int, v: Any?) {
        if (state != 0) return
        if (s == 1 && v is UTSPromise<*>) {
            state = -1 // adopted: settles with the other promise
            v.listen { st, x -> state = 0; settle(st, x) }
            return
        }
        val run: List<() -> Unit>
        synchronized(this) { state = s; value = v; run = waiting.toList(); waiting.clear() }
        run.forEach { EventLoop.postMicrotask(it) }
        if (s == 2) EventLoop.post { // JS reports a rejection nobody handled; a stack only for unexpected exceptions
            if (!handled) console.error("Uncaught (in promise)", if (v is UTSError) v.message else v)
        }
    }

    /** Calls [cb] on the loop once this promise is settled. */
    private fun listen(cb: (Int, Any?) -> Unit) {
        handled = true
        val task = { cb(state, value) }
        synchronized(this) { if (state <= 0) { waiting.add(task); return } }
        EventLoop.postMicrotask(task)
    }

    private fun <R> chain(onFulfilled: ((T) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            listen { st, v ->
                @Suppress("UNCHECKED_CAST")
                try {
                    when {
                        st == 1 && onFulfilled != null -> resolve(onFulfilled(v as T) as R)
                        st == 2 && onRejected != null -> resolve(onRejected(v) as R)
                        st == 1 -> resolve(v as R)
                        else -> reject(v)
                    }
                } catch (e: Throwable) { reject(e) }
            }
        }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = chain(onFulfilled, onRejected)
    /** then(fun(){..}, fun(){..}): handlers that take no argument (a lambda `{ .. }` picks the overload above). */
    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: Function<R>, onRejected: Function<R>): UTSPromise<R> {
        fun call(f: Function<R>, v: Any?): Any? = if (f is Function1<*, *>) (f as (Any?) -> Any?)(v) else (f as () -> Any?)()
        return chain({ call(onFulfilled, it) }, { call(onRejected, it) })
    }

    suspend fun await(): T = io.dcloud.uts.await(this)

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { res, _ -> res(value) }
        fun <T> all(promises: List<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            val results = UTSArray<T>()
            @Suppress("UNCHECKED_CAST")
            repeat(promises.size) { results.add(null as T) }
            var left = promises.size
            if (left == 0) resolve(results)
            promises.forEachIndexed { i, p ->
                p.then({ v -> results[i] = v; if (--left == 0) resolve(results) }, { e -> reject(e) })
            }
        }
    }
}

/** Runs coroutines on the EventLoop. */
object EventLoopDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = EventLoop.postMicrotask { block.run() }
}

/**
 * Runs an async function body as a coroutine on the loop (synchronously up to its first suspension,
 * like JS). The promise's type comes from the caller's declared type, whatever the body's last value.
 */
fun <T, B> wrapUTSPromise(block: suspend () -> B): UTSPromise<T> = UTSPromise { resolve, reject ->
    CoroutineScope(EventLoopDispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
        @Suppress("UNCHECKED_CAST")
        try { resolve(block() as T) } catch (e: Throwable) { reject(e) }
    }
}

/** Suspends until [p] settles; throws the rejection reason (non-Throwables wrapped in UTSError). */
suspend fun <T> await(p: UTSPromise<T>): T = suspendCancellableCoroutine { c ->
    p.then({ v -> c.resume(v) }, { e -> c.resumeWithException(e as? Throwable ?: UTSError(e)) })
}
