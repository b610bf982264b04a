package account

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** GenApp's back on the last page: the first asks again with a toast, a second within 2 s exits. */
class AppBackTest {
    @Test
    fun doubleBackOnTheLastPageExits() {
        val app = TestApp.start()
        // The first back on the last page only shows this toast and stays on the login page.
        val again = "-- toast: 再按一次退出应用"
        var s = app.back()
        assertTrue(again in s, s)
        assertEquals("pages/index/login", app.route)
        Thread.sleep(2100) // the window is over: this back asks again
        s = app.back()
        assertTrue(again in s, s)
        assertFalse("exited" in s)
        // This third back comes within 2 s of the second, so the app exits.
        assertTrue("(the app has exited)" in app.back())
    }
}
