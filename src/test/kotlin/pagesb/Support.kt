package pagesb

import app.TestApp
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts._uO
import server.User
import uni.UNIF079355.i18n

/** Starts the app signed in as a woman in city 101 (on home/index); [seed] runs on the server's data with that user. */
internal fun startSignedIn(phone: String, seed: (User) -> Unit = {}): UniNativeApp = TestApp.start {
    val (u, token) = TestApp.signedInUser(phone) { it.sex = 2; it.nick = "erin"; it.birthday = "1997-05-05"; it.cityId = 101 }
    // The seed runs under the server's lock, so its edits don't overlap the server's handling of
    // requests.
    synchronized(TestApp.server.lock) { seed(u) }
    setStorageSync("authorization", token)
    // Sex, nick and city match those set on the server just above, so the stored user agrees with
    // the server's.
    setStorageSync("loginUser", _uO("id" to u.id, "nick" to "erin", "image" to "", "sex" to 2, "login_type" to 2, "is_user_order" to 0,
        "image_status" to 1, "city_id" to 101, "city" to u.city(), "data" to _uO("ip_city" to "")))
}

/** Taps tab [i] of the tab bar (0 = home … 4 = me). */
internal fun UniNativeApp.tab(i: Int): String =
    tap(Regex("\\[(\\d+)]").findAll(screen().lines().first { it.startsWith("-- tab bar:") }).map { it.groupValues[1].toInt() }.toList()[i])

/**
 * Translated on the app's loop, so asserts compare with the text the app shows, not the key.
 */
internal fun t(key: String): String = TestApp.onLoop { i18n.global.t(key) }
