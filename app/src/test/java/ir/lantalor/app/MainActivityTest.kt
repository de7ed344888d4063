package ir.lantalor.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import ir.lantalor.app.testing.StandInServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StandInServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun launchPassesTheSplashToTheMainScreen() {
        // The splash loads the remote config from the stand-in server, then opens the main
        // screen with its bottom navigation and the logged-out home page.
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("خانه").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("ورود / ثبت‌نام").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
