package shop

import app.TestApp
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import pagesb.startSignedIn
import pagesb.tab
import uni.UNIF079355.getApp
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.PermissionStandIn
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files

/** The common pages: a web page with its title, the new-version dialog, the permission dialog. */
class CommonPagesTest {
    /**
     * The app starts once for the class, so every test here works on the same running app and its
     * state.
     */
    companion object {
        lateinit var app: UniNativeApp
        @JvmStatic @BeforeAll fun start() { app = startSignedIn("13800000951") }
    }

    @Test
    fun termsOpenInTheWebPageWhichReloads() {
        app.tap(TestApp.numberOf(app.tab(4), "/pages/user/setting"))
        var s = app.tap(TestApp.numberOf(app.screen(), "/pages/common/webview"))
        assertEquals("pages/common/webview", app.route)
        // The newline right after the address shows the first load has no query string; after a
        // refresh it gains ?t= and digits.
        assertTrue("user.setting.termsOfUse" in s && "web-view https://app-site.example/pact/user.html\n" in s, s)
        s = app.tapText("common.refresh")
        assertTrue(Regex("web-view https://app-site.example/pact/user.html\\?t=\\d+").containsMatchIn(s), s)
        app.tapText("common.close")
        assertEquals("pages/user/setting", app.route)
    }

    /** Opened as the settings page does when the server has a newer version; [compel] as the server gives it. */
    private fun newVersion(compel: Int): String {
        // compel is put in globalData.cache before the dialog page opens, all on the app's loop.
        TestApp.onLoop { getApp().globalData.cache = compel; openDialogPage(OpenDialogPageOptions(url = "/pages/common/new_version", animationType = "auto")) }
        return app.screen()
    }

    @Test
    fun newVersionOpensTheStoreAndClosesUnlessCompulsory() {
        var s = newVersion(1)
        // With compel 1 the close image group-15110.png is absent; with compel 0 it is present and
        // is tapped below.
        assertTrue("== pages/common/new_version (dialog over" in s && "group-15110.png" !in s, s)
        // Closes the first dialog so the second one does not open on top of it.
        TestApp.onLoop { closeDialogPage(null) }
        s = newVersion(0)
        val out = ByteArrayOutputStream()
        val was = System.out
        // openSchema is written to standard output, so output is captured around the tap and
        // always restored, even if the tap fails.
        System.setOut(PrintStream(out, true))
        try { app.tapText("common.newVersion.upgradeNow") } finally { System.setOut(was) }
        assertTrue("openSchema: market://details?id=com.example.app" in out.toString(), out.toString())
        s = app.tap(TestApp.numberOf(s, "group-15110.png"))
        assertTrue("new_version" !in s, s)
    }

    @Test
    fun pickerAsksForThePermissionWithTheDialogOverThePage() {
        val shot = Files.createTempFile("shot", ".png").toString()
        // chooseImage hands over the files named in uni.images, here one empty temp file.
        System.setProperty("uni.images", shot)
        app.open("/pages/common/help")
        // the first pick in a run: the system asks, the app's dialog explains over the page
        PermissionStandIn.storageAllowed = null
        // With storageAllowed null the picker asks first, so the permission dialog shows before
        // any image.
        var s = app.tap(TestApp.numberOf(app.screen(), "btn_addPhoto-1.png"))
        assertTrue("== pages/common/permission (dialog over pages/common/help)" in s && "permission.storege.title" in s && "-- modal: " in s, s)
        s = app.confirm()
        assertTrue("== pages/common/help ==" in s && "image $shot" in s, s)
        // later picks don't ask again
        s = app.tap(TestApp.numberOf(s, "btn_addPhoto-1.png"))
        // Both picks are on the page: the first one, after allowing, and this one, with no
        // question.
        assertEquals(2, s.lines().count { "image $shot" in it }, s)
        // denied (as in a run where the user refuses): the dialog closes and the page offers the app's settings
        PermissionStandIn.storageAllowed = null
        // storageAllowed is reset so the question comes again; cancel denies and the pick fails
        // with 1101005.
        app.tap(TestApp.numberOf(app.screen(), "btn_addPhoto-1.png"))
        s = app.cancel()
        assertTrue("== pages/common/help ==" in s && "-- modal: permission.store.1101005[0]" in s, s)
    }
}
