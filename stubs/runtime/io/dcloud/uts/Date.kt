// Stand-in for the script runtime's JS Date (io.dcloud.uts.Date): milliseconds since the epoch read
// in the local time zone, with the JS constructors and getters the app calls.
package io.dcloud.uts

import java.util.Calendar

open class Date private constructor(private var time: Long, @Suppress("UNUSED_PARAMETER") tag: Unit) {
    constructor() : this(System.currentTimeMillis(), Unit)
    constructor(ms: Number) : this(ms.toLong(), Unit)
    constructor(text: String) : this(parseDate(text), Unit)
    /** Local date from parts; out-of-range parts roll over (day 0 = last day of the month before). */
    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) :
        this(Calendar.getInstance().run {
            clear(); isLenient = true
            set(year.toInt(), month.toInt(), day.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
            set(Calendar.MILLISECOND, ms.toInt()); timeInMillis
        }, Unit)

    /**
     * For an unreadable date (time Long.MIN_VALUE), the getters still return the fields of that
     * instant, unlike JS, which gives NaN.
     */
    private fun field(f: Int): Number = Calendar.getInstance().also { it.timeInMillis = time }.get(f)

    fun getTime(): Number = if (time == Long.MIN_VALUE) Double.NaN else time
    fun getFullYear(): Number = field(Calendar.YEAR)
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)
    fun getSeconds(): Number = field(Calendar.SECOND)
    private fun setField(f: Int, v: Number): Number {
        time = Calendar.getInstance().also { it.isLenient = true; it.timeInMillis = time; it.set(f, v.toInt()) }.timeInMillis
        return time
    }
    fun setMonth(v: Number) = setField(Calendar.MONTH, v)

    override fun toString(): String = java.text.SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", java.util.Locale.ENGLISH).format(java.util.Date(time))
    override fun equals(other: Any?): Boolean = other is Date && other.time == time
    override fun hashCode(): Int = time.hashCode()

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private val FORM = Regex("""^(\d{4})[-/](\d{1,2})(?:[-/](\d{1,2}))?(?:[T ](\d{1,2}):(\d{2})(?::(\d{2})(?:\.(\d{1,3}))?)?)?\s*(Z|[+-]\d{2}:?\d{2})?$""")

        /** "YYYY-MM-DD", "YYYY-MM-DD HH:mm[:ss]", "YYYY/MM/DD ..." (local) or ISO with Z/offset; NaN time when unreadable. */
        private fun parseDate(text: String): Long {
            // A year and month with no day, such as "2020-01", is read here as local time, while
            // JS reads that date-only form as UTC.
            val m = FORM.find(text.trim()) ?: return Long.MIN_VALUE
            val g = m.groupValues
            val zone = g[8]
            val dateOnlyIso = g[3].isNotEmpty() && g[4].isEmpty() && text.contains('-')
            val cal = Calendar.getInstance(if (zone.isNotEmpty() || dateOnlyIso) java.util.TimeZone.getTimeZone("GMT" + if (zone == "Z" || zone.isEmpty()) "" else zone) else java.util.TimeZone.getDefault())
            cal.clear()
            cal.set(g[1].toInt(), g[2].toInt() - 1, g[3].ifEmpty { "1" }.toInt(), g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt())
            cal.set(Calendar.MILLISECOND, g[7].padEnd(3, '0').toInt())
            return cal.timeInMillis
        }
    }
}
