/*
 * Seeds one invite by finn in city 101, toggles want-to-go on it and checks the server's wangto
 * set after each tap. It then posts a new invite through idea/post and expects it listed above
 * finn's.
 */
package pagesb

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import server.Invite
import java.nio.file.Files

/** Invite tab: "want to go" on another's invite and back again; an invite posted from it is listed on return. */
class IdeaIndexTest {
    @Test
    fun wantToGoTogglesAndPostedInviteIsListed() {
        val image = Files.createTempFile("invite", ".png").also { Files.write(it, byteArrayOf(1, 2, 3)) }
        System.setProperty("uni.images", image.toString())
        var me = ""
        val app = startSignedIn("13800000031") { u ->
            me = u.id
            val finn = TestApp.signedInUser("13800000032") { it.sex = 1; it.nick = "finn" }.first
            TestApp.server.invites.list.add(Invite(TestApp.server.nextId(), finn.id, 101, "coffee on sunday", ""))
        }
        var s = app.tab(1)
        assertEquals("pages/idea/index", app.route)
        assertTrue("coffee on sunday" in s && "finn" in s, s)
        s = app.tap(app.find("想去"))
        assertTrue("已想去" in s, s)
        // Each toggle must reach the server: my id alone in wangto after the first tap, an empty
        // set after the second.
        synchronized(TestApp.server.lock) { assertEquals(setOf(me), TestApp.server.invites.list[0].wangto) }
        s = app.tap(app.find("已想去"))
        assertTrue("已想去" !in s, s)
        synchronized(TestApp.server.lock) { assertTrue(TestApp.server.invites.list[0].wangto.isEmpty()) }

        s = app.tap(TestApp.numberOf(s, "/pages/idea/post"))
        assertEquals("pages/idea/post", app.route)
        s = app.type(TestApp.numberOf(s, "textarea"), "hike this weekend")
        s = app.tap(app.find(t("index.next")))
        // The 3045 image, which IdeaPostTest finds on the second step, is chosen before the final
        // next.
        s = app.tap(numberAbove(s, "/static/3045.png"))
        s = app.tap(app.find(t("index.next")))
        assertEquals("pages/idea/index", app.route, s)
        // indexOf gives -1 when a text is missing, so this range holds only if both are shown and
        // hike comes first. For example, hike at 120 and coffee at 400 passes.
        assertTrue(s.indexOf("hike this weekend") in 0 until s.indexOf("coffee on sunday"), s)
    }
}
