// Stand-in for the script runtime's JSON object (io.dcloud.uts.UTSJSONObject): an ordered
// string-keyed object with typed getters (key paths like "a.b"), plus the _uO builder.
package io.dcloud.uts

open class UTSJSONObject() {
    constructor(map: kotlin.collections.Map<String, Any?>) : this() { this.map.putAll(map) }

    internal val map = LinkedHashMap<String, Any?>()

    open operator fun get(key: String): Any? = map[key]
    open operator fun set(key: String, value: Any?) { map[key] = value }

    /** The value at a key, or at a key path "a.b" / "a[0].b" when the plain key is absent. */
    fun getAny(key: String): Any? {
        if (map.containsKey(key)) return map[key]
        var cur: Any? = this
        for (part in key.split('.', '[', ']').filter { it.isNotEmpty() }) {
            cur = when (cur) {
                is UTSJSONObject -> cur[part]
                is kotlin.collections.Map<*, *> -> cur[part]
                is List<*> -> part.toIntOrNull()?.let { cur.getOrNull(it) }
                else -> null
            }
        }
        return cur
    }
    fun getString(key: String): String? = getAny(key) as? String
    fun getNumber(key: String): Number? = getAny(key) as? Number
    fun getJSON(key: String): UTSJSONObject? = getAny(key) as? UTSJSONObject
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = getAny(key) as? UTSArray<T>

    fun toMap(): Map<String, Any?> = Map(map)

    override fun toString(): String = JSON.stringify(this)

    companion object {
        fun assign(target: UTSJSONObject, vararg sources: UTSJSONObject?): UTSJSONObject {
            sources.forEach { if (it != null) target.map.putAll(it.map) }
            return target
        }
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject { val o = UTSJSONObject(); pairs.forEach { o[it.first] = it.second }; return o }

/** The keys a JS `for (key in obj)` visits. */
fun resolveUTSKeyIterator(obj: Any?): Iterable<String> = when (obj) {
    is UTSJSONObject -> obj.map.keys.toList()
    is kotlin.collections.Map<*, *> -> obj.keys.map { it.toString() }
    is List<*> -> obj.indices.map { it.toString() }
    else -> emptyList()
}
