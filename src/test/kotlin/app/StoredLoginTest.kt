/*
 * The prepare block of TestApp.start runs on the loop before main, so the token, a login user with
 * sex 0 and a setting are in storage when the app launches. The test then checks that the start
 * page routes to select_sex and that globalData holds the stored values.
 */
package app

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import uni.UNIF079355.getApp

/** A launch with a stored sign-in: GenApp reads it back and the start page routes by the user's state. */
class StoredLoginTest {
    @Test
    fun launchReadsStoredLoginAndSettingAndAsksForSex() {
        val app = TestApp.start {
            // signedInUser registers the user on the server, so the stored token is one the server
            // accepts.
            val (u, token) = TestApp.signedInUser("13800000001")
            setStorageSync("authorization", token)
            setStorageSync("loginUser", _uO("id" to u.id, "nick" to "ann", "sex" to 0, "login_type" to 1, "is_user_order" to 0))
            setStorageSync("setting", _uO("notice" to false, "teen" to "1234"))
        }
        assertEquals("pages/index/select_sex", app.route)
        TestApp.onLoop {
            val g = getApp().globalData
            assertEquals("ann", (g.loginUser as UTSJSONObject)["nick"])
            assertEquals(getStorageSync("authorization"), g.authorization)
            assertEquals("1234", g.setting["teen"])
            // notice was stored as false and is read back from storage, unchanged by the launch.
            assertEquals(false, (getStorageSync("setting") as UTSJSONObject)["notice"])
        }
    }
}
