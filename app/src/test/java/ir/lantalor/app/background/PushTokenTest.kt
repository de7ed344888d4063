/*
 * Checks that a token handed to the app's messaging service ends up stored on the server against
 * the logged-in phone number. Robolectric builds and creates the service, and onNewToken is called
 * on it directly, so no messaging backend is involved.
 */
package ir.lantalor.app.background

import ir.lantalor.app.data.remote.firebase.FirebaseMessaging
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J77 and J76: a new push token reaches the messaging service and is registered with the backend. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001")

    @Test
    fun newTokenIsSentToTheBackend() {
        app.manualClock()
        app.see("خانه")
        Robolectric.buildService(FirebaseMessaging::class.java).create().get().onNewToken("fcm-token-1")
        // The app's clock moves 100 ms at a time until the server has the token or ten seconds of
        // wall time pass, so a token that never arrives fails the assert instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (app.server.pushToken("09120000001") == null && System.currentTimeMillis() < end) app.step(100)
        assertEquals("fcm-token-1", app.server.pushToken("09120000001"))
    }
}
