/*
 * Follows the avatar through three screens. From home, the default avatar opens the profile, and
 * the user data screen saves a preset. Two back presses then return through the hub to home, and
 * each screen is checked for the user avatar's description.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.market.seeDesc
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapDescribed
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The avatar as drawn: the default one until a choice, then the chosen one on the hub, user data and header. */
@RunWith(RobolectricTestRunner::class)
class AvatarShownTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    private fun back() {
        // Back is dispatched on the UI thread through the activity's dispatcher, the same path a
        // real back press takes.
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Gives the previous screen a second of clock to show.
        app.step(1000)
    }

    @Test
    fun chosenAvatarShowsOnTheHubUserDataAndHeader() {
        app.manualClock()
        app.see("خانه")
        // The header's default avatar is the way into the profile
        app.seeDesc("آواتار پیش فرض")
        app.tapDescribed("آواتار پیش فرض")
        app.tap("مشخصات کاربری")
        // On the user data screen, the same description marks the avatar that opens the picker.
        app.tapDescribed("آواتار پیش فرض")
        app.tapDescribed("male-2")
        app.tap("ذخیره تصویر پروفایل")
        app.see("تصویر پروفایل شما با موفقیت ذخیره شد.")
        // The description changes once a choice has been saved.
        app.seeDesc("آواتار کاربر")
        back()
        // The security item shows that the hub is back on screen.
        app.see("امنیت حساب")
        app.seeDesc("آواتار کاربر")
        back()
        app.see("خانه")
        app.seeDesc("آواتار کاربر")
    }
}
