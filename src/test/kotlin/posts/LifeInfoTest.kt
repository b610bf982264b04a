/*
 * Seeds a post by gina with her own first comment and opens it from the life tab. It likes the
 * post and adds a comment, checks the server's likes and comment order, then reopens the post from
 * the list to read the counts again.
 */
package posts

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.startSignedIn
import pagesb.tab
import server.Comment
import server.Post

/** A post: liked, an empty comment refused with the server's msg, a comment listed; reopened, the counts come from the server. */
class LifeInfoTest {
    @Test
    fun postLikedAndCommented() {
        var id = ""
        var me = ""
        val app = startSignedIn("13800000081") { u ->
            me = u.id
            val gina = other("13800000082", "gina")
            id = TestApp.server.nextId()
            TestApp.server.life.posts.add(Post(id, gina.id, 3, "tea at noon", emptyList()).also { it.comments.add(Comment("c1", gina.id, "first!")) })
        }
        var s = app.tab(2)
        s = app.tap(TestApp.numberOf(s, "/pages/life/info?id=$id"))
        assertEquals("pages/life/info", app.route)
        assertTrue("tea at noon" in s && "first!" in s, s)

        s = app.tap(numberAbove(s, "/static/heart-white.png"))
        // After the like, the filled heart shows a count of 1.
        assertTrue(Regex("heart-states.png\\s+1\\n").containsMatchIn(s), s)
        s = app.tap(app.find("idea.info.send"))
        assertTrue("-- toast: Please write a comment" in s, s)
        app.type(TestApp.numberOf(s, "input"), "lovely")
        s = app.tap(app.find("idea.info.send"))
        // The new comment is listed above gina's, and no input still holds "lovely", so sending
        // cleared the field.
        assertTrue(Regex("erin\\s+lovely[\\s\\S]*first!").containsMatchIn(s) && "\"lovely\"" !in s, s)
        TestApp.onServer {
            val p = TestApp.server.life.posts[0]
            assertEquals(setOf(me), p.likes)
            // The server keeps comments in the order they were added: gina's first, then mine.
            assertEquals(listOf("first!" to p.uid, "lovely" to me), p.comments.map { it.content to it.uid })
        }

        app.back()
        s = app.tap(TestApp.numberOf(app.screen(), "/pages/life/info?id=$id"))
        // Reopened, the post shows the like count 1 and the comment count 2 after their icons.
        assertTrue(Regex("heart-states.png\\s+1\\s+image /static/comment.png\\s+2\\n").containsMatchIn(s), s)
    }
}
