/*
 * Checks the settings page of one signed-in app, reached from tab 4, in three ordered tests that
 * share that app. Switch changes are read back through stored, which also asserts that the stored
 * setting matches the app's global one. The version test points the app at a second backend and
 * restores the shared one in finally. The last test signs out, so it must run last.
 */
package account

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import pagesb.startSignedIn
import pagesb.tab
import server.BackendServer
import uni.UNIF079355.getApp

/** The settings page from the me tab: notice and teen-mode switches, the version check, signing out. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class SettingTest {
    companion object {
        lateinit var app: UniNativeApp
        @BeforeAll @JvmStatic fun start() {
            app = startSignedIn("13800000311")
            app.tap(TestApp.numberOf(app.tab(4), "/pages/user/setting"))
        }
    }

    /** The stored setting [key], checked to match the app's global one. */
    private fun stored(key: String): Any? = TestApp.onLoop {
        assertEquals(getApp().globalData.setting[key], (getStorageSync("setting") as UTSJSONObject)[key])
        getApp().globalData.setting[key]
    }

    /**
     * Keeps the switch lines of a screen text. Each ends in [x] when on and [ ] when off, as the
     * tests check.
     */
    private fun switches(s: String = app.screen()) = s.lines().filter { "] switch" in it }

    /** Taps switch [i] (0 = notices, 1 = teen mode). */
    private fun switch(i: Int): String = app.tap(numberOfNth(app.screen(), i, "switch"))

    @Test @Order(1)
    fun noticeAndTeenModeSwitches() {
        assertEquals("pages/user/setting", app.route)
        switch(0)
        assertEquals(false, stored("notice"))
        // teen mode on: a close password is required
        assertTrue("开启青少年模式" in switch(1))
        // An empty close password leaves teen mode off: the second switch still ends in [ ].
        app.confirm("").let { assertTrue("必须填写关闭密码" in it && switches(it)[1].endsWith("[ ]"), it) }
        switch(1)
        app.confirm("1234")
        assertEquals("1234", stored("teen"))
        // teen mode off: only with that password
        assertTrue("关闭青少年模式" in switch(1))
        // A wrong password leaves teen mode on and keeps 1234 stored.
        app.confirm("0000").let { assertTrue("密码错误" in it && switches(it)[1].endsWith("[x]"), it) }
        assertEquals("1234", stored("teen"))
        switch(1)
        app.confirm("1234")
        // Turning teen mode off stores an empty password.
        assertEquals("", stored("teen"))
    }

    @Test @Order(2)
    fun versionCheckShowsTheNewVersionDialogOnlyWhenThereIsOne() {
        assertTrue("-- toast: user.setting.newVersion" in app.tap(app.find("user.setting.version")))
        // A second server that reports latestVersion 101; its port is read back for the backend
        // property.
        val newer = BackendServer(0, latestVersion = 101).start()
        try {
            System.setProperty("uni.backend", "127.0.0.1:${newer.port}")
            app.tap(app.find("user.setting.version"))
            assertEquals("pages/common/new_version", app.route)
        } finally {
            // Restores the shared server even when an assertion fails, so the later sign-out test
            // and other classes still reach it.
            System.setProperty("uni.backend", "127.0.0.1:${TestApp.server.port}")
            newer.stop()
        }
        app.back()
        assertEquals("pages/user/setting", app.route)
    }

    @Test @Order(3)
    fun signOutForgetsTheLoginAndStartsAgain() {
        app.tap(app.find("user.setting.logOut"))
        app.confirm()
        assertEquals("pages/index/login", app.route)
        TestApp.onLoop {
            assertEquals("", getStorageSync("authorization"))
            assertEquals("", getApp().globalData.authorization)
        }
    }
}
