// Stand-in for the script runtime's JSON object (io.dcloud.uts.JSON): parse into UTSJSONObject /
// UTSArray / Int|Long|Double / String / Boolean / null, and stringify those (and Kotlin maps/lists).
package io.dcloud.uts

import com.google.gson.JsonElement

object JSON {
    private val elements = com.google.gson.Gson().getAdapter(JsonElement::class.java)

    /** Strict JSON, as JS JSON.parse; a UTSError on malformed text. */
    fun parse(text: String): Any? = try {
        val reader = com.google.gson.stream.JsonReader(java.io.StringReader(text))
        reader.setStrictness(com.google.gson.Strictness.STRICT)
        val e = elements.read(reader)
        if (reader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) throw IllegalStateException("trailing text")
        convert(e)
    } catch (e: Exception) {
        // Malformed text throws a UTSError here, where JS JSON.parse throws a SyntaxError.
        throw UTSError("JSON.parse: " + e.message)
    }

    private fun convert(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o[k] = convert(v) } }
        e.isJsonArray -> UTSArray<Any?>().also { a -> e.asJsonArray.forEach { a.add(convert(it)) } }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> {
            val s = e.asString
            val l = if (s.contains('.') || s.contains('e') || s.contains('E')) null else s.toLongOrNull()
            if (l == null) s.toDouble() else if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l
        }
        else -> e.asString
    }

    fun stringify(value: Any?): String = StringBuilder().also { write(it, value) }.toString()

    /**
     * A function inside an array reaches the last branch and is written as an object of its
     * fields, where JS writes null; in objects, functions are skipped as in JS.
     */
    private fun write(sb: StringBuilder, v: Any?) {
        when (v) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Boolean -> sb.append(v)
            is Number -> sb.append(if (v.toDouble().isFinite()) numberToString(v) else "null")
            is UTSJSONObject -> writeObject(sb, v.map)
            is kotlin.collections.Map<*, *> -> writeObject(sb, v)
            is Iterable<*> -> { sb.append('['); v.forEachIndexed { i, e -> if (i > 0) sb.append(','); write(sb, e) }; sb.append(']') }
            is Array<*> -> write(sb, v.asList())
            is Char -> quote(sb, v.toString())
            else -> writeObject(sb, fields(v))
        }
    }

    private fun writeObject(sb: StringBuilder, m: kotlin.collections.Map<*, *>) {
        sb.append('{')
        var first = true
        for ((k, e) in m) {
            if (e is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k.toString()); sb.append(':'); write(sb, e)
        }
        sb.append('}')
    }

    /** An app data class as its properties, in declaration order. */
    private fun fields(v: Any): kotlin.collections.Map<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        var c: Class<*>? = v.javaClass
        val chain = ArrayList<Class<*>>()
        while (c != null && c != Any::class.java) { chain.add(0, c); c = c.superclass }
        for (cls in chain) for (f in cls.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(f.modifiers) || f.isSynthetic) continue
            f.isAccessible = true
            m[f.name.removeSuffix("\$delegate")] = f.get(v)
        }
        return m
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (ch in s) when (ch) {
            '"' -> sb.append("\\\""); '\\' -> sb.append("\\\\"); '\n' -> sb.append("\\n"); '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t"); '\b' -> sb.append("\\b"); '\u000c' -> sb.append("\\f")
            else -> if (ch < ' ') sb.append(String.format("\\u%04x", ch.code)) else sb.append(ch)
        }
        sb.append('"')
    }
}
