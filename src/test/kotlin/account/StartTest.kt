package account

import app.TestApp
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import uni.UNIF079355.getApp
import uts.sdk.modules.DCloudUniPrivacy.PrivacyStandIn

/** The start page: the stored login picks the next screen; the privacy window goes on when agreed, leaves the app when refused. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class StartTest {
    companion object {
        lateinit var app: UniNativeApp
        /**
         * The token of a user the server knows. Every start sets it as the authorization.
         */
        var token = ""
        @BeforeAll @JvmStatic fun start() {
            app = TestApp.start()
            token = TestApp.signedInUser("13800000301") { it.sex = 1 }.second
        }
    }

    /** Opens the start page with [user] as the stored login; the route it ends on. */
    private fun startWith(user: UTSJSONObject?): String {
        TestApp.onLoop {
            // Set before the relaunch, because the start page picks its route from these.
            getApp().globalData.authorization = token
            getApp().globalData.loginUser = user
            reLaunch(ReLaunchOptions("/pages/index/start"))
        }
        return app.route
    }

    @Test @Order(1)
    fun storedLoginPicksTheNextScreen() {
        // An id and city go home. With login_type 1 and is_user_order 0, sex 1 goes to question
        // and sex 2 goes to improve.
        assertEquals("pages/home/index", startWith(_uO("id" to "1", "login_type" to 2, "sex" to 1, "city_id" to 101)))
        assertEquals("pages/index/question", startWith(_uO("login_type" to 1, "sex" to 1, "is_user_order" to 0)))
        assertEquals("pages/index/improve", startWith(_uO("login_type" to 1, "sex" to 2, "is_user_order" to 0)))
        // a token but no user: the one-click page, which falls back to the phone login (no carrier here)
        assertEquals("pages/index/login", startWith(null))
    }

    @Test @Order(2)
    fun privacyWindowAgreedGoesOn() {
        // This stays set for test 3, which relies on the privacy window showing again.
        PrivacyStandIn.needAuthorization = true
        assertEquals("pages/index/start", startWith(null))
        app.tap(app.find("同意并继续"))
        assertEquals("pages/index/login", app.route)
    }

    @Test @Order(3)
    fun privacyWindowRefusedLeavesTheApp() {
        startWith(null)
        assertTrue("(the app has exited)" in app.tap(app.find("不同意")))
    }
}
