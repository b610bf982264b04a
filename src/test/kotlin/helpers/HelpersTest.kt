/*
 * Calls the app's display helpers directly, without starting the app. ago builds a local timestamp
 * a given number of seconds before now, in the yyyy-MM-dd HH:mm:ss form that formatTimeAgo reads.
 */
package helpers

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import uni.UNIF079355.formatTimeAgo
import uni.UNIF079355.getHeadImg
import uni.UNIF079355.maskStr
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The app's display helpers: default head image, "time ago" ranges, masked phone numbers. */
class HelpersTest {
    /**
     * Uses local time, so the helper must compare against local time too.
     */
    private fun ago(seconds: Long) = LocalDateTime.now().minusSeconds(seconds).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    @Test
    fun headImageFallsBackToTheDefaultOfTheSex() {
        assertEquals("/static/female.png", getHeadImg("", 2))
        assertEquals("/static/male.png", getHeadImg("", 1))
        assertEquals("http://h/a.png", getHeadImg("http://h/a.png", 2))
    }

    @Test
    fun timeAgoRanges() {
        assertEquals("刚刚", formatTimeAgo(ago(5)))
        // 305 seconds is 5 minutes plus 5 seconds; the extra seconds keep each case clear of a
        // range boundary.
        assertEquals("5分钟前", formatTimeAgo(ago(5 * 60 + 5)))
        assertEquals("3小时前", formatTimeAgo(ago(3 * 3600 + 5)))
        assertEquals("2天前", formatTimeAgo(ago(2 * 86400 + 5)))
        // At 40 days the result is just the date part, the first 10 characters, yyyy-MM-dd.
        val old = ago(40L * 86400)
        assertEquals(old.substring(0, 10), formatTimeAgo(old))
    }

    @Test
    fun maskKeepsBothEnds() {
        assertEquals("138****5678", maskStr("13812345678", "****", 3, 4))
        // "1234" is shorter than the 3 + 4 kept characters and comes back unmasked.
        assertEquals("1234", maskStr("1234", "****", 3, 4))
    }
}
