// Stand-in for the script runtime's globals (io.dcloud.uts): console, Math, UTSAndroid.typeof and
// the URI component functions.
package io.dcloud.uts

import java.net.URLDecoder
import java.net.URLEncoder

object console {
    private fun text(items: Array<out Any?>) = items.joinToString(" ") { jsString(it) }
    fun log(vararg items: Any?) = println(text(items))
    fun warn(vararg items: Any?) = System.err.println(text(items))
    fun error(vararg items: Any?) {
        System.err.println(text(items))
        items.forEach { if (it is Throwable) it.printStackTrace() }
    }
}

/** The string JS would show for a value (String(v)). */
fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Number -> numberToString(v)
    else -> v.toString()
}

private fun whole(d: Double): Number =
    if (d.isFinite() && d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else if (d.isFinite() && kotlin.math.abs(d) < 9e15) d.toLong() else d

object Math {
    fun floor(x: Number): Number = whole(kotlin.math.floor(x.toDouble()))
}

object UTSAndroid {
    /** JS typeof; null (the script's null) is "object" as in JS. */
    fun `typeof`(v: Any?): String = when (v) {
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        Unit -> "undefined"
        else -> "object"
    }
}

fun encodeURIComponent(s: String): String? = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")
    .replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~")

/**
 * Malformed escapes throw IllegalArgumentException from URLDecoder here, where JS throws URIError.
 */
fun decodeURIComponent(s: String): String? = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

@Suppress("UNCHECKED_CAST")
operator fun <E> List<E>.get(index: Number): E = this[index.toInt()]
