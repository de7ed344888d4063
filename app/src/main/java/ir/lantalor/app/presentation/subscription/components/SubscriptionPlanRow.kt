/*
 * Shows subscription plans as swipeable cards. Each card has the plan's name, price, duration,
 * action button and included features. PlansRow owns the pager state. The optional segment
 * indicator both reflects pagerState.currentPage and scrolls the pager when tapped, and an effect
 * keyed on focusRequestKey can jump to a requested plan. Each page puts SubscriptionPlanRow inside
 * SubscriptionPlanCardFrame. A tap on a card's button reports that plan, together with the
 * caller's source string, through onPlanSelected. The feature list is cut out of
 * buildComparisonSections, run for that single plan.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.mapper.toUiSubscriptionType
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.TimeUtils
import ir.lantalor.app.utils.formatToman
import kotlinx.coroutines.launch

/**
 * The plans as cards in a pager, under a page indicator when showIndicator is set. Each new
 * focusRequestKey turns the pager to the card of focusedPlanId.
 */
@Composable
fun PlansRow(
    plans: List<SubscriptionPlan>,
    userSubscriptionState: UserSubscriptionState,
    activeSubscription: ActiveSubscription?,
    trialInFlight: Boolean,
    onPlanSelected: (SubscriptionPlan, String) -> Unit,
    showIndicator: Boolean = true,
    source: String = "",
    focusedPlanId: Int? = null,
    focusRequestKey: Int = 0,
) {
    // The page count is read through a lambda, so the pager follows plans.size when the list grows
    // or shrinks.
    val pagerState = rememberPagerState { plans.size }
    // Used by the indicator taps, because animateScrollToPage suspends and cannot run directly
    // inside a click callback.
    val scope = rememberCoroutineScope()
    // Keyed on focusRequestKey alone. Raising the key with the same focusedPlanId scrolls again,
    // while changing only focusedPlanId does nothing. It also runs once on first composition with
    // the initial key.
    LaunchedEffect(focusRequestKey) {
        // indexOfFirst gives -1 when focusedPlanId is null or matches no plan, and the pager then
        // stays where it is.
        val page = plans.indexOfFirst { it.id == focusedPlanId }
        if (page >= 0) pagerState.animateScrollToPage(page)
    }
    Column {
        if (showIndicator) {
            // The highlighted segment follows pagerState.currentPage, so it moves as the user
            // swipes the cards.
            AdaptiveLayout(plans.size, pagerState.currentPage, Modifier.padding(horizontal = 40.dp)) {
                scope.launch { pagerState.animateScrollToPage(it) }
            }
            Spacer(Modifier.height(32.dp))
        }
        // The neighbouring cards show in the 36dp left on either side.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 36.dp),
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.CenterVertically,
            key = { plans.getOrNull(it)?.id ?: "removed_plan_$it" },
        ) { page ->
            val plan = plans.getOrNull(page) ?: return@HorizontalPager
            // A card counts as current by plan type, not by id, so every plan sharing the active
            // subscription's type is marked. With a null activeSubscription no card is.
            val isCurrentPlan = activeSubscription?.type == plan.type
            SubscriptionPlanCardFrame(Modifier.padding(horizontal = 4.dp), isCurrentPlan) {
                // isCurrentPlan is passed on as isSelected, which drives the outline colour, the
                // name colour and the button label.
                SubscriptionPlanRow(plan, userSubscriptionState, isCurrentPlan, trialInFlight, Modifier.fillMaxWidth()) {
                    // The card's own plan and the source given to PlansRow are forwarded, whatever
                    // plan the row's callback supplies.
                    onPlanSelected(plan, source)
                }
            }
        }
    }
}

/** [count] equal segments across the width; tapping one turns to its page. */
@Composable
fun AdaptiveLayout(
    count: Int,
    currentPage: Int,
    modifier: Modifier,
    onPageChange: (Int) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every segment has weight 1f. For example, with count 4 on a 300dp row, three 8dp gaps
        // leave 276dp, so each segment is 69dp wide. The clip precedes clickable, so the tap
        // area's ripple keeps the rounded shape. A count of 0 draws an empty row.
        repeat(count) { index ->
            Box(
                Modifier
                    .weight(1f)
                    .height(12.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onPageChange(index) }
                    .background(if (index == currentPage) AppTheme.colors.surfaceAction else AppTheme.colors.borderMedium),
            )
        }
    }
}

/** The card's outline is in the action colour for the current plan. */
@Composable
fun SubscriptionPlanCardFrame(
    modifier: Modifier,
    isSelected: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // One shape both clips the background and draws the 1dp border, so the outline follows the
    // same rounded corners as the fill.
    val shape = RoundedCornerShape(AppTheme.radius.card)
    Box(
        modifier = modifier
            .clip(shape)
            .background(AppTheme.colors.surfaceCards)
            .border(1.dp, if (isSelected) AppTheme.colors.borderAction else AppTheme.colors.borderMedium, shape),
        content = content,
    )
}

/**
 * Stacks one plan's header, price, action button, features heading and feature list, separated by
 * fixed spacers.
 */
@Composable
fun SubscriptionPlanRow(
    plan: SubscriptionPlan,
    subscriptionState: UserSubscriptionState,
    isSelected: Boolean,
    trialInFlight: Boolean,
    modifier: Modifier,
    onClick: (SubscriptionPlan) -> Unit,
) {
    Column(modifier.padding(16.dp)) {
        PlanRow(plan, isSelected)
        Spacer(Modifier.height(24.dp))
        PlanPrice(plan)
        Spacer(Modifier.height(20.dp))
        // isTrial is derived from the plan type here. The button never sees the plan itself, and
        // its tap is turned back into onClick(plan).
        PlanActionButton(plan.type == SubscriptionType.TRIAL, trialInFlight, isSelected, subscriptionState) { onClick(plan) }
        Spacer(Modifier.height(20.dp))
        Text(text = "شامل:", color = AppTheme.colors.textHigh, style = AppTypography.bodyLgSemibold)
        Spacer(Modifier.height(8.dp))
        PlanFeatures(plan)
        Spacer(Modifier.height(12.dp))
    }
}

@Composable
fun PlanRow(plan: SubscriptionPlan, isSelected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The plan type's UI mapping supplies the icon. Color.Unspecified keeps the drawable's own
        // colours instead of tinting it.
        Icon(
            painterResource(plan.type.toUiSubscriptionType().icon),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(8.dp))
        // nameFa falls back to name when it is empty or only whitespace.
        Text(
            text = plan.nameFa.ifBlank { plan.name },
            style = AppTypography.headingH5,
            color = if (isSelected) AppTheme.colors.textAction else AppTheme.colors.textHigh,
        )
    }
}

@Composable
fun PlanPrice(plan: SubscriptionPlan) {
    Column {
        // The price shown is the one after discount, and the line below derives from durationDays.
        Text(text = formatToman(plan.priceAfterDiscount), style = AppTypography.headingH4, color = AppTheme.colors.textHigh)
        Text(text = TimeUtils.formatDaysAgo(plan.durationDays), style = AppTypography.bodySm, color = AppTheme.colors.textMedium)
    }
}

/**
 * The label names what a tap does (see SubscriptionPlansViewModel.onSubscriptionPlanClick): a guest
 * logs in, the running trial opens trading, the trial is claimed, any other plan is bought.
 */
@Composable
fun PlanActionButton(
    isTrial: Boolean,
    trialInFlight: Boolean,
    isSelected: Boolean,
    subscriptionState: UserSubscriptionState,
    onClick: () -> Unit,
) {
    // The loading spinner only appears on the trial card while trialInFlight is set; other plans'
    // buttons never show it.
    IconTextButton(
        text = when {
            subscriptionState == UserSubscriptionState.NOT_LOGGED_IN -> "ورود / ثبت\u200cنام"
            isTrial && isSelected -> "معامله اسپات"
            isTrial -> "فعال\u200cسازی"
            else -> "خرید اشتراک"
        },
        loading = isTrial && trialInFlight,
        onClick = onClick,
    )
}

/** What the plan has of the comparison's credit, markets and order types. */
@Composable
fun PlanFeatures(plan: SubscriptionPlan) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // subList(1, 4) keeps sections 1 to 3 of the built list and needs at least four sections,
        // or it throws. cells.first() is this plan's cell because the comparison is built from
        // this plan alone.
        buildComparisonSections(listOf(plan)).subList(1, 4).flatMap { it.rows }.forEach { row ->
            val text = when (val cell = row.cells.first()) {
                is ComparisonCell.BoolVal -> row.title.takeIf { cell.value }
                is ComparisonCell.TextVal -> "${row.title}: ${cell.text}"
                // A false flag or an Empty cell yields null, and the elvis return skips that row,
                // so only features the plan has are listed.
                ComparisonCell.Empty -> null
            } ?: return@forEach
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Every listed row gets the same positive tick, since features the plan lacks were
                // dropped above.
                Icon(
                    painter = painterResource(R.drawable.ic_checkbox_checked),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.colors.positive,
                )
                Spacer(Modifier.width(8.dp))
                Text(text = text, style = AppTypography.bodySm, color = AppTheme.colors.textMedium)
            }
        }
    }
}
