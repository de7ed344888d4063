/*
 * Builds the chart card. A single WebView, kept across recompositions, loads the chart URL from
 * ChartViewModel.UiState, receives theme changes and reports load progress back through callbacks.
 * rememberChartWebView creates that view and gives ChartWebViewClient, a chrome client and a
 * JavaScript bridge one shared timeout job, so whichever of them reports first can stop the load
 * timeout. ChartWebView hosts the same view in Compose and reloads it when the URL changes or the
 * web state asks for a fresh load.
 */
package ir.lantalor.app.presentation.paper.chart

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Takes the WebView that was already remembered instead of creating one, so recomposing the card
 * does not rebuild the page.
 */
@Composable
fun ChartCard(
    webView: WebView,
    state: ChartViewModel.UiState,
    onRetry: () -> Unit
) {
    // The card and its border use the same shape, so the outline follows the same rounded corners.
    val shape = RoundedCornerShape(AppTheme.radius.card)
    Card(
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent, contentColor = Color.Unspecified),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).height(400.dp)
            .border(1.dp, SolidColor(AppTheme.colors.border), shape)
    ) {
        ChartCardContent(webView, state, onRetry)
    }
}

@Composable
fun ChartWebView(webView: WebView, state: ChartViewModel.UiState, modifier: Modifier) {
    // rememberUpdatedState keeps the newest values readable inside the effects below, and the
    // effects restart only when their keys change.
    val currentTheme by rememberUpdatedState(state.theme.value)
    val currentUrl by rememberUpdatedState(state.chartUrl)
    val currentWebState by rememberUpdatedState(state.webState)

    DisposableEffect(webView, currentWebState) {
        onDispose { webView.setOnTouchListener(null) }
    }
    // Restarts whenever the URL or the web state changes. The view's tag records the URL that was
    // last loaded, so a state change alone does not reload the page, while RetryCalled or Default
    // forces a reload even of the same URL. Example: with tag "u", url "u" and state Loading,
    // nothing loads; with state RetryCalled, "u" loads again.
    LaunchedEffect(currentUrl, currentWebState) {
        val url = currentUrl
        if (!url.isNullOrBlank()) {
            val hasLoadedKey = webView.getTag(R.id.webview_chart_url) as? String
            val isFinalState = currentWebState is ChartViewModel.WebChartState.RetryCalled ||
                currentWebState is ChartViewModel.WebChartState.Default
            if (hasLoadedKey != url || isFinalState) {
                webView.setTag(R.id.webview_chart_url, url)
                webView.loadUrl(url)
            }
        }
    }
    // The theme event is sent here only to a Ready page; a page that is still loading gets the
    // theme from ChartWebViewClient.onPageFinished instead.
    LaunchedEffect(currentTheme) {
        if (currentWebState == ChartViewModel.WebChartState.Ready) {
            val script =
                "window.dispatchEvent(new CustomEvent('change-theme', { detail: '$currentTheme' }));"
            webView.evaluateJavascript(script, null)
        }
    }

    // factory runs when the AndroidView is first created, so the layout params and touch listener
    // are set on the shared view at that point.
    AndroidView(
        factory = {
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Keep the parent from intercepting touches so the WebView
            // handles its own scrolling.
            webView.setOnTouchListener { v, event ->
                v.parent?.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event unconsumed, so the WebView's own touch handling
                // still runs.
                false
            }
            webView
        },
        modifier = modifier
    )
}

/**
 * The chart's WebView, kept for as long as the screen is composed. Page loads and the page's own
 * bridge calls report WebChartState changes; full-screen requests go to [onFullScreenChanged].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun rememberChartWebView(
    state: ChartViewModel.UiState,
    onWebStateChanged: (ChartViewModel.WebChartState) -> Unit,
    onFullScreenChanged: (ChartWebFullScreenContent?) -> Unit,
): WebView {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These State holders let the WebView, built only once inside remember, still call the newest
    // callbacks and read the newest UiState.
    val currentState = rememberUpdatedState(state)
    val currentOnWebStateChanged = rememberUpdatedState(onWebStateChanged)
    val currentOnFullScreenChanged = rememberUpdatedState(onFullScreenChanged)
    val webView = remember {
        // Holds the pending load-timeout Job. The client starts it and the bridge callbacks cancel
        // it.
        val jobRef = Ref.ObjectRef<Job?>()
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = ChartWebViewClient(jobRef, scope, currentOnWebStateChanged, currentState)
            webChromeClient = ChartWebChromeClient { currentOnFullScreenChanged.value(it) }
            // The page calls chartReady or chartError on this bridge. Ready also ends the load
            // timeout, which would otherwise turn a shown chart into an error.
            addJavascriptInterface(
                AndroidChartBridge(
                    onReady = {
                        jobRef.element?.cancel()
                        currentOnWebStateChanged.value(ChartViewModel.WebChartState.Ready)
                    },
                    onError = { code ->
                        jobRef.element?.cancel()
                        currentOnWebStateChanged.value(ChartViewModel.WebChartState.Error(code))
                    },
                ),
                "AndroidChartBridge",
            )
        }
    }
    // Destroys the WebView when it leaves composition; the view cannot be used after that.
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }
    return webView
}
