/*
 * Configures the app at startup: WorkManager builds workers through Hilt's injected factory, and
 * onCreate gives Analytics its FirebaseAnalytics instance, so events logged after that are sent
 * rather than dropped.
 */
package ir.lantalor.app

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.HiltAndroidApp
import ir.lantalor.app.analytics.Analytics
import javax.inject.Inject

@HiltAndroidApp
class NobitaApp : Hilt_NobitaApp(), Configuration.Provider {
    /**
     * Hilt fills this during super.onCreate, so reading workManagerConfiguration before then
     * throws on the uninitialized lateinit.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager creates workers through Hilt's factory, so workers can receive injected
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }
}
