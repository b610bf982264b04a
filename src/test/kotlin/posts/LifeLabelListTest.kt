/*
 * Signs in, seeds two posts by gina under labels 3 and 5, and opens the label-3 list from tab 2.
 * It then likes a post, black-lists gina from the post menu and refreshes. Each step is checked on
 * the screen text and, through TestApp.onServer, on the shared server's likes and black list.
 * Finally it seeds 21 more posts to test paging.
 */
package posts

import app.TestApp
import io.dcloud.uniapp.framework.getCurrentPages
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.startSignedIn
import pagesb.t
import pagesb.tab
import server.Post
import server.User
import uni.UNIF079355.GenPagesLifeLabelList

/** A label's posts: only that label's are listed; a like is stored; black-listing the poster hides her posts. */
class LifeLabelListTest {
    @Test
    fun labelPostsLikedAndPosterBlackListed() {
        // Set inside the setup lambda, so it is read only after startSignedIn has run that lambda.
        lateinit var me: User
        lateinit var gina: User
        val app = startSignedIn("13800000071") { u ->
            me = u
            gina = other("13800000072", "gina")
            TestApp.server.life.posts.add(Post(TestApp.server.nextId(), gina.id, 3, "tea at noon", emptyList()))
            TestApp.server.life.posts.add(Post(TestApp.server.nextId(), gina.id, 5, "late gym", emptyList()))
        }
        var s = app.tab(2)
        s = app.tap(TestApp.numberOf(s, "/pages/life/label_list?label=3"))
        assertEquals("pages/life/label_list", app.route)
        assertTrue("tea at noon" in s && "late gym" !in s && t("life.LIFELABELS.food") in s, s)

        s = app.tap(numberAbove(s, "/static/heart-white.png"))
        assertTrue(Regex("heart-states.png\\s+1\\n").containsMatchIn(s), s)
        // posts[0] is the first post seeded, the label-3 post that was just liked.
        TestApp.onServer { assertEquals(setOf(me.id), TestApp.server.life.posts[0].likes) }

        s = app.tap(numberAbove(s, "/static/more.png"))
        // Menu entries are numbered from 0, so choose(1) below picks the black list.
        assertTrue("(0) ${t("user.report")}  (1) ${t("user.black")}" in s, s)
        app.choose(1)
        TestApp.onServer { assertTrue(gina.id in me.black) }
        s = app.tap(numberAbove(app.screen(), "/static/more.png"))
        assertTrue("(1) ${t("user.cancelBlack")}" in s, s)
        app.cancel()
        // A pull-down refresh reloads the list, now without gina's post.
        s = app.scroll("onRefresherrefresh")
        assertTrue("tea at noon" !in s, s)

        // more than a page: the end of the list reached twice while the next page is on its way adds it once
        TestApp.onServer { other("13800000073", "hugo").let { h -> for (i in 0..20) TestApp.server.life.posts.add(Post(TestApp.server.nextId(), h.id, 3, "note $i", emptyList())) } }
        // 21 posts are seeded but only 20 are shown, because the first page stops at 20.
        assertEquals(20, Regex("note \\d+").findAll(app.scroll("onRefresherrefresh")).count())
        // Two loads are called back to back on the loop, so the second starts before the first
        // one's answer arrives.
        TestApp.onLoop { (getCurrentPages().last().vm as GenPagesLifeLabelList).let { it.getData(); it.getData() } }
        // Expecting 21 matches that form a set of 21 names means each note appears exactly once.
        assertEquals((0..20).map { "note $it" }.toSet(), Regex("note \\d+").findAll(app.screen()).map { it.value }.toList().also { assertEquals(21, it.size) }.toSet())
    }
}
