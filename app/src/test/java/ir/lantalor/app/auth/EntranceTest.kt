/*
 * Checks where the entrance page leads: a known phone goes to the password page, a new e-mail to
 * the code page, and the terms text to a page whose content is fetched back from the server over
 * OkHttp. GoogleEntranceOffTest turns the remote config flag off before launch and checks that the
 * Google button is gone.
 */
package ir.lantalor.app.auth

import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.webView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntranceTest {
    @get:Rule
    val app = AppRule()

    /** J7: an existing account's phone leads to the password page, a new e-mail to registration. */
    @Test
    fun knownContactGoesToLoginAndNewContactToRegistration() {
        app.server.signUp("09121112233", "password123")
        app.openEntrance()
        app.see("ورود با گوگل") // on in the stand-in's config
        app.enterContact("09121112233")
        app.see("ورود به نوبیتا")
        // The phone shows masked, with the first four and last four digits kept: 09121112233
        // becomes 0912***2233.
        app.see("0912***2233", substring = true)

        // Back is pressed through the activity's dispatcher on the UI thread, then a second of
        // steps lets the entrance page return.
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        app.step(1000)
        app.see("قوانین", substring = true)
        // This address was never signed up, so the flow asks for a registration code instead of a
        // password.
        app.enterContact("new.user@mail.example")
        app.see("تایید ایمیل")
        app.await("a registration code sent") { app.server.lastOtp("new.user@mail.example") != null }
    }

    /** J14: the terms text on the entrance page opens the terms and conditions page the stand-in serves. */
    @Test
    fun termsTextOpensTheTerms() {
        app.openEntrance()
        app.tap("قوانین", substring = true)
        app.see("قوانین و مقررات")
        // Robolectric's WebView draws no page: read the one it was given to load
        val url = shadowOf(app.webView()).lastLoadedUrl
        // The URL comes from the app, so fetching it directly checks what the server serves. The
        // use block closes the response.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("سرمایه مجازی"))
    }
}

/** J12: the Google button shows only while the remote config turns Google entrance on. */
@RunWith(RobolectricTestRunner::class)
class GoogleEntranceOffTest {
    @get:Rule
    val app = AppRule().beforeLaunch { it.setRemoteConfig("is_google_entrance_enabled", false) }

    @Test
    fun entranceHidesGoogleWhenTurnedOff() {
        app.openEntrance()
        assertFalse(app.hasText("ورود با گوگل"))
    }
}
