package ir.lantalor.app

import ir.lantalor.app.testing.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun launchPassesTheSplashToTheMainScreen() {
        // The splash loads the remote config from the stand-in server, then opens the main
        // screen with its bottom navigation and the logged-out home page.
        app.waitForText("خانه")
        app.waitForText("ورود / ثبت‌نام")
    }
}
