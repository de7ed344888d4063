/*
 * Tests the profile hub and its account screens. Each test starts from openProfile, which waits
 * for home, follows the profile deep link and waits for the hub. Results are checked on screen,
 * through the activity's theme flow, or by the message shown after a save.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import ir.lantalor.app.data.local.profile.ThemeLocalDataSource
import ir.lantalor.app.testing.AppRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.test.performTextReplacement
import org.robolectric.RobolectricTestRunner

/** Jobs of the profile hub and account settings (J6, J17, J18, J22, J29), from the profile deep link. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    private fun openProfile() {
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://profile")
        app.see("مشخصات کاربری")
    }

    @Test
    fun profileHubShowsTheAccountAndItsMenu() {
        openProfile()
        // No name yet: "-", then the phone number the account was made with, and no subscription
        app.see("09120000001")
        app.see("-")
        app.see("اشتراک ندارید")
        app.see("امنیت حساب")
    }

    @Test
    fun themeToggleStoresTheOtherTheme() {
        openProfile()
        app.tapDescribed("تغییر تم")
        // Robolectric's system theme is light, so the toggle stores dark
        app.await("dark theme stored") {
            // Each poll reads the first value of the activity's theme flow, blocking until it
            // arrives.
            runBlocking { app.compose.activity.themeConfig.themeFlow.first() } == ThemeLocalDataSource.Theme.DARK
        }
    }

    @Test
    fun usernameIsSavedAndShownOnTheHub() {
        openProfile()
        app.tap("مشخصات کاربری")
        app.tap("ایجاد نام کاربری")
        // type fills the open field with the new username.
        app.type("trader1")
        app.tap("ذخیره نام کاربری")
        app.see("نام کاربری شما با موفقیت ذخیره شد.")
        // The hub's name falls back to the username
        app.link("papertrade://profile")
        app.see("حساب کاربری")
        app.see("trader1")
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        openProfile()
        app.tap("امنیت حساب")
        app.tap("تغییر رمز عبور")
        // Field 0 holds the current password and field 1 the new one.
        app.typeAt(0, "wrong-pass1")
        app.typeAt(1, "Newpass456")
        app.tap("تایید و ادامه")
        // The fixed wait gives the server's refusal time to come back before the absence check.
        app.step(1500)
        assertFalse(app.hasText("رمز عبور شما با موفقیت تغییر کرد."))
        // Only the first field is replaced, so the new password stays in field 1.
        app.compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction())[0].performTextReplacement("password123")
        app.step(300)
        app.tap("تایید و ادامه")
        app.see("رمز عبور شما با موفقیت تغییر کرد.")
    }

    @Test
    fun aboutUsOpensTheTerms() {
        openProfile()
        app.tap("درباره نمونه")
        app.see("قوانین و مقررات")
        app.tap("قوانین و مقررات")
        // The terms screen replaces the about page
        assertFalse(app.hasText("درباره کاوینو"))
    }
}
