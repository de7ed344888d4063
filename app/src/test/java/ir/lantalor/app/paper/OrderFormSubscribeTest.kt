/*
 * Checks the order form's subscribe button for a logged-in user without a subscription. The button
 * logs an analytics event naming its source and opens the plans screen. Firebase Analytics calls
 * are captured by a Robolectric shadow, which applies only because the Firebase package is
 * instrumented.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.background.RecordingFirebaseAnalytics
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tapLast
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order form without a subscription: its subscribe button counts the click and opens the plans. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class OrderFormSubscribeTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun subscribeButtonLogsItsSourceAndOpensThePlans() {
        app.openTradeTab()
        if (app.hasText("فعلا نه")) app.node("فعلا نه").tap()
        app.see("اشتراک ندارید")
        // Cleared so that single() sees only this tap's event; single() throws if there is no such
        // event or more than one.
        RecordingFirebaseAnalytics.events.clear()
        // The banner's button comes first, the form's last
        app.tapLast("خرید اشتراک")
        app.see("طرح‌های اشتراک")
        val click = RecordingFirebaseAnalytics.events.single { it.first == "sub_click_orderbook" }
        assertEquals("order-form", click.second!!.getString("source"))
    }
}
