/*
 * Seeds one post of mine with label 3 and no images, finds it on the me tab's list under the food
 * name with its info link, then deletes it after a confirm.
 */
package pagesb

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Post

/** My life posts, from the me tab: listed with their label, opening life/info, deleted after a confirm. */
class UserLifeTest {
    @Test
    fun myPostIsListedAndDeleted() {
        var id = ""
        val app = startSignedIn("13800000061") { u ->
            id = TestApp.server.nextId()
            TestApp.server.life.posts.add(Post(id, u.id, 3, "river walk", emptyList()))
        }
        var s = app.tab(4)
        s = app.tap(TestApp.numberOf(s, "/pages/user/life"))
        assertEquals("pages/user/life", app.route)
        assertTrue("river walk" in s && t("life.LIFELABELS.food") in s && "/pages/life/info?id=$id" in s, s)
        app.tap(app.find("删除"))
        s = app.confirm()
        assertTrue("river walk" !in s, s)
        // The list must end empty, which needs the seeded post to be the server's only one.
        synchronized(TestApp.server.lock) { assertTrue(TestApp.server.life.posts.isEmpty()) }
    }
}
