/*
 * Seeds a signed-in man and two women, one of whom already showed interest in him, then drives
 * home/index through a pass, a like and the interested link. Every read or write of the server's
 * lists goes through TestApp.server.lock.
 */
package pagesa

import app.TestApp
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Interest

/** Sign-in lands on home/index: pass over one card, show interest in another, open who is interested in me. */
class HomeIndexTest {
    @Test
    fun recommendedUsersCanBePassedOverOrLikedAndInterestedLinkShowsCount() {
        var me = ""
        var cora = ""
        // The stored token and loginUser, with is_user_order 1 here where the question test has 0,
        // go with the home/index route checked below.
        val app = TestApp.start {
            val (u, token) = TestApp.signedInUser("13800000011") { it.sex = 1; it.nick = "adam"; it.birthday = "1995-01-01"; it.cityId = 1 }
            me = u.id
            TestApp.signedInUser("13800000012") { it.sex = 2; it.nick = "bella"; it.birthday = "1998-02-02" }
            cora = TestApp.signedInUser("13800000013") { it.sex = 2; it.nick = "cora"; it.birthday = "1999-03-03"; it.profile["sign"] = "hi there" }.first.id
            // This seeded interest from cora to me is the single one that the count of 1 next to
            // the interested title stands for.
            synchronized(TestApp.server.lock) { TestApp.server.home.interests.add(Interest(TestApp.server.nextId(), cora, me)) }
            setStorageSync("authorization", token)
            setStorageSync("loginUser", _uO("id" to me, "nick" to "adam", "sex" to 1, "login_type" to 2, "is_user_order" to 1))
        }
        assertEquals("pages/home/index", app.route)
        var s = app.screen()
        // \s+ lets the count sit on the line after the title, not only beside it.
        assertTrue(Regex("home.interested.title\\s+1").containsMatchIn(s), s)
        assertTrue("hi there" in s && "/pages/user/other_user?id=$cora" in s, s)
        // pass over bella (the numbers on the screen count from its top, so a tail of it still reads right)
        s = app.tap(numberAbove(s.substring(s.indexOf("bella")), "/static/ignore.png"))
        assertFalse("bella" in s, s)
        // With bella gone, the first like button on the screen is cora's, so numberAbove over the
        // whole screen taps hers.
        s = app.tap(numberAbove(s, "/static/xiangliao.png"))
        assertFalse("cora" in s, s)
        // The like must reach the server as an interest from me to cora, the reverse of the seeded
        // one.
        synchronized(TestApp.server.lock) { assertTrue(TestApp.server.home.interests.any { it.from == me && it.to == cora }) }
        s = app.tap(TestApp.numberOf(s, "/pages/home/interested"))
        assertEquals("pages/home/interested", app.route)
        assertTrue("cora" in s, s)
    }
}
