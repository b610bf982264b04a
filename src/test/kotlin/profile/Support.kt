package profile

import app.TestApp
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.JSON
import server.Req
import server.User
import server.me

/** Starts the app signed in as a user set up by [setup], its loginUser as the sign-in answer gives it. */
internal fun startAs(phone: String, setup: (User) -> Unit = {}): Pair<UniNativeApp, User> {
    lateinit var user: User
    val app = TestApp.start {
        val (u, token) = TestApp.signedInUser(phone, setup)
        user = u
        // Built from the server's own me() answer under its lock, so loginUser has the fields a
        // sign-in gives.
        val login = synchronized(TestApp.server.lock) { TestApp.server.gson.toJson(me(u, Req(TestApp.server, emptyMap(), token, "127.0.0.1:${TestApp.server.port}"))) }
        setStorageSync("authorization", token)
        setStorageSync("loginUser", JSON.parse(login)!!)
    }
    return app to user
}

/** The [N] of the first screen line that contains [part]. */
internal fun UniNativeApp.num(part: String): Int = TestApp.numberOf(screen(), part)

/** The [N] of the first numbered line at or below the first screen line containing [part] (a field's row under its title). */
internal fun UniNativeApp.below(part: String): Int {
    val lines = screen().lines()
    // Lines before the title are dropped; firstNotNullOf throws if no numbered line follows.
    return lines.drop(lines.indexOfFirst { part in it }).firstNotNullOf(TestApp::numberIn)
}
