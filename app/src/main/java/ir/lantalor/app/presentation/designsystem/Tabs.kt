/*
 * Wraps a Material 3 TabRow for any item type. It finds the selected item's position, draws an
 * indicator under that tab, and leaves rendering of each tab's body to the caller's content
 * lambda. Taps report the item itself, not its index.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun <T> Tabs(
  items: List<T>,
  selected: T,
  onSelect: (T) -> Unit,
  modifier: Modifier,
  content: @Composable (item: T, isSelected: Boolean) -> Unit
) {
  // indexOf returns -1 when the selected item is not in the list, and the coercion turns that into
  // 0. In that case the first tab is shown as selected.
  val selectedIndex = items.indexOf(selected).coerceAtLeast(0)

  TabRow(
    selectedTabIndex = selectedIndex,
    modifier = modifier,
    containerColor = AppTheme.colors.surface,
    contentColor = Color.Transparent,
    indicator = { tabPositions ->
      TabRowDefaults.SecondaryIndicator(
        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
      )
    },
    divider = {}
  ) {
    items.forEachIndexed { index, item ->
      Tab(selected = index == selectedIndex, onClick = { onSelect(item) }) { content(item, index == selectedIndex) }
    }
  }
}
