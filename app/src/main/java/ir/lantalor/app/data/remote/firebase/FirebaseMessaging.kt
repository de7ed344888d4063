/*
 * Receives push-token refreshes and persists each new token locally before returning.
 */
package ir.lantalor.app.data.remote.firebase

import dagger.hilt.android.AndroidEntryPoint
import ir.lantalor.app.data.local.fcm.FCMLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The push service. A new token is stored; FirebaseRepositoryImpl.listenToTokenChanges sends it to
 * the server once a session is active and then clears it.
 */
@AndroidEntryPoint
class FirebaseMessaging : Hilt_FirebaseMessaging() {

    /**
     * Set by Hilt through the generated base class before any callback runs.
     */
    @Inject lateinit var fcmLocalDataSource: FCMLocalDataSource

    // FCM calls this on its own worker thread, so waiting for the DataStore write is fine here.
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // runBlocking makes onNewToken wait until the token is written.
        runBlocking { fcmLocalDataSource.updateToken(token) }
    }
}
