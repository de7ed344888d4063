/*
 * Exercises the chart screen opened from the trade tab: the error path of its WebView bridge, the
 * full-screen custom view with back handling, and live recent trades. No login is used, so leaving
 * the chart ends on the trade tab's login prompt. The chart opener carries no text or description
 * to find it by. openChart therefore locates candidates by their position next to the market title
 * and tries each one until the recent-trades tab shows.
 */
package ir.lantalor.app.paper

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import ir.lantalor.app.presentation.paper.chart.AndroidChartBridge
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tapLast
import kotlin.math.abs
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartTest {
    @get:Rule
    val app = AppRule()

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null when there
     * is none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    /** The chart candle: one of the two icon buttons without text on the market title's line (the other is the alert bell). */
    private fun openChart() {
        app.see("BTC / USDT")
        val title = app.compose.onAllNodesWithText("BTC / USDT")[0].fetchSemanticsNode().boundsInRoot
        val root = app.compose.onAllNodes(isRoot())[0].fetchSemanticsNode()
        // Builds the semantics tree level by level from the root, stopping at the first empty
        // level, then flattens it into one sequence of every node.
        val all = generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        // Keeps clickable nodes with no text or description whose center lies within one title
        // height of the title's center line and which are narrower than the title.
        val candle = all.filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                abs(it.boundsInRoot.center.y - title.center.y) < title.height &&
                it.boundsInRoot.width < title.width
        }.toList()
        // Tries the candidates in order, giving each 1.5 s. If none opens the chart, the function
        // returns quietly and the caller's next see() fails.
        for (button in candle) {
            app.compose.runOnUiThread { button.config[SemanticsActions.OnClick].action!!() }
            app.step(1500)
            if (app.hasText("آخرین معاملات")) return
        }
    }

    @Test
    fun chartPageReportsThroughItsBridgeAndSendsBackToTrade() {
        // J46: the chart screen loads the page in a WebView and registers the page's bridge; a
        // bridge error shows the error with a retry; the sell shortcut opens the trade tab.
        app.openTradeTab()
        openChart()
        app.see("آخرین معاملات")
        val webView = webViewIn(app.compose.activity.window.decorView)!!
        // The Robolectric shadow returns the object the app registered under this name, so the
        // test can call it as the page would.
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidChartBridge") as AndroidChartBridge
        // Called on the UI thread with a null message; the screen must still show its error and a
        // retry.
        app.compose.runOnUiThread { bridge.chartError(null) }
        app.see("خطا در بارگذاری نمودار")
        app.see("تلاش مجدد")
        app.tapLast("فروش")
        app.awaitGone("آخرین معاملات")
        app.see("ورود به حساب کاربری برای مشاهده")
    }

    @Test
    fun backFromFullScreenTellsThePage() {
        // J46: the page's full-screen surface covers the chart; back closes it and tells the page
        // through its callback, so the page leaves full-screen too.
        app.openTradeTab()
        openChart()
        app.see("آخرین معاملات")
        val webView = webViewIn(app.compose.activity.window.decorView)!!
        val surface = View(app.compose.activity)
        var told = false
        // Plays the page asking for full-screen: the chrome client receives a bare view and a
        // callback that records being called.
        app.compose.runOnUiThread { shadowOf(webView).webChromeClient!!.onShowCustomView(surface) { told = true } }
        app.await("the full-screen surface") { surface.isAttachedToWindow }
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        app.await("the surface closed") { !surface.isAttachedToWindow }
        assertTrue(told)
    }

    @Test
    fun recentTradesShowTheNewestTrade() {
        // J45: the chart's recent-trades tab lists the market's trades; a new trade on the server
        // reaches the list live.
        app.openTradeTab()
        openChart()
        app.see("آخرین معاملات")
        app.tapLast("آخرین معاملات")
        app.see("زمان")
        app.server.setPrice("BTC_USDT", "91234.5")
        val end = System.currentTimeMillis() + 15_000
        // Accepts the price with or without digit grouping. Gives up after 15 s of wall-clock
        // time, stepping 100 ms between checks.
        while (!app.hasText("91,234", substring = true) && !app.hasText("91234", substring = true)) {
            check(System.currentTimeMillis() < end) { "the new trade never showed" }
            app.step(100)
        }
    }
}
