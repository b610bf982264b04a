package profile

import app.TestApp
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.tab
import java.nio.file.Files

/** Editing my profile through the edit page's pickers and inputs, and my album: add a photo, delete it. */
class UserEditTest {
    @Test
    fun profileEditIsSavedAndReadBack() {
        val (app, u) = startAs("13800000102") { it.sex = 2; it.nick = "erin"; it.birthday = "1997-05-05"; it.cityId = 101 }
        app.tab(4)
        app.tap(app.num("/pages/user/edit"))
        assertEquals("pages/user/edit", app.route)
        // the job picker draws from its first render; an occupation row past the end of the next category's list comes back to its last one
        val job = app.tap(app.below("user.editProfile.job"))
        assertTrue("! error" !in job, job)
        app.type(app.num("picker-view"), "0,2")
        app.type(app.num("picker-view"), "2,2")
        // 培训师 shows after the category change.
        assertTrue("培训师" in app.tap(app.find("common.confirm")))
        // each picker: rows chosen, then confirmed (the job picker has two columns, the date three)
        val picks = linkedMapOf("height" to "20", "weight" to "15", "qualification" to "2", "job" to "2,1",
            "income" to "3", "emotional" to "1", "birthday" to "70,11,30", "location" to "3,1")
        // Rows count from 0: height row 20 shows 170cm, weight row 15 shows 50kg.
        for ((field, rows) in picks) {
            app.tap(app.below("user.editProfile.$field"))
            app.type(app.num("picker-view"), rows)
            app.tap(app.find("common.confirm"))
        }
        app.type(app.below("user.editProfile.firstName"), "Erin B")
        var s = app.type(app.num("textarea"), "likes rivers")
        for (shown in listOf("170cm", "50kg", "本科", "培训师", "2万-5万", "离异", "-12-31", "宁波", "12/50")) assertTrue(shown in s, shown)
        app.tap(app.find("common.save"))
        assertEquals("pages/user/index", app.route)
        TestApp.onServer {
            assertEquals("Erin B", u.nick)
            assertTrue(u.birthday!!.endsWith("-12-31"))
            assertEquals(402, u.cityId)
            // Income, qualification and emotional are stored one above their row: 3 to 4, 2 to 3,
            // 1 to 2.
            assertEquals(mapOf<String, Any>("sign" to "likes rivers", "job" to "培训师", "height" to 170, "weight" to 50, "income" to 4,
                "qualification" to 3, "emotional" to 2), u.profile)
        }
        // the profile as the server gives it to others
        TestApp.onLoop { navigateTo(NavigateToOptions("/pages/user/other_user?id=" + u.id)) }
        s = app.screen()
        assertTrue("Erin B, " in s && "likes rivers" in s, s)
        app.back()

        // the album: a photo is uploaded and added, then deleted
        val photo = Files.createTempFile("album", ".png").also { Files.write(it, byteArrayOf(5, 6)) }
        System.setProperty("uni.images", photo.toString())
        app.tap(app.num("/pages/user/edit"))
        s = app.tap(numberAbove(app.screen(), "btn_addPhoto.png"))
        // The server names the upload; the page shows it under that path.
        val key = TestApp.onServer { u.album.single().path }
        assertTrue("/$key" in s, s)
        assertEquals(listOf<Byte>(5, 6), TestApp.onServer { TestApp.server.uploads.files[key]!!.toList() })
        // group-14753 deletes the album's only photo.
        s = app.tap(app.num("group-14753.png"))
        assertTrue(key !in s, s)
        assertTrue(TestApp.onServer { u.album.isEmpty() })
    }
}
