/*
 * Logs in through the UI against the test server, and also uses a plain OkHttpClient of its own to
 * change account settings or try a login directly. Together they cover a password login, two-step
 * login with code expiry and resend, and a password reset checked afterwards by direct logins.
 */
package ir.lantalor.app.auth

import android.os.Looper
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.type
import ir.lantalor.app.testing.typeOtp
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val app = AppRule()

    /** A call of the test's own to the stand-in server (as another client of the account would). */
    private fun call(method: String, path: String, json: String, token: String? = null): Int {
        val request = Request.Builder().url("https://prod.papertrade.example/$path")
            .method(method, json.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // The use block closes the response, so its connection is released.
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    private fun passwordPage() {
        app.openEntrance()
        app.enterContact("09121112233")
        app.see("ورود به نوبیتا")
    }

    /** J8: the password of an account without two-step login logs in and opens the main screen. */
    @Test
    fun passwordLogsIn() {
        app.server.signUp("09121112233", "password123")
        passwordPage()
        app.type("password123")
        app.tap("تایید و ادامه")
        app.await("the session saved") { isLoggedIn() }
        app.see("کیف پول")
        assertFalse(app.hasText("ورود / ثبت‌نام"))
    }

    /**
     * J9: with two-step login on, the password leads to a one-time code that submits itself at the
     * sixth digit; once the code's 120 s pass, the resend action asks for a new one.
     */
    @Test
    fun twoStepLoginTakesTheCodeAndResendsAfterItExpires() {
        // signUp returns a pair, and its first part serves as the bearer token below.
        val (access, _) = app.server.signUp("09121112233", "password123")
        // Turns two-step login on before the app ever sees the account; the 200 confirms the
        // change took.
        assertEquals(200, call("PATCH", "usr/toggle-otp", """{"otp_enabled": true}""", access))
        passwordPage()
        app.type("password123")
        app.tap("تایید و ادامه")
        // The countdown text shows the code page is up. Only then is the first code read, since
        // the password step has made the server send one.
        app.see("تا ارسال مجدد کد", substring = true)
        val first = app.server.lastOtp("09121112233")!!

        // The code's 120 s pass, on the server and on the app's countdown
        app.server.expireOtps()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        app.step(1000)
        app.tap("ارسال مجدد کد")
        // The wait ends once the recorded code differs from first, which means the resend reached
        // the server.
        app.await("a new code sent") { app.server.lastOtp("09121112233") != first }
        app.see("تا ارسال مجدد کد", substring = true)

        // Still logged out before the new code is typed, so the session below comes from that
        // code.
        assertFalse(isLoggedIn())
        app.typeOtp("09121112233")
        app.await("the session saved") { isLoggedIn() }
        app.see("کیف پول")
    }

    /** J11: forgot password: a code, then a new password that logs in (the old one no longer does). */
    @Test
    fun forgottenPasswordIsReplaced() {
        app.server.signUp("09121112233", "password123")
        passwordPage()
        // The forgot-password path first sends a code to the same phone, before the new-password
        // page.
        app.tap("رمز عبورم را فراموش کرده‌ام")
        app.see("تایید شماره موبایل")
        app.typeOtp("09121112233")
        app.see("بازیابی رمز عبور")
        // newSecret9 has 10 characters, mixed case and a digit.
        app.type("newSecret9")
        app.tap("تایید و ادامه")
        app.await("the session saved") { isLoggedIn() }
        app.see("کیف پول")
        // format fills %s with each password in turn. The old password must now get any status
        // other than 200.
        val login = """{"contact": "09121112233", "password": "%s"}"""
        assertEquals(200, call("POST", "usr/login", login.format("newSecret9")))
        assertNotEquals(200, call("POST", "usr/login", login.format("password123")))
    }
}
