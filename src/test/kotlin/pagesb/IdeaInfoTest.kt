/*
 * Adds one answer to the server's second stock question, opens the questions list from the invite
 * tab and follows that question's link to its answers.
 */
package pagesb

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Answer

/** Questions, reached from the invite tab: listed with their answer counts, each opening idea/idea_info. */
class IdeaInfoTest {
    @Test
    fun questionsAreListedAndOpenTheirAnswers() {
        var qid = ""
        var question = ""
        val app = startSignedIn("13800000041") { u ->
            TestApp.server.questions.list[1].let { qid = it.id; question = it.content }
            TestApp.server.questions.answers.add(Answer(TestApp.server.nextId(), qid, u.id, "slow breakfast"))
        }
        app.tab(1)
        var s = app.tap(app.find(t("user.otherUser.theWaySeesThings")))
        assertEquals("pages/idea/info", app.route)
        // The lazy match needs a 1 right before the answer title after the question. Regex.escape
        // keeps the question and the i18n text literal.
        assertTrue(Regex("${Regex.escape(question)}[\\s\\S]*?1" + Regex.escape(t("idea.answerTitle"))).containsMatchIn(s), s)
        // The list page must link exactly six times to idea_info.
        assertEquals(6, Regex("/pages/idea/idea_info\\?id=").findAll(s).count(), s)
        s = app.tap(TestApp.numberOf(s, "/pages/idea/idea_info?id=$qid"))
        assertEquals("pages/idea/idea_info", app.route)
        assertTrue(question in s && "slow breakfast" in s, s)
    }
}
