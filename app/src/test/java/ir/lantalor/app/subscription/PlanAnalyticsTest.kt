/*
 * Records analytics events through a shadow and checks that closing the bronze buy sheet logs its
 * visit event. The event must carry the plan's id and name inside a nested args bundle.
 * instrumentedPackages lets Robolectric apply the shadow to the analytics classes.
 */
package ir.lantalor.app.subscription

import ir.lantalor.app.background.RecordingFirebaseAnalytics
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.link
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.openPlansHeader
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buy sheet's visit carries the chosen plan (J71's analytics). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class PlanAnalyticsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001")

    @Test
    fun buySheetVisitNamesThePlan() {
        app.manualClock()
        app.openPlansHeader()
        app.tap("برنزی")
        app.see("پرداخت")
        // Cleared once the sheet is open, so only events from closing it are looked at.
        RecordingFirebaseAnalytics.events.clear()
        app.tap("انصراف")
        app.step(500)
        val events = RecordingFirebaseAnalytics.events
        // lastOrNull picks the latest visit event if several were logged.
        val visit = events.lastOrNull { it.first == "dispose_subscription_verify_buy" }
        // On failure the message lists every recorded event name.
        assertTrue(events.map { it.first }.toString(), visit != null)
        val plan = visit!!.second!!.getBundle("args")!!
        assertEquals(2, plan.getInt("selected_plan_id"))
        assertEquals("bronze", plan.getString("selected_plan_name"))
    }
}
