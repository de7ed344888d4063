/*
 * Opens the password page and reads back the text the password field lays out, through its
 * text-layout semantics action, before and after each toggle.
 */
package ir.lantalor.app.auth

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.text.TextLayoutResult
import ir.lantalor.app.market.seeDesc
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.tapDescribed
import ir.lantalor.app.testing.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The password field's show/hide toggle, on the login screen. */
@RunWith(RobolectricTestRunner::class)
class PasswordToggleTest {
    @get:Rule
    val app = AppRule()

    /** The text the password field draws (masked or not). */
    private fun drawnText(): String {
        // The last editable node on screen is taken as the password field.
        val field = app.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().last()
        val layouts = ArrayList<TextLayoutResult>()
        // The action fills the list with the field's current layout. Its input text is what is
        // drawn, so it holds bullets while masked.
        field.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.text.text
    }

    @Test
    fun toggleShowsThenHidesThePassword() {
        app.server.signUp("09121112233", "password123")
        app.openEntrance()
        app.enterContact("09121112233")
        app.seeDesc("نمایش رمز عبور")
        app.type("secret12")
        // Eight characters typed, so the mask is eight U+2022 bullets.
        assertEquals("\u2022".repeat(8), drawnText())
        app.tapDescribed("نمایش رمز عبور")
        assertEquals("secret12", drawnText())
        // The toggle's description changed after the first tap, so the second tap finds it by its
        // other label.
        app.tapDescribed("پنهان کردن رمز عبور")
        assertEquals("\u2022".repeat(8), drawnText())
    }
}
