/*
 * Renders the subscription screen as one LazyColumn: a retry banner when needed, a header, the
 * plans row, a section-by-section plan comparison, the renewal rules and the FAQ list. Two
 * launched effects choose a plan to highlight. An explicit target plan id takes priority;
 * otherwise the cheapest visible plan that meets a requested currency layer is used. Both hand off
 * to focusPlan, which updates the shared focus state and scrolls the list to the plans row. The
 * plans row index is derived from the same condition that inserts the banner, so the two must
 * change together.
 */
package ir.lantalor.app.presentation.subscription

import ir.lantalor.app.domain.model.subscription.meetsMinimumCurrencyLayer
import ir.lantalor.app.domain.model.subscription.rank
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.presentation.designsystem.ConnectionErrorBanner
import ir.lantalor.app.presentation.subscription.components.ComparisonDivider
import ir.lantalor.app.presentation.subscription.components.ComparisonItemsBodyLambda
import ir.lantalor.app.presentation.subscription.components.ComparisonItemsContentLambda
import ir.lantalor.app.presentation.subscription.components.ComparisonItemsKeyLambda
import ir.lantalor.app.presentation.subscription.components.ComparisonRow
import ir.lantalor.app.presentation.subscription.components.ComparisonTitle
import ir.lantalor.app.presentation.subscription.components.FaqList
import ir.lantalor.app.presentation.subscription.components.PlanSelector
import ir.lantalor.app.presentation.subscription.components.PlansRow
import ir.lantalor.app.presentation.subscription.components.SectionHeader
import ir.lantalor.app.presentation.theme.AppTypography
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState
import ir.lantalor.app.presentation.subscription.components.buildComparisonSections
import ir.lantalor.app.presentation.theme.AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun SubscriptionHeaderSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "طرح‌های اشتراک",
            style = AppTypography.headingH4,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "با انتخاب طرح مناسب، سطح دسترسی شما به معاملات اسپات و اهرمی مشخص می‌شود",
            style = AppTypography.bodyLg,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A titled card with the title above the description, drawn on the theme's card background.
 */
@Composable
private fun InfoCard(
    title: String,
    description: String,
) {
    Card(
        shape = RoundedCornerShape(AppTheme.radius.card),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        border = CardDefaults.outlinedCardBorder().copy(
            width = 1.dp,
            brush = SolidColor(AppTheme.colors.cardBorder),
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = title,
                style = AppTypography.bodyLg,
            )
            Text(
                text = description,
                style = AppTypography.bodyMd,
            )
        }
    }
}

/**
 * Explains renewal in three InfoCards under a centred heading: access upgrade, added time and
 * added balance, with 16dp gaps between them.
 */
@Composable
private fun SubscriptionManagementSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "منطق تمدید و مدیریت اشتراک",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.headingH4,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))

        InfoCard(
            title = "ارتقاء دسترسی:",
            description = "با تمدید اشتراک، پلنی که بالاترین سطح دسترسی را دارد فعال خواهد شد.",
        )

        Spacer(modifier = Modifier.height(16.dp))

        InfoCard(
            title = "اضافه شدن زمان:",
            description = "مدت زمان اشتراک جدید به زمان باقیمانده از اشتراک (فعلی) اضافه می‌شود.",
        )

        Spacer(modifier = Modifier.height(16.dp))

        InfoCard(
            title = "افزایش موجودی:",
            description = "اعتبار اشتراک جدید به موجودی تتر فعلی کاربر اضافه می‌شود.",
        )
    }
}

// The cheapest plan (lowest type rank) that trades the given currency layer.
private fun List<SubscriptionPlan>.minimumPlanForCurrencyLayer(layer: CurrencyLayer): SubscriptionPlan? =
    filter { it.meetsMinimumCurrencyLayer(layer) }.minByOrNull { rank(it.type) }

/**
 * Records which plan is focused and scrolls the list so the plans row comes into view. Both
 * launched effects in SubscriptionScreenContent call it after setting their own "applied" flag.
 */
private fun focusPlan(
    scope: CoroutineScope,
    focusedPlanId: MutableState<Int?>,
    focusedPlanRequestKey: MutableIntState,
    listState: LazyListState,
    plansRowIndex: Int,
    plansFocusScrollOffsetPx: Int,
    planId: Int,
) {
    focusedPlanId.value = planId
    // The counter changes on every call, so PlansRow receives a new focusRequestKey even when the
    // same plan id is focused again.
    focusedPlanRequestKey.intValue += 1
    // The scroll runs in the composition's coroutine scope rather than in the calling effect. It
    // therefore animates on its own, and the effect body returns straight away.
    scope.launch {
        listState.animateScrollToItem(
            index = plansRowIndex,
            scrollOffset = plansFocusScrollOffsetPx,
        )
    }
}

@Composable
fun SubscriptionScreenContent(
    modifier: Modifier = Modifier,
    plansViewModel: SubscriptionPlansViewModel,
    screenViewModel: SubscriptionScreenViewModel,
    plansUiState: SubscriptionPlansViewModel.UiState,
    screenUiState: SubscriptionScreenViewModel.UiState,
    pullRefreshState: PullToRefreshLayoutState? = null,
    currencyLayer: CurrencyLayer? = null,
    targetPlanId: Int? = null,
) {
    // The visible plans feed the plans row, the selector, the comparison sections and both focus
    // lookups, so all of them show the same list.
    val plans = plansUiState.visiblePlans
    val listState = rememberLazyListState()
    // Comparison sections are rebuilt only when the plans key changes, not on every recomposition.
    val comparisonSections = remember(plans) {
        buildComparisonSections(plans)
    }
    val scope = rememberCoroutineScope()
    val focusedPlanId = remember { mutableStateOf<Int?>(null) }
    val focusedPlanRequestKey = remember { mutableIntStateOf(0) }
    // Because this state is keyed on targetPlanId, a new target id gets a fresh false flag and can
    // be focused once more.
    val hasAppliedTargetPlanId = remember(targetPlanId) { mutableStateOf(false) }
    // Because this state is keyed on currencyLayer, the flag resets whenever a different layer is
    // requested.
    val hasAppliedTargetCurrencyLayer = remember(currencyLayer) { mutableStateOf(false) }
    // Counts the items placed before PlansRow. Without the banner the order is spacer 0, header 1,
    // spacer 2, so the row is at index 3. The banner shifts each of these down by one, putting the
    // row at 4.
    val plansRowIndex = if (plansUiState.refreshError != null && plansUiState.subscriptionPlans.isNotEmpty()) 4 else 3
    // A negative offset of 20dp, which is -40px at density 2. The row therefore does not land
    // flush against the top edge after scrolling.
    val plansFocusScrollOffsetPx = with(LocalDensity.current) { (-20).dp.roundToPx() }

    // Reruns when the target id or the plan list changes. This lets a target that arrives before
    // the plans load be applied once they appear.
    LaunchedEffect(targetPlanId, plans) {
        if (targetPlanId == null || hasAppliedTargetPlanId.value || plans.isEmpty()) return@LaunchedEffect

        // If the id is not among the visible plans, the flag stays false. A later plans update can
        // then still find the plan and focus it.
        val targetPlan = plans.firstOrNull { it.id == targetPlanId } ?: return@LaunchedEffect
        hasAppliedTargetPlanId.value = true
        focusPlan(
            scope = scope,
            focusedPlanId = focusedPlanId,
            focusedPlanRequestKey = focusedPlanRequestKey,
            listState = listState,
            plansRowIndex = plansRowIndex,
            plansFocusScrollOffsetPx = plansFocusScrollOffsetPx,
            planId = targetPlan.id,
        )
    }

    // Keyed on targetPlanId as well, so the currency-layer focus is re-evaluated when an explicit
    // target appears or goes away.
    LaunchedEffect(currencyLayer, targetPlanId, plans) {
        if (currencyLayer == null) return@LaunchedEffect
        // An explicit target plan id always wins; the currency layer is used only when no target
        // id is given.
        if (targetPlanId != null || hasAppliedTargetCurrencyLayer.value || plans.isEmpty()) return@LaunchedEffect

        // Among the plans that meet the layer, the one with the lowest rank of its type is chosen.
        // For example, if plans ranked 1, 2 and 3 exist and only ranks 2 and 3 meet the layer, the
        // rank-2 plan is focused. If none meet it, nothing is focused and the flag stays false.
        val targetPlan = plans.minimumPlanForCurrencyLayer(currencyLayer)
            ?: return@LaunchedEffect

        hasAppliedTargetCurrencyLayer.value = true
        focusPlan(
            scope = scope,
            focusedPlanId = focusedPlanId,
            focusedPlanRequestKey = focusedPlanRequestKey,
            listState = listState,
            plansRowIndex = plansRowIndex,
            plansFocusScrollOffsetPx = plansFocusScrollOffsetPx,
            planId = targetPlan.id,
        )
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
    ) {
        // A failed refresh over plans already listed puts a retry banner first.
        if (plansUiState.refreshError != null && plansUiState.subscriptionPlans.isNotEmpty()) {
            // The banner shows the loading state while a refresh runs, and its action calls the
            // view model's refresh.
            item { ConnectionErrorBanner(plansUiState.isLoadingSubscriptionPlans, plansViewModel::refresh) }
        }
        item { Spacer(Modifier.height(40.dp)) }
        item { SubscriptionHeaderSection() }
        item { Spacer(Modifier.height(40.dp)) }
        item {
            // Receives the focused id and request key from focusPlan. Plan clicks go straight to
            // the plans view model.
            PlansRow(
                plans = plans,
                userSubscriptionState = plansUiState.userSubscriptionState,
                activeSubscription = plansUiState.activeSubscription,
                trialInFlight = plansUiState.trialOp is SubscriptionPlansViewModel.TrialOp.InFlight,
                onPlanSelected = plansViewModel::onSubscriptionPlanClick,
                focusedPlanId = focusedPlanId.value,
                focusRequestKey = focusedPlanRequestKey.intValue,
            )
        }
        item { Spacer(Modifier.height(40.dp)) }

        // The plans compared section by section; a section's info icon opens its guide sheet.
        item(key = "cmp_title") { ComparisonTitle() }
        item(key = "cmp_plans_header") {
            // Clicking a plan in the comparison header forwards it to the same click handler that
            // PlansRow uses.
            PlanSelector(
                plans = plans,
                modifier = Modifier,
                onPlanClick = { plan ->
                    plansViewModel.onSubscriptionPlanClick(plan, "")
                }
            )
        }
        // Thin spacers with fixed keys mark where the comparison section starts and ends in the
        // list.
        item(key = "cmp_start") { Spacer(Modifier.height(1.dp)) }
        // Each section adds a header item, then one item per row, then a divider before the next
        // section.
        comparisonSections.forEachIndexed { index, section ->
            item(key = "cmp_section_item_$index") {
                // The section's info hint and the view model's showInfoSheet are passed to the
                // header, which opens that section's guide sheet.
                SectionHeader(section.title, plans, Modifier, section.infoHint, screenViewModel::showInfoSheet)
            }
            // The row content lambda is built once per section, outside the item scopes, and each
            // row item then calls it with its own index.
            val rowContent = ComparisonItemsBodyLambda(section.rows, plans, index, comparisonSections, section)
            items(
                count = section.rows.size,
                key = ComparisonItemsContentLambda({ _, row -> "cmp_row_${index}_${(row as ComparisonRow).title}" }, section.rows),
                contentType = ComparisonItemsKeyLambda(section.rows),
            ) { rowContent(this, it) }
            // No divider follows the last section, so the comparison ends directly on the cmp_end
            // spacer.
            if (index != comparisonSections.lastIndex) {
                item { ComparisonDivider(plans) }
            }
        }
        item(key = "cmp_end") { Spacer(Modifier.height(1.dp)) }

        item { Spacer(Modifier.height(32.dp)) }
        item { SubscriptionManagementSection() }
        item { Spacer(Modifier.height(32.dp)) }
        item {
            // The FAQ list gets the loading flag, any error and loadSubscriptionFaqs as its reload
            // action.
            FaqList(screenUiState.faqs, screenUiState.isLoadingFaq, screenUiState.faqError, screenViewModel::loadSubscriptionFaqs)
        }
        item { Spacer(Modifier.height(64.dp)) }
    }
}
