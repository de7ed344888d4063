/*
 * Builds the card layout shared by the auth screens. AuthPage draws a rounded, bordered surface
 * card, inset from its parent, whose content scrolls vertically inside the clipped shape and is
 * centred horizontally. AuthPageWithToolbar places AuthToolbarWithBackground above one such card,
 * on a full-screen background kept clear of the status and navigation bars.
 */
package ir.lantalor.app.presentation.auth.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun AuthPage(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(AppTheme.radius.large),
    topPadding: Dp = 8.dp,
    horizontalPadding: Dp = 24.dp,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here. The first 20dp padding is an outer margin. Clipping before
    // verticalScroll cuts scrolled content at the rounded corners. The later paddings lie inside
    // the scrolled area, so by default the top inset is 24dp plus 8dp, or 32dp, and the bottom
    // inset is 24dp.
    Column(
        modifier
            .fillMaxWidth()
            .padding(20.dp)
            .background(AppTheme.colors.surface, shape)
            .border(1.dp, AppTheme.colors.border, shape)
            .clip(shape)
            .verticalScroll(scrollState)
            .padding(horizontal = horizontalPadding, vertical = 24.dp)
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

@Composable
fun AuthPageWithToolbar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    topPadding: Dp = 8.dp,
    horizontalPadding: Dp = 24.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // The background comes before the bar paddings so it also fills behind the system bars. The
    // caller's modifier styles this outer column, not the card.
    Column(
        modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar sits outside the card's scroll, so it does not move with the card's content.
        AuthToolbarWithBackground(title = title, onBackClick = onBackClick)
        // Only the paddings are forwarded; the card keeps its default shape and scroll state.
        AuthPage(
            topPadding = topPadding,
            horizontalPadding = horizontalPadding,
            content = content,
        )
    }
}
