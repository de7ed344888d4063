/*
 * Tells the package manager, before launch, that a rationale should be shown for the notification
 * permission. It then checks that the permission sheet's allow button opens the app's notification
 * settings and requests no permission. Both tests tap the first node with the allow text and step
 * the clock before reading what was started or requested.
 */
package ir.lantalor.app.subscription

import android.Manifest
import android.app.Application
import android.provider.Settings
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4 once the user has refused before: allowing opens the app's notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule
    val app = AppRule().beforeLaunch {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Set in beforeLaunch so the value is in place before the sheet decides what allowing
        // does.
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
    }

    @Test
    fun allowOpensTheNotificationSettingsWhenARationaleIsDue() {
        app.manualClock()
        app.see("دسترسی به اعلان‌ها")
        app.compose.onAllNodesWithText("فعال‌سازی")[0].performClick()
        app.step(500)
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // The settings intent must name this app's package in EXTRA_APP_PACKAGE.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started?.action)
        assertEquals("ir.lantalor.app", started?.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun allowAsksNoPermissionWhenTheSettingsOpen() {
        app.manualClock()
        app.see("دسترسی به اعلان‌ها")
        app.compose.onAllNodesWithText("فعال‌سازی")[0].performClick()
        app.step(500)
        // The settings path must replace the permission request, not come on top of it.
        assertEquals(null, shadowOf(app.compose.activity).lastRequestedPermission)
    }
}
