/*
 * Tracks the chart page's load state from WebView callbacks. Each page start emits Loading and
 * starts a 30-second timeout. Main-frame, HTTP and SSL failures cancel that timeout and emit Error
 * with a message. When a page finishes, the current theme is sent to it as a change-theme event.
 * The timeout Job is held in a shared reference, so code outside this class can cancel it too.
 */
package ir.lantalor.app.presentation.paper.chart

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives its callback and UiState as State, so it uses the newest values without being
 * recreated.
 */
class ChartWebViewClient(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val onWebStateChanged: State<(ChartViewModel.WebChartState) -> Unit>,
    private val uiState: State<ChartViewModel.UiState>
) : WebViewClient() {
    /**
     * Reads the theme when the callback runs, so a freshly loaded page matches the app's current
     * theme.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val theme = uiState.value.theme.value
        view?.evaluateJavascript(
            "window.dispatchEvent(new CustomEvent('change-theme', { detail: '$theme' }));",
            null
        )
    }
    /**
     * Any earlier timeout is cancelled before a new one starts, so only the latest load can time
     * out. If nothing cancels it within 30 000 ms, Error with a fixed message is emitted.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        jobRef.element?.cancel()
        onWebStateChanged.value(ChartViewModel.WebChartState.Loading)
        jobRef.element = scope.launch {
            delay(30_000)
            onWebStateChanged.value(ChartViewModel.WebChartState.Error("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"))
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Failures of subresources are ignored; only the main document decides the chart state.
        if (request?.isForMainFrame == true) {
            jobRef.element?.cancel()
            onWebStateChanged.value(
                ChartViewModel.WebChartState.Error(
                    when (error?.errorCode) {
                        // Connect, host-lookup and timeout failures share one fixed message. Other
                        // codes use the platform's description, or a fixed fallback when it is
                        // null.
                        ERROR_CONNECT, ERROR_HOST_LOOKUP, ERROR_TIMEOUT ->
                            "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f."

                        else -> error?.description?.toString() ?: "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"
                    }
                )
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)
        // Any HTTP error response for the main document counts as a failure, whatever its status
        // code.
        if (request?.isForMainFrame == true) {
            jobRef.element?.cancel()
            onWebStateChanged.value(ChartViewModel.WebChartState.Error("\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631"))
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Cancelling the handler stops the load instead of going on past the certificate error.
        handler?.cancel()
        jobRef.element?.cancel()
        onWebStateChanged.value(ChartViewModel.WebChartState.Error("Security error (SSL)"))
    }
}
