/*
 * Files a report on another user from that user's profile menu, and a feedback from the settings
 * help page. Each is first refused by a toast and then sent with an image. Both tests share one
 * app started in the companion. Every image pick uploads the same one-byte file, so each stored
 * upload is checked against byte 5.
 */
package shop

import app.TestApp
import io.dcloud.uniapp.runtime.UniNativeApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.startSignedIn
import pagesb.tab
import java.nio.file.Files

/** A report on another user and feedback from the settings, each with an uploaded image. */
class FeedbackTest {
    companion object {
        lateinit var app: UniNativeApp
        var other = ""
        @JvmStatic @BeforeAll fun start() {
            // The other user's id is captured inside the setup lambda, for the profile link in the
            // report test.
            app = startSignedIn("13800000941") { other = TestApp.signedInUser("13800000942") { it.nick = "mo"; it.sex = 1 }.first.id }
            System.setProperty("uni.images", Files.createTempFile("shot", ".png").also { Files.write(it, byteArrayOf(5)) }.toString())
        }
    }

    /**
     * Reads an upload under the server lock; a missing path fails the test through the non-null
     * assertion.
     */
    private fun uploaded(path: String) = synchronized(TestApp.server.lock) { TestApp.server.uploads.files[path]!!.toList() }

    @Test
    fun reportWithReasonAndImage() {
        app.tap(numberAbove(app.open("/pages/user/other_user?id=$other"), "group-3244.png"))
        app.choose(0)
        assertEquals("pages/user/report", app.route)
        app.tapText("色情低俗")
        var s = app.tapText("提交")
        assertTrue("-- toast: 请先填写举报内容" in s, s)
        app.type(app.find("请输入你的举报内容"), "rude messages")
        app.tap(TestApp.numberOf(app.screen(), "btn_addPhoto-1.png"))
        s = app.tapText("提交")
        assertTrue("感谢你的反馈" in s, s)
        val r = synchronized(TestApp.server.lock) { TestApp.server.profiles.reports.single() }
        // The server keeps each report as string fields, so type and report_type are compared as
        // text.
        assertEquals(listOf(other, "3", "rude messages", "1"), listOf(r["id"], r["type"], r["content"], r["report_type"]))
        assertEquals(listOf<Byte>(5), uploaded(r["image"]!!))
    }

    @Test
    fun feedbackNeedsContentAndAnImageAndKeepsTheChosenType() {
        app.tap(TestApp.numberOf(app.tab(4), "/pages/user/setting"))
        app.tap(TestApp.numberOf(app.screen(), "/pages/common/help"))
        assertEquals("pages/common/help", app.route)
        var s = app.tapText("help[3]")
        // Once help[3] is tapped it is no longer drawn as a plain view, while help[1] still is.
        assertTrue(Regex("\\[\\d+] view\\s+help\\[1]").containsMatchIn(s) && !Regex("\\[\\d+] view\\s+help\\[3]").containsMatchIn(s), s)
        s = app.tapText("user.account.submit")
        // The first refusal, with nothing typed yet; the second comes after the content is filled
        // in.
        assertTrue("-- toast: help[10]" in s, s)
        app.type(app.find("help[5]"), "cannot find the city list")
        s = app.tapText("user.account.submit")
        assertTrue("-- toast: help[11]" in s, s)
        // Twelve digits are typed but eleven are stored: the field keeps 13900000999.
        app.type(app.find("help[8]"), "139000009999")
        app.tap(TestApp.numberOf(app.screen(), "btn_addPhoto-1.png"))
        app.tapText("user.account.submit")
        assertEquals("pages/user/setting", app.route)
        val f = synchronized(TestApp.server.lock) { TestApp.server.profiles.feedback.single() }
        assertEquals(listOf("3", "cannot find the city list", "13900000999"), listOf(f["type"], f["content"], f["phone"]))
        assertEquals(listOf<Byte>(5), uploaded(f["images"]!!))
    }
}
