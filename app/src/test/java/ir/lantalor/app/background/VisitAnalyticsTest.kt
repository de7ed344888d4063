/*
 * Replaces FirebaseAnalytics.logEvent with a Robolectric shadow that records each event's name and
 * Bundle in a shared list, then drives the app to see which events leaving screens and switching
 * tabs produce. The shadow applies only because the test class names it in @Config and instruments
 * the analytics package. Its list lives in a companion object and so outlives each test, which is
 * why each test clears it first. The last test calls Analytics.logSuffixedEvent directly to check
 * the cap on event names.
 */
package ir.lantalor.app.background

import android.os.Bundle
import androidx.compose.ui.test.performClick
import com.google.firebase.analytics.FirebaseAnalytics
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.link
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Records what the app hands FirebaseAnalytics.logEvent (the library's own sending is not run). */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // Appends instead of sending, so the test reads the name and parameters exactly as the app
        // passed them.
        events += name to params
    }

    companion object {
        /**
         * CopyOnWriteArrayList lets app threads append while the test thread iterates.
         */
        val events = CopyOnWriteArrayList<Pair<String, Bundle?>>()
    }
}

/** J78: screen visits and tab switches reach the analytics SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class VisitAnalyticsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001")

    private val events get() = RecordingFirebaseAnalytics.events

    @Test
    fun leavingAScreenLogsItsVisitAndATabSwitchLogsTheTab() {
        app.manualClock()
        events.clear()
        app.see("خانه")
        app.node("بازار").performClick()
        app.step(500)
        // The logged names serve as the assert's message, so a failure shows what was logged
        // instead.
        assertTrue(events.map { it.first }.toString(), events.any { it.first == "dispose_home_tab" })

        app.link("papertrade://support")
        app.see("تیکت‌های من")
        // Each step after a screen shows gives the screen being left time to log its visit before
        // the next check.
        app.step(300)
        app.link("papertrade://profile")
        app.see("مشخصات کاربری")
        app.step(500)
        // lastOrNull takes the most recent support visit, in case more than one was logged.
        val visit = events.lastOrNull { it.first == "dispose_profile_support" }
        assertTrue(events.map { it.first }.toString(), visit != null)
        assertTrue(visit!!.second!!.getLong("total_time") >= 0)
    }

    @Test
    fun longEventNamesAreCutTo40Characters() {
        events.clear()
        Analytics.logSuffixedEvent(null, "dispose", "a_route_name_that_is_33_chars_xyz")
        // "dispose_" is 8 characters and the route 33, so 41 in all; the cap keeps the first 40,
        // which drops the final z.
        assertEquals("dispose_a_route_name_that_is_33_chars_xy", events.single().first)
    }
}
