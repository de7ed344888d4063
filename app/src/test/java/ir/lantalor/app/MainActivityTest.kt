/*
 * Launches MainActivity through AppRule and checks the splash's two jobs: handing over to the main
 * screen, seen through its labels, and loading its Lottie asset. RemoteImageTest uses the same
 * rule with image decoding on. It clicks past a first label and taps through to the market list,
 * then waits for a coin icon.
 */
package ir.lantalor.app

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.tap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Lottie keeps what it loaded for the whole JVM: each launch starts without it
    @get:Rule
    val app = AppRule().beforeLaunch { LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext()) }

    @Test
    fun launchPassesTheSplashToTheMainScreen() {
        // The splash loads the remote config from the stand-in server, then opens the main
        // screen with its bottom navigation and the logged-out home page.
        app.waitForText("خانه")
        app.waitForText("ورود / ثبت‌نام")
    }

    @Test
    fun splashLoadsItsLoadingAnimation() {
        // The splash's LottieLoader draws nothing until its composition has loaded from the app's assets
        app.manualClock()
        // The cache is keyed by asset name and is filled only once the composition has parsed. The
        // beforeLaunch clearing means an earlier test's load cannot satisfy this check.
        app.await("the loading animation loaded") { LottieCompositionCache.getInstance().get("asset_loading.json") != null }
    }
}

/** Remote images: the market list's coin icons come from the stand-in and are drawn. */
@RunWith(RobolectricTestRunner::class)
class RemoteImageTest {
    @get:Rule
    val app = AppRule().decodingImages()

    @Test
    fun coinIconsShowInTheMarketList() {
        app.manualClock()
        app.see("فعلا نه")
        app.node("فعلا نه").performClick()
        app.tap("بازار")
        // The icon's description shows only once the image is drawn (the coin's letters stand in before)
        app.see("DOGE / USDT")
        // fetchSemanticsNodes returns an empty list instead of failing while the icon is missing,
        // so await can poll it until the image is drawn.
        app.await("the DOGE icon drawn") {
            app.compose.onAllNodesWithContentDescription("آیکن DOGE").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
