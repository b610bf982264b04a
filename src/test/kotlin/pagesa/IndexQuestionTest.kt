package pagesa

import app.TestApp
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** A man without an order is sent to the question step; an answer leads through matching to the order page. */
class IndexQuestionTest {
    @Test
    fun answerLeadsThroughSearchToUserOrder() {
        var uid = ""
        val app = TestApp.start {
            val (u, token) = TestApp.signedInUser("13800000031") { it.sex = 1 }
            uid = u.id
            setStorageSync("authorization", token)
            // A man with is_user_order 0 is sent to the question step.
            setStorageSync("loginUser", _uO("id" to u.id, "sex" to 1, "login_type" to 1, "is_user_order" to 0))
        }
        assertEquals("pages/index/question", app.route)
        // The server keeps the step the user reached.
        synchronized(TestApp.server.lock) { assertEquals("question", TestApp.server.users[uid]!!.registerStep) }
        // nothing chosen yet: next stays here
        app.tap(app.find("index.next"))
        assertEquals("pages/index/question", app.route)
        app.tap(app.find("23-26岁"))
        app.tap(app.find("index.next"))
        assertEquals("pages/index/search", app.route)
        // the order page scrolls on a 10 ms timer and so never goes idle: read the page stack directly
        val top = { TestApp.onLoop { getCurrentPages().last().route } }
        val until = System.currentTimeMillis() + 8000
        // Polls every 200 ms for up to 8 s.
        while (top() != "pages/index/user_order" && System.currentTimeMillis() < until) Thread.sleep(200)
        assertEquals("pages/index/user_order", top())
    }
}
