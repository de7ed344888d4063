package ir.lantalor.app.presentation.paper.chart

import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * Handles WebView chrome events: full-screen custom views and console message logging.
 *
 * Full-screen is surfaced through a single [onFullScreenChanged] callback that delivers the
 * embeddable [ChartWebFullScreenContent] (or `null` on exit) for Compose to render.
 */
class ChartWebChromeClient(
    private val onFullScreenChanged: (ChartWebFullScreenContent?) -> Unit,
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A null view can't be shown, but the callback is still told it was hidden so the page
        // leaves full-screen.
        if (view == null) {
            callback?.onCustomViewHidden()
            return
        }
        // Replace any custom view that is still shown
        if (customView != null) {
            // Passing true notifies the old view's callback, so the page leaves its previous
            // full-screen state before the new view replaces it.
            exitFullScreen(true)
        }
        customView = view
        customViewCallback = callback
        onFullScreenChanged(
            ChartWebFullScreenContent(view = view) { exitFullScreen(callCallback = true) },
        )
    }

    override fun onHideCustomView() {
        // The WebView started this exit itself, so its callback is not invoked again.
        exitFullScreen(callCallback = false)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val message = consoleMessage.message()
        val source = consoleMessage.sourceId()
        val line = consoleMessage.lineNumber()
        Log.d("ChartWebView", "Console: $message ($source:$line)")
        // Returning true marks the message as handled.
        return true
    }

    private fun exitFullScreen(callCallback: Boolean) {
        // Fields are cleared and Compose is told first, so a show call made from inside the
        // callback sees no current view.
        val callback = customViewCallback
        customView = null
        customViewCallback = null
        onFullScreenChanged(null)
        if (callCallback) {
            callback?.onCustomViewHidden()
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
