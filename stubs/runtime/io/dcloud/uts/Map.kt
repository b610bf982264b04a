// Stand-in for the script runtime's JS Map (io.dcloud.uts.Map): an insertion-ordered map with the
// JS methods the app calls, plus the _uM builder.
package io.dcloud.uts

open class Map<K, V>() : LinkedHashMap<K, V>() {
    constructor(entries: kotlin.collections.Map<out K, V>) : this() { putAll(entries) }
    /** From [key, value] pairs, as `new Map([[k, v], ...])`. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: List<List<Any?>>) : this() { entries.forEach { put(it[0] as K, it[1] as V) } }

    fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    /**
     * Walks a copy, so entries added meanwhile are skipped, unlike JS.
     */
    fun forEach(callback: (V, K) -> Unit) { for ((k, v) in entries.toList()) callback(v, k) }
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)
fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> { val m = Map<K, V>(); pairs.forEach { m.put(it.first, it.second) }; return m }
