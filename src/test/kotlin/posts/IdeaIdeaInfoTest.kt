/*
 * Seeds two answers to the first stock question, from hank with 101 and ivy with 102, then opens
 * idea_info by route instead of through the tabs. It checks the two filters, the send rules and
 * collect toggling against the server, and the refresher flag around a refresh on the page's view
 * model.
 */
package posts

import app.TestApp
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import pagesb.t
import server.Answer
import uni.UNIF079355.GenPagesIdeaIdeaInfo

/** A question: answers by latest and by same city, an empty answer refused, an answer listed and stored, collect toggled. */
class IdeaIdeaInfoTest {
    @Test
    fun answersSortedAnsweredAndCollected() {
        var qid = ""
        var me = ""
        val app = startSignedIn("13800000091") { u ->
            me = u.id
            qid = TestApp.server.questions.list[0].id
            // add ties every answer to qid. Its call order makes ivy's answer the later one.
            val add = { uid: String, text: String -> TestApp.server.questions.answers.add(Answer(TestApp.server.nextId(), qid, uid, text)) }
            add(other("13800000092", "hank", 101).id, "by the sea")
            add(other("13800000093", "ivy", 102).id, "in the hills")
        }
        TestApp.onLoop { navigateTo(NavigateToOptions("/pages/idea/idea_info?id=$qid")) }
        var s = app.screen()
        // The count 2 comes before the answer title, and the later answer, ivy's, is listed above
        // hank's.
        assertTrue(Regex("2${Regex.escape(t("idea.answerTitle"))}[\\s\\S]*in the hills[\\s\\S]*by the sea").containsMatchIn(s), s)
        // Only hank's answer stays. He is the one seeded with 101, the city startSignedIn gives
        // me.
        s = app.tap(app.find(t("idea.info.sameCity")))
        assertTrue("by the sea" in s && "in the hills" !in s, s)
        s = app.tap(app.find(t("idea.info.latest")))
        assertTrue("by the sea" in s && "in the hills" in s, s)

        // find takes the raw key idea.info.send, so the button shows that key unchanged.
        s = app.tap(app.find("idea.info.send"))
        assertTrue("-- toast: Please write an answer" in s, s)
        app.type(TestApp.numberOf(s, "input"), "at home")
        s = app.tap(app.find("idea.info.send"))
        assertTrue(Regex("erin\\s+at home[\\s\\S]*in the hills").containsMatchIn(s), s)
        // last() is my answer because add appends, and it must hold the typed text and my uid.
        TestApp.onServer { assertEquals("at home" to me, TestApp.server.questions.answers.last().let { it.content to it.uid }) }

        // Each tap swaps the icon between group-16008 and group-16016, and the question's collects
        // set follows: first my id, then empty.
        s = app.tap(TestApp.numberOf(s, "/static/group-16008.png"))
        assertTrue("/static/group-16016.png" in s, s)
        TestApp.onServer { assertEquals(setOf(me), TestApp.server.questions.list[0].collects) }
        s = app.tap(TestApp.numberOf(s, "/static/group-16016.png"))
        assertTrue("/static/group-16008.png" in s, s)
        TestApp.onServer { assertTrue(TestApp.server.questions.list[0].collects.isEmpty()) }

        // a pull to refresh shows the refresher until the answers are in
        val info = { getCurrentPages().last().vm as GenPagesIdeaIdeaInfo }
        // Read in the same onLoop block as refre, the flag must already be true. Once screen()
        // shows the answers it must be false.
        assertTrue(TestApp.onLoop { info().refre(); info().refresherTriggered })
        assertTrue("in the hills" in app.screen() && !TestApp.onLoop { info().refresherTriggered })
    }
}
