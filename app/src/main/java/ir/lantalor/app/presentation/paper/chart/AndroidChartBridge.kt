package ir.lantalor.app.presentation.paper.chart

import android.webkit.JavascriptInterface

/**
 * Thin JS-to-Android bridge for the chart page.
 *
 * The page calls [chartReady] once the chart is ready and [chartError] with an error code
 * when loading or initialising the chart fails.
 */
@Suppress("SpellCheckingInspection")
class AndroidChartBridge(
    private val onReady: () -> Unit,
    private val onError: (String?) -> Unit,
) {
    @JavascriptInterface
    fun chartReady() = onReady()

    /**
     * @param code Error code reported by the page.
     */
    @JavascriptInterface
    fun chartError(code: String?) = onError(code)
}
