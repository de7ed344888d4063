/*
 * Covers what the app does at launch, based on its remote config: an unreadable minimum version, a
 * minimum above the app's own, and a preferred version above it. It also covers the notification
 * permission sheet. Each class sets the config in beforeLaunch so the splash reads it on start,
 * and startedView lets tests read the view intent the app sent, such as the store page.
 */
package ir.lantalor.app.subscription

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private const val STORE_LISTING = "https://play.google.com/store/apps/details?id=ir.lantalor.app"
private const val UPDATE = "به‌روزرسانی نوبیتا"

/** The view intent the app last started (the store listing, a payment page), or null. */
internal fun startedView(): Intent? =
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }

/** J1: the splash's error page and its retry. (The plain launch is MainActivityTest's.) */
@RunWith(RobolectricTestRunner::class)
class SplashErrorTest {
    // A config the app cannot read: the minimum version comes as a list, not a string
    @get:Rule
    val app = AppRule().beforeLaunch { it.setRemoteConfig("msv", listOf(1, 0)) }

    @Test
    fun splashShowsTheErrorThenRetriesIntoTheMainScreen() {
        app.manualClock()
        app.see("تلاش مجدد")
        assertFalse(app.hasText("خانه"))
        // The server gets a readable version before retry is tapped, so the retry can reach the
        // main screen.
        app.server.setRemoteConfig("msv", "1.0.0")
        app.node("تلاش مجدد").performClick()
        app.see("خانه")
    }
}

/** J2: a minimum supported version above the app's blocks it and offers only the store. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {
    @get:Rule
    val app = AppRule().beforeLaunch { it.setRemoteConfig("msv", "1.0.1") }

    @Test
    fun newerMinimumVersionBlocksTheAppAndOpensTheStore() {
        app.manualClock()
        app.see("نسخه فعلی شما دیگر پشتیبانی نمی‌شود", substring = true)
        // Lets any move to the main screen happen before checking that it did not.
        app.step(500)
        assertFalse(app.hasText("خانه"))
        app.node(UPDATE).performClick()
        app.step(200)
        assertEquals(STORE_LISTING, startedView()?.dataString)
    }
}

/** J3: a newer preferred version offers an update the user can put off. */
@RunWith(RobolectricTestRunner::class)
class SoftUpdateTest {
    @get:Rule
    val app = AppRule().beforeLaunch { it.setRemoteConfig("psv", "1.1.0") }

    @Test
    fun newerPreferredVersionOffersAnUpdateThatCanWait() {
        app.manualClock()
        app.see("بعداً")
        app.see("برای تجربه بهتر", substring = true)
        app.node(UPDATE).performClick()
        app.step(200)
        assertEquals(STORE_LISTING, startedView()?.dataString)
        // The update button leaves the prompt open, so putting the update off still works after
        // it.
        app.node("بعداً").performClick()
        app.step(1000)
        assertFalse(app.hasText("بعداً"))
        app.see("خانه")
    }
}

/** J4: the notification permission sheet over the main screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @get:Rule
    val app = AppRule()

    private val title = "دسترسی به اعلان‌ها"

    @Test
    fun allowAsksForThePermission() {
        app.manualClock()
        app.see(title)
        app.compose.onAllNodesWithText("فعال‌سازی")[0].performClick()
        app.step(500)
        // The recorded request must hold only the notification permission.
        val asked = shadowOf(app.compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.requestedPermissions?.toList())
        assertFalse(app.hasText(title))
    }

    @Test
    fun notNowHidesTheSheetWithoutAsking() {
        app.manualClock()
        app.see(title)
        app.node("فعلا نه").performClick()
        app.step(1000)
        assertFalse(app.hasText(title))
        assertEquals(null, shadowOf(app.compose.activity).lastRequestedPermission)
    }
}
