/*
 * Draws a pinned plan selector and section header above the comparison list, and composes them
 * only while the derived pinned state is visible. ComparisonPinnedStateProvider computes that
 * state from the list state, the overlay's measured height and three remembered int holders.
 * derivedStateOf notifies readers only when that result changes.
 */
package ir.lantalor.app.presentation.subscription.components

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

@Composable
fun SubscriptionComparisonOverlay(
  plans: List<SubscriptionPlan>,
  contentLazyListState: LazyListState,
  comparisonSections: List<ComparisonSection>,
  modifier: Modifier,
  onPlanSelected: (SubscriptionPlan) -> Unit,
  onComparisonRequestInfo: (SubscriptionInfoSheetRequest) -> Unit,
) {
  // Stays 0 until onSizeChanged measures the overlay, so the provider first sees zero height.
  var planSelectorRowHeightPx by remember { mutableIntStateOf(0) }
  // Reads the state each time it is called rather than capturing the initial 0.
  val getRowHeightPx = remember { { planSelectorRowHeightPx } }

  val sectionCount = comparisonSections.size

  // The list indices of the plan header, the end marker and each section item, -1 until laid out.
  val planSelectorVisibleCount = remember { mutableIntStateOf(-1) }
  val planSelectorLastNotifiedCount = remember { mutableIntStateOf(-1) }
  // Rebuilt with one -1 slot per section whenever sectionCount changes.
  val planSelectorVisibilityMilestones = remember(sectionCount) {
    mutableStateOf(IntArray(sectionCount) { -1 })
  }

  // Also keyed on sectionCount, otherwise the derivation would keep the milestones holder from the
  // old section count.
  val pinnedState by remember(
      contentLazyListState,
      sectionCount,
  ) {
    derivedStateOf {
      ComparisonPinnedStateProvider(
          getRowHeightPx,
          contentLazyListState,
          planSelectorVisibleCount,
          planSelectorLastNotifiedCount,
          planSelectorVisibilityMilestones,
          sectionCount,
      )()
    }
  }
  if (pinnedState.isVisible) {
    Column(
        modifier
            .fillMaxWidth()
            .onSizeChanged { planSelectorRowHeightPx = it.height },
    ) {
      PlanSelector(plans, Modifier, onPlanSelected)
      // getOrNull turns an out-of-range index, such as -1, into an empty title and no info hint.
      val pinnedSection = comparisonSections.getOrNull(pinnedState.currentSectionIndex)
      SectionHeader(
          pinnedSection?.title.orEmpty(),
          plans,
          Modifier,
          pinnedSection?.infoHint,
          onComparisonRequestInfo,
      )
    }
  }
}
