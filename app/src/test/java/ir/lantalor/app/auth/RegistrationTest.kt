/*
 * Runs the registration paths end to end. A phone gets a code and then sets a password with a
 * referral code. The SMS retriever broadcast fills the code field. Google sign-in goes through
 * androidx.credentials with an account added to the shadow AccountManager. Each path ends when the
 * auth preferences hold an accessToken or the next page shows.
 */
package ir.lantalor.app.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.type
import ir.lantalor.app.testing.typeOtp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule
    val app = AppRule()

    /** J10: a new phone gets a registration code, then sets a password with a friend's referral code and is logged in. */
    @Test
    fun newPhoneRegistersWithReferralCode() {
        app.server.signUp("09120000009", "password123") // the first account: referral code R1001
        app.openEntrance()
        app.enterContact("09121112233")
        app.see("تایید شماره موبایل")
        app.typeOtp("09121112233")
        app.see("تعیین رمز عبور")
        app.type("Secret123")
        // Opens the referral field, so two editable fields are on screen afterwards.
        app.tap("کد معرف دارم")
        // A code no account has is refused under its field; a friend's code goes through
        app.type("NOPE")
        app.tap("تایید و ادامه")
        app.see("The referral code is not valid")
        // Index 1 is the referral field, the second editable node after the password; replacing
        // its text swaps NOPE for R1001.
        app.compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("R1001")
        app.step(300)
        app.tap("تایید و ادامه")
        app.await("the session saved") { isLoggedIn() }
        app.see("کیف پول")
    }

    /**
     * J13: the SMS the retriever hands over fills the code field, which then submits itself; a
     * phone typed in Persian digits is read as that phone.
     */
    @Test
    fun smsCodeFillsTheCodeField() {
        app.openEntrance()
        app.enterContact("۰۹۱۹۸۷۶۵۴۳۲")
        app.see("تایید شماره موبایل")
        // The masked phone shows the Persian digits became 09198765432 before the code was
        // requested.
        app.see("0919***5432", substring = true)
        app.await("a code sent") { app.server.lastOtp("09198765432") != null }
        // Built the way the retriever delivers it: a SUCCESS status and a message whose text holds
        // the recorded code among other words.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code: ${app.server.lastOtp("09198765432")} abc123XYZ")
        // Sent as an app broadcast, so the receiver for SMS_RETRIEVED_ACTION gets it without any
        // real SMS.
        ApplicationProvider.getApplicationContext<Context>().sendBroadcast(sms)
        // The set-password page appearing shows the code was both filled in and submitted.
        app.see("تعیین رمز عبور")
    }

    /** J12: Google sign-in with the device's Google account logs in and opens the main screen. */
    @Test
    fun googleSignInLogsIn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // No system credential service: androidx.credentials falls back to the stand-in provider
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // The account is typed com.google, so it counts as a Google account on the device.
        shadowOf(AccountManager.get(context)).addAccount(Account("name@mail.example", "com.google"))
        app.openEntrance()
        app.tap("ورود با گوگل")
        app.await("the session saved") { isLoggedIn() }
        app.see("کیف پول")
    }
}
