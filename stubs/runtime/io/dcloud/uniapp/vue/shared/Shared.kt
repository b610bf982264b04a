// Stand-in for the framework's template helpers (io.dcloud.uniapp.vue.shared): display strings,
// class/style normalisation and JS truthiness as the compiled templates use them.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.jsString

/** The text a template shows for a value: "" for null, JSON for objects and arrays. */
fun _tD(value: Any?): String = when (value) {
    // Unit stands for undefined here and shows as "", as null does.
    null, Unit -> ""
    is String -> value
    is Number, is Boolean -> jsString(value)
    is Map<*, *>, is List<*>, is io.dcloud.uts.UTSJSONObject -> JSON.stringify(value)
    else -> value.toString()
}
fun toDisplayString(value: Any?): String = _tD(value)

/** A class binding as a class string (strings, arrays, and maps of class -> condition). */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is List<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> value.toString()
}

/** A style binding, kept as given. */
fun _nS(value: Any?): Any? = value

/** JS truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null, Unit -> false
    is Boolean -> value
    is String -> value.isNotEmpty()
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    else -> true
}
