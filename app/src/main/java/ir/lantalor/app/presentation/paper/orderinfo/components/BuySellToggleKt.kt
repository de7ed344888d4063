package ir.lantalor.app.presentation.paper.orderinfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * Titles and colors are parallel lists: index 0 is sell and index 1 is buy, so both lists must
 * keep that order.
 */
@Composable
fun BuySellToggle(isBuy: Boolean, onSelect: (Boolean) -> Unit) {
    val sellStr = "فروش"
    val buyStr = "خرید"
    val titles = listOf(sellStr, buyStr)
    val colors = listOf(
        AppTheme.colors.sell,
        AppTheme.colors.buy
    )
    // Any index other than 1 is reported as sell (false).
    BuySellToggleContent(
        titles = titles,
        selectedIndex = if (isBuy) 1 else 0, // 1 = buy, 0 = sell
        colors = colors,
        onSelect = {
            onSelect(it == 1)
        }
    )
}

@Composable
fun BuySellToggleContent(
    titles: List<String>,
    selectedIndex: Int,
    colors: List<Color>,
    onSelect: (Int) -> Unit,
) {
    // Fixed 48dp pill background; the segments are drawn on top of it.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = AppTheme.colors.containerBackground,
                shape = CircleShape
            )
    ) {
        SegmentedSelector(
            titles = titles,
            selectedIndex = selectedIndex,
            colors = colors,
            onSelect = onSelect,
        )
    }
}
