// Stand-in for the script runtime's number semantics (io.dcloud.uts): JS arithmetic, comparison and
// formatting over kotlin.Number, mixing Int, Long and Double as JS numbers.
package io.dcloud.uts

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte

/** A whole Long as Int when it fits, else Long. */
private fun fromLong(v: Long): Number = if (v in Int.MIN_VALUE..Int.MAX_VALUE) v.toInt() else v

private inline fun arith(a: Number, b: Number, l: (Long, Long) -> Long, d: (Double, Double) -> Double): Number =
    if (a.isIntegral() && b.isIntegral()) fromLong(l(a.toLong(), b.toLong())) else d(a.toDouble(), b.toDouble())

operator fun Number.plus(other: Number): Number = arith(this, other, Long::plus, Double::plus)
/** JS `number + string`: string concatenation. */
operator fun Number.plus(other: String): String = numberToString(this) + other
operator fun Number.minus(other: Number): Number = arith(this, other, Long::minus, Double::minus)
operator fun Number.times(other: Number): Number = arith(this, other, Long::times, Double::times)
operator fun Number.div(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val a = toLong(); val b = other.toLong()
        if (b != 0L && a % b == 0L) return fromLong(a / b)
    }
    return toDouble() / other.toDouble()
}
operator fun Number.rem(other: Number): Number {
    if (isIntegral() && other.isIntegral() && other.toLong() != 0L) return fromLong(toLong() % other.toLong())
    return toDouble() % other.toDouble()
}
operator fun Number.unaryMinus(): Number = if (isIntegral()) fromLong(-toLong()) else -toDouble()
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.compareTo(other: Number): Int =
    if (isIntegral() && other.isIntegral()) toLong().compareTo(other.toLong()) else toDouble().compareTo(other.toDouble())

/** JS `==` on numbers: equal values whatever their Kotlin type; null equals only null. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        return if (a.isIntegral() && b.isIntegral()) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()
    }
    return a == b
}

/** JS Number.prototype.toString(radix): 3.0 -> "3", 1.5 -> "1.5", null -> "null". */
fun Any?.toString(radix: Number): String {
    if (this !is Number) return this.toString()
    val r = radix.toInt()
    if (isIntegral()) return java.lang.Long.toString(toLong(), r)
    val d = toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) return java.lang.Long.toString(d.toLong(), r)
    // Fractions in another radix print in base 10 here; JS gives (1.5).toString(2) as "1.1".
    if (r != 10) return d.toString()
    return numberToString(d)
}

@JvmName("toStringNumberNullableOf")
fun toString_number_nullable(n: Any?, radix: Number = 10): String = n.toString(radix)
fun Any?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)

/** JS string of a number (as String(n) would give it). */
fun numberToString(n: Number): String {
    if (n.isIntegral()) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) return d.toLong().toString()
    // Always plain notation: 1e-7 gives "0.0000001", where JS prints "1e-7".
    val s = java.math.BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    return s
}

/** JS parseInt: leading whitespace, sign and digits; NaN when there are none. */
fun parseInt(s: Any?, radix: Number = 10): Number {
    val str = (if (s is Number) numberToString(s) else s?.toString() ?: "").trim()
    // No "0x" prefix detection, and radix 0 yields NaN; JS reads "0x1f" as 31 and radix 0 as 10.
    val m = Regex("^[+-]?[0-9a-zA-Z]+").find(str)?.value ?: return Double.NaN
    val sign = if (m.startsWith("-")) -1 else 1
    var digits = m.trimStart('+', '-')
    val r = radix.toInt()
    digits = digits.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    return digits.toBigInteger(r).toLong().let { fromLong(sign * it) }
}
