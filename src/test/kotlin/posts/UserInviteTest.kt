/*
 * Seeds three invites, two mine and one by finn, and opens my invites from tab 4. It then deletes
 * the newest through the confirmation modal, checking both the screen and the server's invite
 * list.
 */
package posts

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import pagesb.t
import pagesb.tab
import server.Invite

/** My invites, from the me tab: only mine are listed; a delete asks first, a cancel keeps it, a confirm removes it. */
class UserInviteTest {
    @Test
    fun myInvitesListedAndDeleted() {
        val app = startSignedIn("13800000111") { u ->
            val finn = other("13800000112", "finn")
            listOf(u.id to "picnic", finn.id to "coffee", u.id to "board games")
                .forEach { (uid, text) -> TestApp.server.invites.list.add(Invite(TestApp.server.nextId(), uid, 101, text, "")) }
        }
        var s = app.tab(4)
        s = app.tap(TestApp.numberOf(s, "/pages/user/invite"))
        assertEquals("pages/user/invite", app.route)
        // Newest first: board games, seeded last, is above picnic. The character class lets the
        // match cross lines.
        assertTrue(Regex("board games[\\s\\S]*picnic").containsMatchIn(s) && "coffee" !in s, s)
        s = app.tap(app.find(t("invite.more")))
        assertTrue("-- modal:" in s && t("user.answer.del") in s, s)
        s = app.cancel()
        assertTrue("board games" in s, s)
        app.tap(app.find(t("invite.more")))
        s = app.confirm()
        assertTrue("board games" !in s && "picnic" in s, s)
        // The server list keeps insertion order, and finn's invite is untouched.
        TestApp.onServer { assertEquals(listOf("picnic", "coffee"), TestApp.server.invites.list.map { it.content }) }
    }
}
