/*
 * Follows the plans page's market-access guide to the markets screen as a guest. The link reaches
 * the running activity through onNewIntent, and the first scrollable container is scrolled to the
 * section. Once the markets screen is entered, the Compose clock no longer advances on its own, so
 * the test drives time itself in a polling loop.
 */
package ir.lantalor.app.subscription

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.platform.app.InstrumentationRegistry
import ir.lantalor.app.testing.AppRule
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J73: from the plans comparison, the market-access guide opens the markets of a layer. */
@RunWith(RobolectricTestRunner::class)
class MarketsByLayerTest {
    // A guest: its screens fall idle, so Compose's own clock can run the scrolls
    @get:Rule
    val app = AppRule()

    @Test
    fun marketAccessGuideOpensTheLayersMarkets() {
        app.waitForText("خانه")
        app.compose.runOnUiThread {
            // Delivers the link to the running activity as a new intent instead of starting
            // another activity.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
                app.compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse("papertrade://subscriptions")))
        }
        app.waitForText("طرح‌های اشتراک")
        // Index 0 is the first scrollable container; scrolling it to the section brings the
        // section's info icon into the tree.
        app.compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("دسترسی به بازارها"))
        // The first info icon is the market-access section's (the order-type one follows it)
        app.compose.onAllNodesWithContentDescription("اطلاعات")[0].performScrollTo().performClick()
        app.waitForText("راهنمای انواع بازارها")
        // The sheet's footer lies below Robolectric's small default screen: its button is run by its
        // click action rather than a touch
        app.waitForText("مشاهده بازارها")
        // The markets screen keeps recomposing: from here the clock moves by hand
        app.compose.mainClock.autoAdvance = false
        // The infix or binds looser than the .and calls, so this matches either a clickable node
        // with the text itself or a clickable node with a child that has it; onNode needs exactly
        // one such node.
        app.compose.onNode(hasText("مشاهده بازارها").and(hasClickAction()) or hasAnyChild(hasText("مشاهده بازارها")).and(hasClickAction()))
            .performSemanticsAction(SemanticsActions.OnClick)
        // Waits up to 15 seconds of real time. Each round sleeps 50 ms, runs the main looper's
        // tasks for 50 ms and moves the Compose clock 50 ms, since nothing else advances it once
        // autoAdvance is off.
        val end = System.currentTimeMillis() + 15_000
        while (!app.hasText("BTC / USDT") && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            app.compose.mainClock.advanceTimeBy(50)
        }
        // The loop also ends on timeout, so the text is asserted again here.
        assertTrue(app.hasText("BTC / USDT"))
    }
}
