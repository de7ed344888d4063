/*
 * Checks the order-confirmation sheet's opt-out. Ticking its box updates the user profile on the
 * server, and the next limit order is placed with no sheet. Two limit orders reaching the server
 * prove that the second one went through without the sheet.
 */
package ir.lantalor.app.paper

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tapLast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DontShowAgainTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Test
    fun checkedBoxSkipsTheConfirmSheetNextTime() {
        // J51: ticking "don't show again" on the sheet saves the profile setting; the next order
        // goes out without the sheet.
        app.openTradeTabWithTrial()
        app.fill("90000", "100")
        app.tapLast("خرید")
        app.see("تایید")
        // The sheet's own label, as VerifyOrderBottomSheet.kt writes it; the box is the row's clickable without text.
        val label = "\u062f\u06cc\u06af\u0631 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0646\u0634\u0648\u062f"
        // Finds the box as a clickable node without text of its own whose parent also holds the
        // label.
        app.compose.onAllNodes(
            hasClickAction() and hasParent(hasAnyChild(hasText(label))) and
                SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        )[0].tap()
        app.step(1000)
        // The profile the server now holds must carry the setting switched off.
        assertTrue(serverCall("usr/info").contains("\"show_paper_order_confirm\":false"))
        app.tapLast("تایید")
        app.step(2000)

        app.fill("91000", "100")
        app.tapLast("خرید")
        app.step(2000)
        assertFalse(app.hasText("تایید"))
        // Counts limit-mode orders in the server's list. Both the confirmed order and the one sent
        // without the sheet must be there.
        assertEquals(2, Regex("\"mode\":\"limit\"").findAll(serverOrders()).count())
    }
}
