/*
 * TestApp.start runs once for the class on empty storage, and both tests use the app it returns.
 * The first checks the route and the global state on the loop. The second opens help through its
 * navigator and goes back, leaving the stack at the login page.
 */
package app

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.JSON
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import uni.UNIF079355.GenPagesCommonHelp
import uni.UNIF079355.getApp

/** First launch on empty storage: default setting stored, no login, the start page leads to sign-in. */
class LaunchTest {
    companion object {
        @BeforeAll @JvmStatic fun start() { TestApp.start() }
    }

    @Test
    fun firstLaunchStoresDefaultSettingAndLeadsToSignIn() {
        assertEquals("pages/index/login", TestApp.app.route)
        TestApp.onLoop {
            val g = getApp().globalData
            assertEquals("", g.authorization)
            assertNull(g.loginUser)
            // Compared as JSON text, so the stored setting must match the global one key for key
            // and in the same order.
            assertEquals(JSON.stringify(g.setting), JSON.stringify(getStorageSync("setting")))
        }
    }

    @Test
    fun navigatorPassesQueryToOnLoadAndBackReturns() {
        val app = TestApp.app
        // The [N] of the first screen line containing this URL; -1 if the navigator is not shown.
        val n = TestApp.numberOf(app.screen(), "/pages/common/help?service=0&type=4")
        app.tap(n)
        assertEquals("pages/common/help", app.route)
        TestApp.onLoop {
            val help = getCurrentPages().last().vm as GenPagesCommonHelp
            // The query's type=4 reaches onLoad as 4, and service=0 becomes false.
            assertEquals(4, help.type.toInt())
            assertFalse(help.service)
            assertFalse(help.showTypes)
        }
        app.back()
        assertEquals("pages/index/login", app.route)
        // Going back pops the help page, leaving a stack of one page.
        assertEquals(1, TestApp.onLoop { getCurrentPages().length.toInt() })
    }
}
