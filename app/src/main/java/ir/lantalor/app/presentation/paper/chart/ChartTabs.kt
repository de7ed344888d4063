package ir.lantalor.app.presentation.paper.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ir.lantalor.app.presentation.designsystem.BodyText
import ir.lantalor.app.presentation.designsystem.Tabs
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun ChartTabs(
    modifier: Modifier,
    selected: ChartTabType,
    onSelect: (ChartTabType) -> Unit,
) {
    // entries is remembered so that Tabs receives the same list across recompositions. The second
    // and third labelContent arguments are ignored.
    Tabs(
        values = remember { ChartTabType.entries },
        selected = selected,
        onSelect = onSelect,
        modifier = modifier,
        labelContent = { tab, _, _ ->
            BodyText(
                text = tab.label,
                style = AppTheme.typography.bodyXl,
            )
        },
    )
}
