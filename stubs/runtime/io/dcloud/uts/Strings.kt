// Stand-in for the script runtime's JS string methods and RegExp (io.dcloud.uts): String helpers
// taking Number indexes, and UTSRegExp with test/exec/global/lastIndex used by replace/match.
package io.dcloud.uts

open class UTSRegExp(val source: String, val flags: String = "") {
    val global: Boolean get() = flags.contains('g')
    var lastIndex: Number = 0
    /**
     * Only i, m and s take effect; a y flag is ignored, so matching is never sticky as in JS.
     */
    internal val pattern: java.util.regex.Pattern = java.util.regex.Pattern.compile(source,
        (if (flags.contains('i')) java.util.regex.Pattern.CASE_INSENSITIVE or java.util.regex.Pattern.UNICODE_CASE else 0) or
            (if (flags.contains('m')) java.util.regex.Pattern.MULTILINE else 0) or
            (if (flags.contains('s')) java.util.regex.Pattern.DOTALL else 0))

    fun test(s: String): Boolean = exec(s) != null

    /** JS exec: the match and its groups (index/input set), or null; global regexps go on from lastIndex. */
    fun exec(s: String): RegExpExecArray? {
        val start = if (global) lastIndex.toInt() else 0
        val m = pattern.matcher(s)
        if (start > s.length || !m.find(start)) { if (global) lastIndex = 0; return null }
        // Unlike JS exec, an empty match moves lastIndex one past it, so repeated exec cannot
        // stall.
        if (global) lastIndex = if (m.end() == m.start()) m.end() + 1 else m.end()
        val r = RegExpExecArray(m.start(), s)
        for (i in 0..m.groupCount()) r.add(m.group(i))
        return r
    }

    override fun toString(): String = "/$source/$flags"
}

class RegExpExecArray(val index: Number, val input: String) : UTSArray<String?>()

fun String.charAt(index: Number): String = index.toInt().let { if (it in indices) this[it].toString() else "" }
fun String.includes(s: String, position: Number = 0): Boolean = indexOf(s, position.toInt()) >= 0
fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt() - length
    if (n <= 0 || padString.isEmpty()) return this
    return padString.repeat(n / padString.length + 1).substring(0, n) + this
}
/** JS substring: clamps to the string, swaps reversed ends. */
fun String.substring(start: Number, end: Number? = null): String {
    var s = start.toInt().coerceIn(0, length); var e = (end?.toInt() ?: length).coerceIn(0, length)
    if (s > e) { val t = s; s = e; e = t }
    return subSequence(s, e).toString()
}

/** JS slice: negative indexes count from the end. */
fun String.slice(start: Number = 0, end: Number? = null): String {
    fun at(i: Int) = if (i < 0) maxOf(length + i, 0) else minOf(i, length)
    val s = at(start.toInt()); val e = at(end?.toInt() ?: length)
    return if (s >= e) "" else subSequence(s, e).toString()
}

fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val parts = if (separator.isEmpty()) map { it.toString() } else (this as CharSequence).split(separator)
    return UTSArray(if (limit == null) parts else parts.take(limit.toInt()))
}

/** JS replace with a regexp: the first match, or every match when global; $&, $1.. and $$ in the replacement. */
fun String.replace(re: UTSRegExp, replacement: String): String = replace(re) { m ->
    Regex("""\$(\$|&|\d{1,2})""").replace(replacement) { r ->
        when (val t = r.groupValues[1]) { "$" -> "$"; "&" -> m[0] ?: ""; else -> m.getOrNull(t.toInt()) ?: "" }
    }
}

private fun String.replace(re: UTSRegExp, replacer: (RegExpExecArray) -> String): String {
    val m = re.pattern.matcher(this)
    val sb = StringBuilder()
    var last = 0
    while (m.find()) {
        val r = RegExpExecArray(m.start(), this)
        for (i in 0..m.groupCount()) r.add(m.group(i))
        sb.append(this, last, m.start()).append(replacer(r))
        last = m.end()
        if (!re.global) break
    }
    return sb.append(this, last, length).toString()
}

/** JS match: every match (global) or the exec result; null when none. */
fun String.match(re: UTSRegExp): UTSArray<String?>? {
    if (!re.global) return re.pattern.matcher(this).let { m ->
        if (!m.find()) null else RegExpExecArray(m.start(), this).also { r -> for (i in 0..m.groupCount()) r.add(m.group(i)) }
    }
    val all = UTSArray<String?>()
    val m = re.pattern.matcher(this)
    while (m.find()) all.add(m.group())
    return if (all.isEmpty()) null else all
}

/** JS str[i]: the character at a Number index as a string. */
operator fun String.get(index: Number): String = charAt(index)
