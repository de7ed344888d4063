/*
 * Shows a right-to-left modal bottom sheet where each tab maps to one horizontally swipeable page.
 * tabbedInfoModal supplies a page renderer that turns a tab's paragraphs into centered, scrolling
 * text. TabbedInfoBottomSheet owns the sheet, the pager and the tab row, and infoConfirmButton is
 * its default footer. The pager's current page is the shared state: tab clicks animate it and
 * swipes change it, and both the tab highlight and the footer's tab argument read it. Both the
 * footer button and the sheet's own dismiss request close the sheet through onDismiss.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * Tabbed informational bottom sheet: one page of paragraphs per tab and a dismiss button.
 */
@Composable
public fun <T> tabbedInfoModal(
    title: String,
    tabs: List<T>,
    selectedTab: T,
    testTag: String,
    tabLabel: (T) -> String,
    paragraphs: (T) -> List<String>,
    onDismiss: () -> Unit,
) {
    // The paragraphs lambda runs only when the pager composes that tab's page. Header, footer and
    // contentHeight keep their defaults.
    TabbedInfoBottomSheet(
      title = title,
      tabs = tabs,
      tabLabel = tabLabel,
      content = { tab -> infoTextList(paragraphs = paragraphs(tab)) },
      testTag = testTag,
      selectedTab = selectedTab,
      onDismiss = onDismiss,
    )
  }

/**
 * Bottom sheet with one pager page per tab, laid out right-to-left.
 */
@Composable
fun <T> TabbedInfoBottomSheet(
  title: String,
  tabs: List<T>,
  tabLabel: (T) -> String,
  content: @Composable (T) -> Unit,
  testTag: String,
  selectedTab: T,
  onDismiss: () -> Unit,
  contentHeight: Dp = 250.dp,
  header: @Composable ColumnScope.(T) -> Unit = {},
  footer: @Composable (T, () -> Unit) -> Unit = { _, onClick -> infoConfirmButton(onClick = onClick) },
) {
  val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val scope = rememberCoroutineScope()
  // Clamped to at least 1 so an empty tabs list still gives the pager one page. getOrNull then
  // returns null, so that page draws nothing and the tab row has no tabs.
  val pageCount = max(1, tabs.size)
  // A selection that is not among the tabs opens the first page.
  val initialPage = tabs.indexOf(selectedTab).takeIf { it >= 0 } ?: 0
  // Because the direction is provided around the whole sheet, the tab row and pager also run
  // right-to-left: the first tab sits at the right edge and its page comes first in swipe order.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    ModalBottomSheet(
      onDismissRequest = onDismiss,
      sheetState = sheetState,
    ) {
      // initialPage is read only when this state is first remembered. For example, with tabs [A,
      // B, C] and selectedTab C, the sheet opens on page 2, and later changes to selectedTab do
      // not move the pager.
      val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }
      Column(
        modifier =
          Modifier
            .fillMaxWidth()
            .testTag(testTag),
      ) {
        Text(
          text = title,
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center,
        )
        // The header gets selectedTab rather than the current page's tab, so it stays the same
        // while the user swipes.
        header(selectedTab)
        // The highlighted tab follows pagerState.currentPage, so a swipe also moves the tab
        // indicator.
        TabRow(selectedTabIndex = pagerState.currentPage) {
          tabs.forEachIndexed { index, tab ->
            Tab(
              selected = pagerState.currentPage == index,
              onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
              text = { Text(text = tabLabel(tab)) },
            )
          }
        }
        // The fixed height keeps every page the same size whatever its content, so longer text has
        // to scroll inside the page.
        HorizontalPager(
          state = pagerState,
          modifier =
            Modifier
              .fillMaxWidth()
              .height(contentHeight),
        ) { page ->
          tabs.getOrNull(page)?.let { content(it) }
        }
        // The footer (by default the confirm button) gets the current page's tab, or selectedTab
        // when there is none. It and a dismiss request both call onDismiss; the sheet state is not
        // hidden here first.
        footer(tabs.getOrNull(pagerState.currentPage) ?: selectedTab, onDismiss)
      }
    }
  }
}

/**
 * Renders each paragraph as secondary-colored body text inside one vertically scrolling column
 * with the given alignment.
 */
@Composable
fun infoTextList(
  paragraphs: List<String>,
  modifier: Modifier = Modifier,
  textAlign: TextAlign = TextAlign.Center,
) {
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState()),
  ) {
    paragraphs.forEach { paragraph ->
      Text(
        text = paragraph,
        style = AppTypography.bodyMedium,
        color = AppTheme.colors.textSecondary,
        textAlign = textAlign,
        modifier = Modifier.fillMaxWidth(),
      )
      // A spacer follows every paragraph, the last one included, so the list ends with a 12dp gap.
      Spacer(modifier = Modifier.height(12.dp))
    }
  }
}

/**
 * weight(1f) stretches the button across the row, minus 16dp of padding on each side; the label
 * has a default value.
 */
@Composable
fun infoConfirmButton(
  modifier: Modifier = Modifier,
  label: String = "متوجه شدم",
  onClick: () -> Unit,
) {
  Row(
    modifier =
      modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Button(
      onClick = onClick,
      modifier = Modifier.weight(1f).fillMaxWidth(),
      colors =
        ButtonDefaults.buttonColors(
          containerColor = AppTheme.colors.primary,
        ),
      contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
    ) {
      Text(
        text = label,
        style = MaterialTheme.typography.bodyLarge,
        color = AppTheme.colors.white,
      )
    }
  }
}
