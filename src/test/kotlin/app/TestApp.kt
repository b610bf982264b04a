package app

import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.EventLoop
import server.BackendServer
import server.User
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.PermissionStandIn
import java.nio.file.Files

/**
 * Starts the app the way the host does, on a fresh data folder and against the server replacement
 * on a free port. main() registers the routes once per JVM, so start it once per test class.
 */
object TestApp {
    lateinit var server: BackendServer
    lateinit var app: UniNativeApp

    /** [prepare] runs on the event loop before main(app), e.g. to put values in storage. The image picker's permission counts as allowed. */
    fun start(prepare: () -> Unit = {}): UniNativeApp {
        // Set before main so the image picker's permission check passes.
        PermissionStandIn.storageAllowed = true
        // A new data folder each start, so no storage carries over from an earlier start.
        System.setProperty("uni.dataDir", Files.createTempDirectory("uni-data").toString())
        // Port 0 takes a free port. The real one is read back from server.port.
        server = BackendServer(0).start()
        System.setProperty("uni.backend", "127.0.0.1:${server.port}")
        // Runs before the app exists, so values put in storage are there at launch.
        EventLoop.call(prepare)
        app = UniNativeApp()
        uni.UNIF079355.main(app)
        app.screen()
        return app
    }

    /** A user the server knows, signed in: returns the user and a valid token. */
    fun signedInUser(phone: String, setup: (User) -> Unit = {}): Pair<User, String> = synchronized(server.lock) {
        val u = User(server.nextId(), phone).also(setup)
        server.users[u.id] = u
        u to server.issueToken(u)
    }

    /** The [N] of the screen line that contains [part] (e.g. a navigator's url), -1 if none. */
    fun numberOf(screen: String, part: String): Int = screen.lines().firstOrNull { part in it }?.let(::numberIn) ?: -1

    /** The [N] on one screen line, null if it has none. */
    fun numberIn(line: String): Int? = Regex("\\[(\\d+)]").find(line)?.groupValues?.get(1)?.toInt()

    /**
     * Runs block on the event loop, waits for it and returns its result.
     */
    fun <T> onLoop(block: () -> T): T = EventLoop.call(block)

    /** Reads or changes what the server holds, under its lock. */
    fun <T> onServer(block: () -> T): T = synchronized(server.lock, block)
}
