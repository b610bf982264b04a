package app

import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import uni.UNIF079355.permissionListener

/** GenApp's background rule: hiding the app stops the permission listener, coming back makes a new one. */
class AppHideTest {
    @Test
    fun hidingStopsThePermissionListenerAndResumingMakesANewOne() {
        val app = TestApp.start()
        val first = TestApp.onLoop { permissionListener }
        assertNotNull(first)
        // Going to the background drops the permission listener.
        app.command("hide")
        assertNull(TestApp.onLoop { permissionListener })
        app.command("resume")
        // Resuming creates a new listener rather than bringing back the old one.
        assertNotSame(first, TestApp.onLoop { permissionListener })
        assertNotNull(TestApp.onLoop { permissionListener })
    }
}
