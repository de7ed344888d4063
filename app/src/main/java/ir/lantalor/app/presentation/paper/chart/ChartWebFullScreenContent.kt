package ir.lantalor.app.presentation.paper.chart

import android.view.View

/**
 * Full-screen content that Compose renders in place of the embedded chart
 * [android.webkit.WebView].
 *
 * @property view The full-screen surface handed over by [ChartWebChromeClient.onShowCustomView].
 *
 * @property onExit Invoked to leave full-screen.
 */
data class ChartWebFullScreenContent(
    val view: View,
    val onExit: () -> Unit,
)
