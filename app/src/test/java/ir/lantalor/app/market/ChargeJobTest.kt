/*
 * Follows a wallet top-up through the card gateway from start to finish. A paid plan is bought and
 * settled through the API, and the charge sheet preselects a plan and gateway. The pay button
 * opens the gateway address outside the app, and the gateway's redirect comes back to the activity
 * as a new intent. The server's markPaymentPaid and visitGateway play the user's part in paying,
 * and the balance is read before and after. decodingImages lets the gateway's logo load, so its
 * description can be found.
 */
package ir.lantalor.app.market

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapLast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so the charge sheet's gateway row lies within the window and its logos load
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ChargeJobTest {
    @get:Rule
    val app = AppRule().loggedInAs().decodingImages()

    @Test
    fun chargeThroughTheGatewayCreditsTheWallet() {
        // J65
        app.manualClock()
        app.tap("فعلا نه")
        // A paid plan (charging needs one), bought and paid on the plans screen's gateway
        app.api("POST", "sub/purchase", """{"plan_id":2,"gateway":"card"}""")
        app.server.markPaymentPaid(app.server.latestPaymentId("09120000001"))
        app.node("کیف پول").performClick()
        // 5000 is the paid plan's balance, which the top-up below should raise by the preselected
        // 1,000.
        app.see("5000")
        app.node("افزایش اعتبار").performClick()
        // The first plan (1,000 USDT) and the first gateway come preselected
        app.see("1,000 تتر")
        app.see("درگاه کارت بانکی")
        // The gateway's logo, loaded from its address
        app.seeDesc("card icon")
        // The sheet's pay button
        app.tapLast("پرداخت")
        app.step(2000)
        // The gateway page opens in a custom tab
        val id = app.server.latestPaymentId("09120000001")
        // nextStartedActivity takes the earliest intent the activity started that the test has not
        // read yet. The custom tab shows up as an ACTION_VIEW intent for the gateway's address.
        val opened = shadowOf(app.compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.data.toString().endsWith("sub/gateway/$id/"))
        // The gateway is paid, then redirects to the app's purchase link
        app.server.markPaymentPaid(id)
        // The redirect address goes to onNewIntent on the main thread, as when the app is brought
        // back from the custom tab.
        val back = app.server.visitGateway(id)
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(app.compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        }
        app.see("اعتبار شما با موفقیت افزایش یافت")
        app.tap("مشاهده موجودی", substring = true)
        // 5000 plus the preselected 1,000 gives 6000.
        app.see("6000")
    }
}
