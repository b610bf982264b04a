/*
 * Stores one answer of mine to the first stock question, finds it from the me tab, cancels one
 * delete and then confirms another, checking both the screen and the server.
 */
package pagesb

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Answer

/** My answers, from the me tab: listed under their questions; a delete asks first and a cancel keeps it. */
class UserIdeaTest {
    @Test
    fun myAnswerIsListedAndDeletedAfterConfirm() {
        var question = ""
        val app = startSignedIn("13800000051") { u ->
            val q = TestApp.server.questions.list[0].also { question = it.content }
            TestApp.server.questions.answers.add(Answer(TestApp.server.nextId(), q.id, u.id, "long walks"))
        }
        var s = app.tab(4)
        s = app.tap(TestApp.numberOf(s, "/pages/user/idea"))
        assertEquals("pages/user/idea", app.route)
        assertTrue(question in s && "long walks" in s, s)
        // The first delete only opens a modal with the i18n prompt. A cancel must leave the answer
        // on screen.
        s = app.tap(app.find("删除"))
        assertTrue("-- modal:" in s && t("user.answer.del") in s, s)
        s = app.cancel()
        assertTrue("long walks" in s, s)
        app.tap(app.find("删除"))
        s = app.confirm()
        assertTrue("long walks" !in s, s)
        // The list is empty only if the seeded answer was the server's sole one.
        synchronized(TestApp.server.lock) { assertTrue(TestApp.server.questions.answers.isEmpty()) }
    }
}
