/*
 * Seeds two system notices for a fresh user, reads the count on the message tab, opens the notice
 * list and checks that the count is gone after coming back.
 */
package notices

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import pagesb.tab

/** The message tab counts the unread system notices; reading them on system_notice brings the count to 0. */
class SystemNoticeTest {
    /**
     * Group 1 is the number on the line after the label, so a missing match means no count is
     * drawn at all.
     */
    private val badge = Regex("message.systemNotification\\n\\s+(\\d+)\\n")

    @Test
    fun noticesAreListedNewestFirstAndTheTabCountGoesToZero() {
        val app = startSignedIn("13800000301") { u ->
            TestApp.server.chat.notify(u.id, "first notice")
            TestApp.server.chat.notify(u.id, "second notice")
        }
        var s = app.tab(3)
        assertEquals("2", badge.find(s)?.groupValues?.get(1), s)
        s = app.tap(TestApp.numberOf(s, "/pages/message/system_notice"))
        assertEquals("pages/message/system_notice", app.route)
        assertTrue(Regex("刚刚\\n\\s*second notice\\n\\s*刚刚\\n\\s*first notice").containsMatchIn(s), s)
        s = app.back()
        assertEquals("pages/message/index", app.route)
        // This checks for no match rather than a 0, so any number still drawn fails.
        assertFalse(badge.containsMatchIn(s), s)
    }
}
