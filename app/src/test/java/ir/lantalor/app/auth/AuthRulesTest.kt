package ir.lantalor.app.auth

import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapDescribed
import ir.lantalor.app.testing.type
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
        app.server.signUp("09121112233", "password123")
        app.openEntrance()
        app.enterContact("12345")
        app.see("Enter a mobile number", substring = true)

        app.enterContact("09121112233")
        app.see("ورود به پرتو")
        // No password, no login
        app.compose.onNode(hasText("ورود") and hasClickAction()).assertIsNotEnabled()
        app.type("wrong-password")
        app.tap("ورود")
        app.see("The password is wrong")
        assertFalse(isLoggedIn())
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndEditGoesBackToTheContact() {
        app.openEntrance()
        app.enterContact("09121112233")
        app.see("تایید شماره موبایل")
        app.await("a code sent") { app.server.lastOtp("09121112233") != null }
        val wrong = if (app.server.lastOtp("09121112233") == "000000") "111111" else "000000"
        wrong.forEach { app.type(it.toString()) }
        app.see("The code is wrong")
        assertFalse(app.hasText("تعیین رمز عبور"))

        // A registration code names its contact with an edit action back to the entrance page
        app.tapDescribed("ویرایش")
        app.see("قوانین", substring = true)
    }

    @Test
    fun googleFailureShowsUnderItsButton() {
        // No Google account on the device (and no system credential service)
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        app.openEntrance()
        app.tapEntranceButton(1)
        app.see("No Google account on this device")
        app.step(500)
        assertFalse(isLoggedIn())
    }
}
