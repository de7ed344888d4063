/*
 * Places the chart in a lazy list as one item and lays out the card body: a web view that fills
 * the card, with a loading spinner or an error message drawn over it depending on the view model's
 * web state. ChartWebViewSlot passes webView, state and onRetry unchanged to ChartCard, and
 * ChartCardContent stacks the layers in a centred Box. The WebView instance always comes from the
 * caller and is never created here.
 */
package ir.lantalor.app.presentation.paper.chart

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.ErrorMessageWithButton
import ir.lantalor.app.presentation.designsystem.Spinner

/**
 * Adds exactly one list item; as an extension on LazyListScope it can only be called inside a lazy
 * list content block, not directly from a composable.
 */
internal fun LazyListScope.ChartWebViewSlot(
    webView: WebView,
    state: ChartViewModel.UiState,
    onRetry: () -> Unit,
) {
    item {
        ChartCard(
            webView = webView,
            state = state,
            onRetry = onRetry,
        )
    }
}

/**
 * The ColumnScope receiver means it must be called inside a Column; the Box fills the space the
 * column gives it, inset by 2 dp on each side.
 */
@Composable
internal fun ColumnScope.ChartCardContent(
    webView: WebView,
    state: ChartViewModel.UiState,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The web view stays in the composition and is hidden until the chart is ready.
        ChartWebView(
            webView,
            state,
            Modifier.fillMaxSize().alpha(if (state.webState == ChartViewModel.WebChartState.Ready) 1f else 0f),
        )
        // Ready and any other state fall to else and draw no overlay; Loading centres a 30 dp
        // spinner over the invisible web view, and Error shows the message with a retry action.
        when (val chartState = state.webState) {
            ChartViewModel.WebChartState.Loading -> Spinner(size = 30.dp)
            is ChartViewModel.WebChartState.Error -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // When the error has no message, the fixed fallback text is shown; the retry
                    // button calls onRetry directly, so what a retry does is up to the caller.
                    ErrorMessageWithButton(
                        chartState.message ?: "خطا در بارگذاری نمودار",
                        "تلاش مجدد",
                        onRetry,
                        2131231036, // drawable resource id
                    )
                }
            }
            else -> {}
        }
    }
}
