// Stand-in for the script runtime's JS array (io.dcloud.uts.UTSArray): an ArrayList with the JS
// array methods the app calls, plus the _uA/utsArrayOf builders.
package io.dcloud.uts

open class UTSArray<E>() : ArrayList<E>() {
    constructor(items: Collection<E>) : this() { addAll(items) }

    open val length: Int get() = size

    /**
     * An index outside the array throws here, where JS gives undefined.
     */
    operator fun get(index: Number): E = super.get(index.toInt())
    operator fun set(index: Number, element: E) {
        val i = index.toInt()
        while (size <= i) @Suppress("UNCHECKED_CAST") add(null as E)
        super.set(i, element)
    }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun unshift(vararg items: E): Number { addAll(0, items.toList()); return size }

    /** A JS start/end argument as an index in 0..size; negative counts from the end. */
    private fun idx(i: Number): Int = i.toInt().let { if (it < 0) maxOf(size + it, 0) else minOf(it, size) }

    fun splice(start: Number, deleteCount: Number = size, vararg items: E): UTSArray<E> {
        val s = idx(start)
        val n = deleteCount.toInt().coerceIn(0, size - s)
        val removed = UTSArray(subList(s, s + n).toList())
        subList(s, s + n).clear()
        addAll(s, items.toList())
        return removed
    }

    fun slice(start: Number = 0, end: Number = size): UTSArray<E> {
        val s = idx(start); val e = idx(end)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e).toList())
    }

    fun <T : E> concat(vararg items: List<T>): UTSArray<E> {
        val r = UTSArray<E>(this)
        items.forEach { r.addAll(it) }
        return r
    }

    /** indexOf for a value of any type (e.g. an untyped JSON field); JS strict equality, numbers by value. */
    fun indexOf(item: Any?, fromIndex: Number = 0): Int {
        // Non-numbers are compared with equals, so two distinct lists or maps with equal contents
        // count as the same item, unlike JS strict equality, which compares objects by identity.
        for (i in maxOf(fromIndex.toInt(), 0) until size) if (numberEquals(this[i], item)) return i
        return -1
    }
    /**
     * NaN is never found here, while JS includes finds it.
     */
    fun includes(item: Any?): Boolean = any { numberEquals(it, item) }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsString(it) }

    fun <R> map(callback: (E) -> R): UTSArray<R> = mapTo(UTSArray()) { callback(it) }
    fun <R> map(callback: (E, Number) -> R): UTSArray<R> { val r = UTSArray<R>(); forEachIndexed { i, e -> r.add(callback(e, i)) }; return r }
    fun filter(callback: (E) -> Boolean): UTSArray<E> = filterTo(UTSArray()) { callback(it) }
    fun filter(callback: (E, Number) -> Boolean): UTSArray<E> { val r = UTSArray<E>(); forEachIndexed { i, e -> if (callback(e, i)) r.add(e) }; return r }
    fun forEach(callback: (E) -> Unit) { for (e in this.toList()) callback(e) }
    fun forEach(callback: (E, Number) -> Unit) { this.toList().forEachIndexed { i, e -> callback(e, i) } }
    fun findIndex(callback: (E) -> Boolean): Number = indexOfFirst(callback)
    fun some(callback: (E) -> Boolean): Boolean = any(callback)

    /** JS sort without a comparator: by the elements' strings. */
    fun sort(): UTSArray<E> { sortWith(compareBy { if (it == null) "null" else jsString(it) }); return this }
    fun sort(compareFn: (a: E, b: E) -> Number): UTSArray<E> {
        sortWith { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
        return this
    }
    fun reverse(): UTSArray<E> { reverse(this as MutableList<E>); return this }
    private fun reverse(l: MutableList<E>) = java.util.Collections.reverse(l)

    override fun toString(): String = join(",")

    companion object {
        fun isArray(v: Any?): Boolean = v is List<*>
    }
}

fun <E> _uA(vararg items: E): UTSArray<E> = UTSArray(items.asList())
fun <E> utsArrayOf(vararg items: E): UTSArray<E> = UTSArray(items.asList())
