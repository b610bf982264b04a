/*
 * Signs a phone number in through startSignedIn, then edits the server's entry for that token and
 * opens tab 4. The me page must still load with its edit link. Both the stored and the global
 * authorization must change to a new token the server maps back to a user.
 */
package api

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import pagesb.tab

/** A stale token against the server replacement: the me tab's requests refresh it and go through. */
class StaleTokenTest {
    @Test
    fun staleTokenIsRefreshedAndTheRequestRetried() {
        val app = startSignedIn("13800000091")
        val old = TestApp.onLoop { getStorageSync("authorization") as String }
        // Under the server's lock, the token's entry keeps its first value and has its second
        // replaced with 0L.
        synchronized(TestApp.server.lock) { TestApp.server.tokens[old] = TestApp.server.tokens[old]!!.first to 0L }
        val s = app.tab(4)
        assertEquals("pages/user/index", app.route)
        assertTrue("/pages/user/edit" in s, s)
        val fresh = TestApp.onLoop { getStorageSync("authorization") as String }
        assertNotEquals(old, fresh)
        assertEquals(fresh, TestApp.onLoop { uni.UNIF079355.app.globalData.authorization })
        synchronized(TestApp.server.lock) { assertTrue(TestApp.server.userOf(fresh) != null) }
    }
}
