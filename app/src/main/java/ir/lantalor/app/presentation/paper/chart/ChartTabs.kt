package ir.lantalor.app.presentation.paper.chart

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ir.lantalor.app.presentation.designsystem.Tabs
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun ChartTabs(
    modifier: Modifier,
    selected: ChartTabType,
    onSelect: (ChartTabType) -> Unit,
) {
    // entries is remembered so that Tabs receives the same list across recompositions. The
    // selection flag passed to content is ignored.
    Tabs(
        items = remember { ChartTabType.entries },
        selected = selected,
        onSelect = onSelect,
        modifier = modifier,
        content = { tab, _ ->
            Text(
                text = tab.label,
                style = AppTheme.typography.bodyXl,
            )
        },
    )
}
