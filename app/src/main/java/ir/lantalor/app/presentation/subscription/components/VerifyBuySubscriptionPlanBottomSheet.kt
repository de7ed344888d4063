/*
 * Builds a right-to-left confirmation bottom sheet for buying a paid subscription plan, along with
 * the small composables it is made from. VerifyBuySubscriptionPlanBottomSheet shows only while the
 * view model's prompt is PaidConfirm. It reads the plan, the active subscription, the gateways and
 * the selection from uiState, and it sends every user action back to SubscriptionPlansViewModel.
 * The gateway choice goes out as a label through onSelectGateway and comes back as
 * uiState.selectedGatewayLabel. Pay calls confirmPrompt with the current activity, while cancel
 * and dismiss both reset the state. While a purchase is running, an overlay is drawn, and a buy
 * error is turned into a snackbar and then cleared.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.activity.compose.LocalActivity
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.LoadingOverlay
import ir.lantalor.app.presentation.designsystem.OutlinedButton
import ir.lantalor.app.presentation.designsystem.paymentGatewayIcon
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.mapper.toUiSubscriptionType
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.TimeUtils
import ir.lantalor.app.utils.formatToman
import ir.lantalor.store.api.PaymentGateway
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Puts the active subscription's title and its daysUntilExpiry count on one row, with a caption on
 * each side. The count is shown exactly as the model gives it.
 */
@Composable
fun activeSubscriptionInfo(activeSubscription: ActiveSubscription) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "اشتراک فعلی شما:",
            style = AppTypography.bodyMedium,
            color = AppTheme.colors.textSecondary
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = activeSubscription.title,
            style = AppTypography.bodyMedium,
            color = AppTheme.colors.textPrimary,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = "${activeSubscription.daysUntilExpiry} روز باقی مانده",
            style = AppTypography.labelSmall,
            color = AppTheme.colors.textSecondary
        )
    }
}

/**
 * A clickable card that draws the caller's icon before the label, centred inside a rounded,
 * outlined Surface. onClick goes straight to the Surface, and the modifier passed in sizes the
 * card; gatewayList passes a weight.
 */
@Composable
fun gatewayCard(
    label: String,
    icon: @Composable () -> Unit,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.radius.medium),
        border = BorderStroke(1.dp, AppTheme.colors.outline),
        color = AppTheme.colors.surface,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            icon()
            Spacer(Modifier.width(8.dp))
            Text(label)
        }
    }
}

/**
 * selectedGatewayLabel is compared with gateway.label, not with the Persian labelFa shown. Selection
 * is also reported back by label, so both sides must use labels.
 */
@Composable
fun gatewayList(
    allGateways: List<PaymentGateway>,
    selectedGatewayLabel: String,
    onSelectGateway: (String) -> Unit
) {
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
        Text(
            text = "درگاه پرداخت:",
            style = AppTypography.labelMedium,
            color = AppTheme.colors.textSecondary
        )
        Spacer(Modifier.height(8.dp))
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Gateways are laid out two to a row. With an odd count, the last chunk has one item,
            // so getOrNull(1) is null and a weighted Spacer keeps the lone card at half width. For
            // example, three gateways give the rows [a, b] and [c, empty]. An empty list gives
            // only the heading.
            allGateways.chunked(2).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // گیت‌وی اول
                    row.getOrNull(0)?.let { gateway ->
                        gatewayCard(
                            label = gateway.labelFa,
                            icon = {
                                paymentGatewayIcon(gateway = gateway)
                            },
                            isSelected = selectedGatewayLabel == gateway.label,
                            onClick = { onSelectGateway(gateway.label) },
                            modifier = Modifier.weight(1f)
                        )
                    } ?: Spacer(modifier = Modifier.weight(1f))

                    // گیت‌وی دوم
                    row.getOrNull(1)?.let { gateway ->
                        gatewayCard(
                            label = gateway.labelFa,
                            icon = {
                                paymentGatewayIcon(gateway = gateway)
                            },
                            isSelected = selectedGatewayLabel == gateway.label,
                            onClick = { onSelectGateway(gateway.label) },
                            modifier = Modifier.weight(1f)
                        )
                    } ?: Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * The caller passes a price that is already formatted. This only stacks the caption above it,
 * aligned to start, which is the right edge under the sheet's RTL provider.
 */
@Composable
fun payableAmount(price: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "مبلغ قابل پرداخت:",
            style = AppTypography.labelMedium,
            color = AppTheme.colors.textSecondary
        )
        Text(
            text = price,
            style = AppTypography.titleLarge,
            color = AppTheme.colors.textPrimary
        )
    }
}

@Composable
fun planSummary(plan: SubscriptionPlan) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier
        .fillMaxWidth()) {
        // The drawable is chosen by mapping plan.type through toUiSubscriptionType.
        // Color.Unspecified leaves the icon's own colours untouched instead of tinting it.
        Icon(
            painterResource(plan.type.toUiSubscriptionType().icon),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = plan.nameFa,
                style = AppTypography.titleMedium,
                color = AppTheme.colors.textPrimary
            )
            Spacer(Modifier.height(4.dp))
            // durationDays is turned into text by TimeUtils.formatDaysAgo and follows the fixed
            // Persian caption.
            Text(
                text = "مدت اشتراک: ${TimeUtils.formatDaysAgo(plan.durationDays)}",
                style = AppTypography.bodySmall,
                color = AppTheme.colors.textSecondary
            )
        }
    }
}

/**
 * A bordered notice with an info icon. The text takes the remaining width through weight, so long
 * messages wrap beside the icon instead of pushing it aside. Top alignment keeps the icon level
 * with the first line.
 */
@Composable
fun infoRow(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppTheme.colors.neutral, RoundedCornerShape(AppTheme.radius.medium))
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "اطلاعات",
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.info
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            style = AppTypography.bodySmall,
            color = AppTheme.colors.textTertiary,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Keeps no state of its own apart from the sheet state. Everything shown comes from uiState, and
 * each button or dismissal is forwarded to viewModel.
 */
@Composable
fun VerifyBuySubscriptionPlanBottomSheet(
    snackbarHostState: SnackbarHostState,
    uiState: SubscriptionPlansViewModel.UiState,
    viewModel: SubscriptionPlansViewModel,
) {
    // Any other prompt, or none, renders nothing, so the sheet appears and disappears with the
    // view model's prompt. The check also narrows prompt to PaidConfirm, which is what lets the
    // next line read plan.
    if (uiState.prompt !is SubscriptionPlansViewModel.Prompt.PaidConfirm) return

    val plan = uiState.prompt.plan
    val activeSubscription = uiState.activeSubscription

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Forces right-to-left layout for everything inside, whatever the device locale. Row order and
    // Start alignment therefore follow Persian reading order, for the overlay as well.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // tagData builds a Bundle from the plan id, the plan name and the active subscription's
        // type name. The last entry is null when there is no active subscription.
        ModalBottomSheet(
            onDismissRequest = viewModel::resetState,
            tag = "subscription_verify_buy",
            tagData = {
                bundleOf(
                    "selected_plan_id" to plan.id,
                    "selected_plan_name" to plan.name,
                    "active_sub" to activeSubscription?.type?.name,
                )
            },
            sheetState = sheetState,
            dragHandle = null,
            containerColor = AppTheme.colors.background,
        ) {
            Box(
                modifier = Modifier
                    .padding(12.dp)
            ) {
                // dragHandle is null above, so the small rounded bar drawn first in this column is
                // the only handle shown, centred by align inside the Column.
                Column(modifier = Modifier.fillMaxWidth()) {

                    // علامت کشیدن
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 12.dp)
                            .width(40.dp)
                            .height(4.dp)
                            .background(AppTheme.colors.primary, RoundedCornerShape(2.dp))
                    )

                    // This line, and the label over the new plan, show only when an active
                    // subscription exists.
                    activeSubscription?.let { activeSubscriptionInfo(it) }

                    Spacer(modifier = Modifier.height(12.dp))

                    // Pairs with the activeSubscriptionInfo line above. Without an active
                    // subscription, planSummary follows the spacer directly, with no "new
                    // subscription" caption.
                    if (activeSubscription != null) {
                        Text(
                            text = "اشتراک جدید:",
                            style = AppTypography.bodySmSemibold,
                            color = AppTheme.colors.textMedium,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                    }

                    planSummary(plan)

                    Spacer(modifier = Modifier.height(12.dp))

                    // The message depends on activeSubscription. With one, its daysUntilExpiry is
                    // written into the text; for example, 12 gives "(12 روز)". Without one, a
                    // general notice about activation after payment is shown.
                    infoRow(
                        text = if (activeSubscription != null)
                            "با خرید این اشتراک، مدت باقی‌مانده اشتراک فعلی شما (${activeSubscription.daysUntilExpiry} روز) باطل شده و مدت زمان اشتراک جدید جایگزین آن می‌شود."
                        else
                            "اطلاعات خریظ اشتراک شما پس از پرداخت، ظرف چند دقیقه به صورت خودکار در پروفایل شما نمایش داده خواهد شد. در صورت هرگونه مشکل و یا عدم فعال شدن، با شماره پشتیبانی تماس بگیرید.",
                    )

                    // orEmpty turns a missing selection into a String, because gatewayList takes a
                    // non-null label. The callback is passed as a method reference, so a tap goes
                    // straight to the view model.
                    gatewayList(
                        allGateways = uiState.paymentGateways,
                        selectedGatewayLabel = uiState.selectedGatewayLabel.orEmpty(),
                        onSelectGateway = viewModel::onSelectGateway
                    )

                    // The price after any discount, in toman.
                    payableAmount(formatToman(plan.priceAfterDiscount))

                    // A fixed 36dp gap separates the amount from the action buttons.
                    Spacer(modifier = Modifier.height(36.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cancel and the sheet's dismiss request both call resetState, so they
                        // leave the same state.
                        OutlinedButton(
                            text = "انصراف",
                            modifier = Modifier,
                            onClick = viewModel::resetState,
                            borderColor = AppTheme.colors.neutral,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // LocalActivity.current is read during composition and captured by the pay
                        // lambda. confirmPrompt therefore receives the activity hosting this
                        // composition, which can be null.
                        val activity = LocalActivity.current
                        // weight(1f) gives the pay button all the width left after the cancel
                        // button and the spacer.
                        IconTextButton(
                            text = "پرداخت",
                            onClick = { viewModel.confirmPrompt(activity) },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }

        // Drawn after the sheet inside the same provider, only while buyOp is InFlight. It
        // disappears on the next recomposition once buyOp changes.
        if (uiState.buyOp is SubscriptionPlansViewModel.BuyOp.InFlight) LoadingOverlay()

        // reportError may return null. Then no snackbar is shown and buyError is not cleared
        // here. cleaLastError runs only after a message has been handed to the snackbar.
        uiState.buyError?.let {
            // This runs in composition, so it repeats on each recomposition while buyError is set.
            // Clearing the error right after handing the message to the snackbar stops the next
            // recomposition from showing the same error again.
            viewModel.reportError(it)?.let { message ->
                showSnackbarError(snackbarHostState, message)
                viewModel.cleaLastError()
            }
        }
    }
}

/**
 * Shows message as an error snackbar. It runs on its own main-thread scope, so the snackbar stays up
 * after the caller clears the error and leaves composition.
 */
fun showSnackbarError(snackbarHostState: SnackbarHostState, message: String) {
    // A plain, non-composable function, so it can be called from inside composition without the
    // caller supplying a coroutine scope. Each call creates a new MainScope and launches one
    // coroutine that suspends in showSnackBar.
    MainScope().launch { snackbarHostState.showSnackBar(type = SnackBarType.Error, message = message) }
}

/**
 * Draws a centred purchase title, then a full-width 1dp outline divider with 12dp of space below.
 * It takes no parameters and reads only theme values.
 */
@Composable
fun subscriptionHeader() {
    Text(
        text = "خرید اشتراک",
        style = AppTypography.titleMedium,
        color = AppTheme.colors.textPrimary,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 12.dp),
        textAlign = TextAlign.Center
    )
    HorizontalDivider(
        thickness = 1.dp,
        color = AppTheme.colors.outline,
        modifier = Modifier.padding(bottom = 12.dp)
    )
}
