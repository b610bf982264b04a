/*
 * Seeds three invites by finn, two in my city 101 and one in 102, and checks that idea/post
 * suggests only those two. Next must not leave step one until a suggestion fills the textarea;
 * after that it shows the second step's text and image.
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

/** Posting an invite, step 1: the texts suggested for my city; no next step without a text; a suggestion fills it in. */
class IdeaPostTest {
    @Test
    fun suggestedTextsOfMyCityFillTheInvite() {
        val app = startSignedIn("13800000101") {
            val finn = other("13800000102", "finn")
            listOf(101 to "coffee on sunday", 101 to "movie night", 102 to "karaoke")
                .forEach { (city, text) -> TestApp.server.invites.list.add(Invite(TestApp.server.nextId(), finn.id, city, text, "")) }
        }
        var s = app.tab(1)
        s = app.tap(TestApp.numberOf(s, "/pages/idea/post"))
        assertEquals("pages/idea/post", app.route)
        assertTrue("coffee on sunday" in s && "movie night" in s && "karaoke" !in s, s)
        s = app.tap(app.find(t("index.next")))
        // The step-one description still shows after next with an empty textarea, so the page
        // stayed put.
        assertTrue(t("invite.post.desc") + "\n" in s, s)
        s = app.tap(app.find("movie night"))
        // Tapping a suggestion copies its text into the textarea, as the screen dump shows it.
        assertTrue("textarea \"movie night\"" in s, s)
        s = app.tap(app.find(t("index.next")))
        assertTrue(t("invite.post.desc1") in s && "/static/3045.png" in s, s)
    }
}
