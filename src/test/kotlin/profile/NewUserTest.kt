package profile

import app.TestApp
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesb.t
import java.nio.file.Files

/** A new account after sign-in: sex, basic info with head image, interests and sign, then home. */
class NewUserTest {
    @Test
    fun newUserCompletesTheProfileStepsAndReachesHome() {
        // No setup, so the new user starts at the sex step.
        val (app, u) = startAs("13800000101")
        assertEquals("pages/index/select_sex", app.route)
        // cancelling the question clears the choice; a confirmed choice is stored and leads on
        app.tap(app.num("female.png"))
        // Cancel leaves the female icon unselected.
        assertTrue("female_selected.png" !in app.cancel())
        app.tap(app.num("female.png"))
        app.confirm()
        assertEquals("pages/index/improve", app.route)
        assertEquals(2, TestApp.onServer { u.sex })

        // nothing chosen yet: refused with the first missing item
        assertTrue("toast: " + t("improve[0]") in app.tap(app.find("index.next")))
        val head = Files.createTempFile("head", ".png").also { Files.write(it, byteArrayOf(9, 8, 7)) }
        System.setProperty("uni.images", head.toString())
        app.tap(app.num("avatar.png"))
        app.type(app.num("input"), "Mia")
        // a row that the other column's new choice leaves past the end of its list comes back to the last one
        app.tap(app.find("index.basicInfo.birthdayTip"))
        // Rows count from 0: year 70, month 0, day 30; moving to month 1 leaves row 30 past its
        // end, so it shows the 28th or 29th.
        app.type(app.num("picker-view"), "70,0,30")
        app.type(app.num("picker-view"), "70,1,30")
        assertTrue(Regex("-02-2[89]").containsMatchIn(app.tap(app.find("common.confirm"))))
        app.tap(app.find("index.basicInfo.locationTip"))
        app.type(app.num("picker-view"), "2,2")
        app.type(app.num("picker-view"), "3,2")
        assertTrue("宁波" in app.tap(app.find("common.confirm")))
        // Fields already set are reopened by the first numbered row under their title.
        app.tap(app.below("index.basicInfo.birthday："))
        // Month row 4 and day row 9 give -05-10.
        app.type(app.num("picker-view"), "70,4,9")
        app.tap(app.find("common.confirm"))
        app.tap(app.below("index.basicInfo.location："))
        app.type(app.num("picker-view"), "2,1")
        var s = app.tap(app.find("common.confirm"))
        assertTrue("深圳" in s && "-05-10" in s, s)
        app.tap(app.find("index.next"))
        assertEquals("pages/index/interests", app.route)
        TestApp.onServer {
            assertEquals("Mia", u.nick)
            assertEquals(302, u.cityId)
            assertTrue(u.birthday!!.endsWith("-05-10"))
            assertArrayEquals(byteArrayOf(9, 8, 7), TestApp.server.uploads.files[u.image])
        }
        // The stored loginUser now carries login_type 2.
        assertEquals(2, TestApp.onLoop { ((getStorageSync("loginUser") as UTSJSONObject)["login_type"] as Number).toInt() })

        // two interests (one chosen, dropped and chosen again), then the sign, then home
        listOf("美食", "露营", "露营", "露营").forEach { app.tap(app.find(it)) }
        // 露营 was tapped three times: chosen, dropped, chosen again, so two interests remain in tap
        // order.
        app.tap(app.find("common.save"))
        assertEquals("pages/index/sign", app.route)
        s = app.type(app.num("input"), "hello there")
        // 11 characters of a limit of 50.
        assertTrue("11/50" in s, s)
        app.tap(app.find("common.done"))
        assertEquals("pages/home/index", app.route)
        TestApp.onServer {
            assertEquals(listOf("美食", "露营"), u.interests.map { TestApp.server.profiles.interests[it] })
            assertEquals("hello there", u.profile["sign"])
        }
    }
}
