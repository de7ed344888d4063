/*
 * Tests the account security screens. open follows the profile deep link and taps a menu item;
 * each test then works the switch or a contact form and checks usr/info on the server. Adding a
 * contact sends a code, typeOtp types the code sent to that contact, and the success message is
 * awaited before the server is read.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Contacts with a one-time code (J20, J21), two-step verification (J23) and its channel (J24). */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    private fun open(item: String) {
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://profile")
        app.tap(item)
    }

    @Test
    fun twoStepSwitchTurnsItOnAtTheServer() {
        open("امنیت حساب")
        // The first toggleable node on the security screen is the two-step switch. performClick
        // sends a touch to it.
        app.compose.onAllNodes(isToggleable())[0].performClick()
        // Polls usr/info until two-step shows as on.
        app.await("two-step on at the server") { app.api("GET", "usr/info").contains("\"otp_enabled\":true") }
    }

    @Test
    fun emailIsAddedWithACode() {
        open("مشخصات کاربری")
        app.tap("فعال سازی")
        app.type("trader@mail.example")
        app.tap("ارسال کد تایید")
        // typeOtp is given the contact that the code was sent to.
        app.typeOtp("trader@mail.example")
        app.see("ایمیل شما با موفقیت فعال شد.")
        assertTrue(app.api("GET", "usr/info").contains("\"email\":\"trader@mail.example\""))
    }

    @Test
    fun phoneIsChangedWithACode() {
        open("مشخصات کاربری")
        app.tap("تغییر شماره موبایل")
        app.type("09123334455")
        app.tap("ارسال کد تایید")
        app.see("تایید شماره موبایل")
        app.typeOtp("09123334455")
        app.see("شماره تلفن شما با موفقیت تغییر کرد.")
        // The server stores the new number in place of the old one.
        assertTrue(app.api("GET", "usr/info").contains("\"phone\":\"09123334455\""))
        // The app stores it as the phone: the hub shows the new number
        app.link("papertrade://profile")
        app.see("09123334455")
    }

    @Test
    fun emailChannelIsActivatedAndChosen() {
        open("امنیت حساب")
        // Two-step is turned on first and given 1.5 s of clock before the channel's activation is
        // used.
        app.compose.onAllNodes(isToggleable())[0].performClick()
        app.step(1500)
        app.tap("فعال سازی")
        app.type("trader@mail.example")
        app.tap("ارسال کد تایید")
        app.typeOtp("trader@mail.example")
        app.see("ایمیل شما با موفقیت فعال شد.")
        // The channel choice is checked at the server, polled until e-mail is the preference.
        app.await("e-mail chosen at the server") { app.api("GET", "usr/info").contains("\"otp_preference\":\"email\"") }
    }
}
