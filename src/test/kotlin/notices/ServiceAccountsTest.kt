package notices

import app.TestApp
import io.dcloud.uniapp.framework.getCurrentPages
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.startSignedIn
import pagesb.tab
import uni.UNIF079355.GenPagesMessageOnlineNotice
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** The service accounts (newcomers, who came online) and their lists, where interest is shown during the day only. */
class ServiceAccountsTest {
    /** Makes the local time [hour] o'clock now (the pages read the hour of the default time zone). */
    private fun localHour(hour: Int) =
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(hour - LocalDateTime.now(ZoneOffset.UTC).hour)))

    private fun interest(from: String, to: String) = synchronized(TestApp.server.lock) { TestApp.server.home.interests.any { it.from == from && it.to == to } }

    @Test
    fun newcomersAndOnlineUsersAreListedAndCanBeLikedByDay() {
        localHour(13)
        // Formatted in the new default zone, to match "7分钟前上线" below.
        val ago = LocalDateTime.now().minusMinutes(7).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val ids = HashMap<String, String>()
        val app = startSignedIn("13800000311") { me ->
            ids["me"] = me.id
            // An old loginTime shows as a date ("2020-01-02上线") rather than minutes ago.
            ids["dan"] = TestApp.signedInUser("13800000312") { it.sex = 1; it.nick = "dan"; it.birthday = "1990-01-01"; it.cityId = 201; it.loginTime = "2020-01-02 03:04:05"; it.loginAt = 1 }.first.id
            ids["fay"] = TestApp.signedInUser("13800000313") { it.sex = 1; it.nick = "fay"; it.loginTime = ago; it.loginAt = 2 }.first.id
            ids["eli"] = TestApp.signedInUser("13800000314") { it.sex = 1; it.nick = "eli"; it.birthday = "1992-01-01"; it.cityId = 101 }.first.id
        }
        var s = app.tap(TestApp.numberOf(app.tab(3), "/pages/message/service_collection"))
        assertTrue("eli刚刚加入了UNIF079355" in s && "eli刚刚上线了" in s, s)

        // newcomers, newest first; interest in eli turns the button into the chat icon
        s = app.tap(TestApp.numberOf(s, "/pages/message/new_user"))
        // Cities 101 and 201 show as 北京 and 上海.
        assertTrue(Regex("eli\\n34岁在北京[\\s\\S]*fay[\\s\\S]*dan\\n36岁在上海").containsMatchIn(s), s)
        s = app.tap(numberAbove(s.substring(s.indexOf("eli")), "/static/xiangliao.png"))
        assertTrue(interest(ids["me"]!!, ids["eli"]!!))
        assertTrue(Regex("eli\\n34岁在北京\\n\\s*image /static/liaoliao.png").containsMatchIn(s), s)
        app.back()

        // who came online, latest first, with how long ago; eli is already liked
        s = app.tap(TestApp.numberOf(app.screen(), "/pages/message/online_notice"))
        assertTrue(Regex("eli[^\\[]*liaoliao.png\\n刚刚上线\\n[\\s\\S]*fay[\\s\\S]*7分钟前上线\\n[\\s\\S]*dan[\\s\\S]*2020-01-02上线").containsMatchIn(s), s)
        s = app.tap(numberAbove(s.substring(s.indexOf("dan")), "/static/xiangliao.png"))
        assertTrue(interest(ids["me"]!!, ids["dan"]!!))
        // Two liked rows now: eli from before and dan.
        assertEquals(2, Regex("liaoliao.png").findAll(s).count(), s)

        // at night the lists offer no interest button
        localHour(22)
        // The hour is read when the page loads, so the list is left and opened again.
        app.back()
        s = app.tap(TestApp.numberOf(app.screen(), "/pages/message/online_notice"))
        assertTrue("xiangliao" !in s && "liaoliao" !in s && "sixin.png" in s, s)

        // the end of the list reached while a reload is on its way: each user once
        TestApp.onLoop { (getCurrentPages().last().vm as GenPagesMessageOnlineNotice).let { it.refre(); it.getData() } }
        s = app.screen()
        assertEquals(1, Regex("\\neli\\n").findAll(s).count(), s)
    }
}
