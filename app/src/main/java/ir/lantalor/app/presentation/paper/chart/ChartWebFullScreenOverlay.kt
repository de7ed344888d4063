package ir.lantalor.app.presentation.paper.chart

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * Full-screen surface rendered directly by Compose when [content] is active — the WebView's own
 * `onShowCustomView` surface is embedded here via [AndroidView] below a top app bar.
 *
 * @param content The full-screen surface to display.
 *
 * @param title Title shown in the top app bar.
 *
 * @param modifier Applied to the full-screen overlay container.
 */
@Composable
internal fun ChartWebFullScreenOverlay(
    content: ChartWebFullScreenContent,
    title: String,
    modifier: Modifier = Modifier,
) {
    // Back leaves full-screen instead of the screen. onExit from the chrome client also tells the
    // WebView's hide callback, so the page leaves full-screen too.
    BackHandler { content.onExit() }
    Column(
        modifier = modifier
            .background(color = AppTheme.colors.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The app bar's back button uses the same exit path as system back.
        titledAppBar(
            onNavigationClick = content.onExit,
            title = title,
            modifier = Modifier
                .background(AppTheme.colors.surface, RectangleShape)
                .statusBarsPadding(),
            showDivider = true,
        )
        // Keyed on the view so a new full-screen surface gets a fresh AndroidView
        key(content.view) {
            // The factory hands over the WebView's own full-screen view instead of creating one.
            // weight(1f) fills the space left below the app bar, with black behind any
            // letterboxing.
            AndroidView(
                factory = { content.view },
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(Color.Black, RectangleShape)
                    .navigationBarsPadding(),
            )
        }
    }
}
