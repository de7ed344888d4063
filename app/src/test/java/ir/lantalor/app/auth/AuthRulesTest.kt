/*
 * Drives the auth screens through AppRule and checks that each refusal shows on the page and
 * leaves no accessToken in the auth preferences. The cases cover local field checks made before
 * any request, the password rules that gate the set-password button, a wrong one-time code, and
 * Google sign-in with no credential service. isLoggedIn from AuthSteps is the shared check that
 * nothing logged in.
 */
package ir.lantalor.app.auth

import android.content.Context
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapDescribed
import ir.lantalor.app.testing.type
import ir.lantalor.app.testing.typeOtp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager

/** The refusals of the auth pages: each shows where the user typed, and nothing logs in. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun contactAndPasswordRefusalsShowUnderTheirFields() {
        // A known contact, so the valid phone later leads to the password page rather than
        // registration.
        app.server.signUp("09121112233", "password123")
        app.openEntrance()
        // An empty or malformed entry is refused on the page, before the server
        app.enterContact("")
        app.see("ورودی نمی‌تواند خالی باشد")
        app.enterContact("12345")
        app.see("شماره تلفن نامعتبر است")

        // Persian digits are read as the plain number
        app.enterContact("۰۹۱۲۱۱۱۲۲۳۳")
        app.see("ورود به نوبیتا")
        // No password, no login
        app.compose.onNode(hasText("تایید و ادامه") and hasClickAction()).assertIsNotEnabled()
        app.type("wrong-password")
        app.tap("تایید و ادامه")
        // The server's English message is shown unchanged, so the test checks its exact wording.
        app.see("The password is wrong")
        assertFalse(isLoggedIn())
    }

    /**
     * The set-password button waits for all three rules (each value below fails one of them); a
     * refusal of the server then shows its message.
     */
    @Test
    fun passwordRulesGateTheButtonAndTheServersRefusalShows() {
        app.openEntrance()
        app.enterContact("09125556677")
        app.typeOtp("09125556677")
        app.see("دارای حداقل 8 کاراکتر")
        app.see("شامل حروف بزرگ و کوچک")
        app.see("استفاده از اعداد")
        // The interaction is resolved again on each assert, so it follows the button through
        // recompositions.
        val button = app.compose.onNode(hasText("تایید و ادامه") and hasClickAction())
        button.assertIsNotEnabled()
        // Abc1 is too short, abcdefg1 has no capital and Abcdefgh has no digit. Only Abcdefg1
        // meets all three rules: 8 characters, mixed case and a digit.
        listOf("Abc1", "abcdefg1", "Abcdefgh", "Abcdefg1").forEach {
            app.compose.onNode(hasSetTextAction()).performTextReplacement(it)
            // Lets the rule checks recompose before the button's enabled state is read.
            app.step(300)
            if (it == "Abcdefg1") button.assertIsEnabled() else button.assertIsNotEnabled()
        }
        // Another sign-up takes the contact meanwhile
        app.server.signUp("09125556677", "password123")
        app.tap("تایید و ادامه")
        app.see("An account already uses this contact")
        assertFalse(isLoggedIn())
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndEditGoesBackToTheContact() {
        app.openEntrance()
        app.enterContact("09121112233")
        app.see("تایید شماره موبایل")
        app.await("a code sent") { app.server.lastOtp("09121112233") != null }
        // Picks a code sure to differ from the real one: if the server's code is 000000 the test
        // types 111111, and otherwise 000000.
        val wrong = if (app.server.lastOtp("09121112233") == "000000") "111111" else "000000"
        // Typed one digit at a time; the sixth digit submits the code.
        wrong.forEach { app.type(it.toString()) }
        app.see("The code is wrong")
        // The set-password page never opened, so the wrong code kept the flow on the code page.
        assertFalse(app.hasText("تعیین رمز عبور"))

        // A registration code names its contact with an edit action back to the entrance page
        app.tapDescribed("ویرایش")
        // Back on the entrance page, recognised by the terms text it shows.
        app.see("قوانین", substring = true)
    }

    @Test
    fun googleFailureShowsUnderItsButton() {
        // No Google account on the device (and no system credential service)
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        app.openEntrance()
        app.tap("ورود با گوگل")
        app.see("No Google account on this device")
        // Half a second more gives any late login time to save its token before the check.
        app.step(500)
        assertFalse(isLoggedIn())
    }
}
