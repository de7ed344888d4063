/*
 * Picks an avatar on the user data screen and checks that the server saved it. The test clicks at
 * a point placed relative to the username field, picks a preset by content description and saves,
 * then reads usr/info.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19: choosing a profile picture on the user data screen. */
@RunWith(RobolectricTestRunner::class)
class AvatarJobTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    @Test
    fun chosenAvatarIsSaved() {
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://profile")
        app.tap("مشخصات کاربری")
        // The avatar has no semantics of its own: touch it, above the first field
        val field = app.node("نام کاربری").fetchSemanticsNode().boundsInRoot
        // centerX is the root's horizontal middle. The 60 is raw pixels, not scaled by density.
        app.compose.onRoot().performTouchInput { click(Offset(centerX, field.top - 60f)) }
        // Gives the picker 1.5 s of clock to open.
        app.step(1500)
        app.tapDescribed("male-2")
        app.tap("ذخیره تصویر پروفایل")
        app.see("تصویر پروفایل شما با موفقیت ذخیره شد.")
        // The saved preset's name comes back in the user info.
        assertTrue(app.api("GET", "usr/info").contains("\"avatar\":\"male-2\""))
    }
}
