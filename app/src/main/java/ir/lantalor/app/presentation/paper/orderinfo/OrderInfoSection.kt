/*
 * Builds the manual order-entry panel of the paper trading screen in Compose. All of it is driven
 * by one OrderInfoViewModel and its UiState. OrderInfoSection first composes whatever dialogs or
 * bottom sheets the state flags request. It then stacks the buy/sell and order-type controls, the
 * fields for the selected order type, and a bottom area whose banner and button depend on login,
 * loading, connection and trade-access state. Every user action is forwarded to a view-model
 * method, and the next recomposition reflects the result; only MARKET, LIMIT, STOP_LIMIT and OCO
 * can be shown, while the other order types throw.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import ir.lantalor.app.R
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.presentation.designsystem.ActionRequiredDialog
import ir.lantalor.app.presentation.designsystem.OptionPickerBottomSheet
import ir.lantalor.app.presentation.designsystem.orderTypeGuide
import ir.lantalor.app.presentation.mapper.toResId
import ir.lantalor.app.presentation.model.TradeAccessUiState
import ir.lantalor.app.presentation.paper.orderinfo.components.BuySellToggle
import ir.lantalor.app.presentation.paper.orderinfo.components.LimitOrderFields
import ir.lantalor.app.presentation.paper.orderinfo.components.MarketOrderFields
import ir.lantalor.app.presentation.paper.orderinfo.components.OcoOrderFields
import ir.lantalor.app.presentation.paper.orderinfo.components.OrderTypeSelector
import ir.lantalor.app.presentation.paper.orderinfo.components.StopLimitOrderFields
import ir.lantalor.app.presentation.paper.orderinfo.components.verifyOrderBottomSheet
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Entry point for the panel; the caller owns the view model and passes it in, so every child reads
 * from and reports to the same instance.
 */
@Composable
fun OrderInfoSection(
    modifier: Modifier = Modifier,
    viewModel: OrderInfoViewModel,
) {

    // Reading uiState once here gives the dialogs and the column the same snapshot for this
    // composition.
    val state = viewModel.uiState

    // Dialogs are composed before the form, but they are shown as separate dialogs or sheets, so
    // their position here does not change the column layout.
    OrderInfoDialogs(state, viewModel)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 6.dp,
                end = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        // The three parts stack top to bottom in this order; BottomSection picks its top spacer
        // from the same selected order type that picks the fields above it.
        OrderControls(state, viewModel)
        OrderTypeContent(state, viewModel)
        BottomSection(state, viewModel)
    }

}

/**
 * Each dialog appears only while its boolean in UiState is set; closing one goes through a
 * view-model call that clears that flag.
 */
@Composable
fun OrderInfoDialogs(
    state: OrderInfoViewModel.UiState,
    viewModel: OrderInfoViewModel
) {

    // Dialog Confirm
    if (state.showConfirmDialog && !state.isLoading) {
        // The confirmation sheet is withheld while isLoading is true, so it appears only after
        // loading ends, even if showConfirmDialog is already set.
        verifyOrderBottomSheet(state = state, model = viewModel)
    }

    // Dialog Select Order Type
    if (state.showSelectOrderTypeBottomSheet) {
        // visible is passed as true because the surrounding if already decides whether the sheet
        // exists; dismissing clears the flag, which removes the sheet on the next recomposition.
        OptionPickerBottomSheet(
            visible = true,
            title = "نوع سفارش",
            options = state.orderTypes,
            selected = state.selectedOrderType,
            itemLabel = { ot -> stringResource(ot.toResId()) },
            onDismiss = { viewModel.onShowSelectOrderTypeBottomSheetChanged(false) },
            onSelect = viewModel::onOrderTypeSelectedFromBottomSheet,
            tag = "select_order_type"
        )

    }

    // Dialog Order Type Guide
    if (state.showOrderTypeGuideBottomSheet) {
        // Pick the list entry matching the selected type by name, falling back to the first one
        val selectedIndex = state.orderTypes.indexOfFirst { it.name == state.selectedOrderType.name }
        // indexOfFirst yields -1 when no entry matches, and maxOf turns that into 0, so the guide
        // opens on the first tab; for example, with types [MARKET, LIMIT] and OCO selected, MARKET
        // is shown.
        orderTypeGuide(tabs = state.orderTypes,
            selectedTab = state.orderTypes[maxOf(0, selectedIndex)],
            onDismiss = { viewModel.setOrderTypeGuideVisible(false) })
    }

    // Dialog Access Control
    if (state.showAccessDialog) {
        // The action first dismisses the dialog and then asks the view model to act on trade
        // access, the same call the subscription button in BottomSection makes.
        AccessDialog(
            state = state.tradeAccess,
            onDismiss = viewModel::dismissAccessDialog,
            onAction = {
                viewModel.dismissAccessDialog()
                viewModel.notifyTradeAccess()
            }
        )
    }

}

/**
 * Picks one of six bottom states, then draws a banner and a button for it. The when below checks
 * its conditions in order, so an earlier match wins: a logged-out user sees the login prompt even
 * while loading, and a loading state hides a connection error.
 */
@Composable
fun BottomSection(
    state: OrderInfoViewModel.UiState,
    viewModel: OrderInfoViewModel
) {

    // Space above the bottom section, sized per order type
    val spacerHeight = when (state.selectedOrderType) {
        OrderType.MARKET -> 56.dp
        OrderType.LIMIT -> 90.dp
        OrderType.STOP_LIMIT -> 28.dp
        OrderType.OCO -> 4.dp
        // These types have no manual entry form, so selecting one throws an IllegalStateException
        // during composition; selectedOrderType must stay among the four manual types.
        OrderType.OCO_SL, OrderType.OCO_TP, OrderType.PETTY_CONVERT ->
            error("Order type ${state.selectedOrderType} cannot be used in manual order entry.")
    }
    Spacer(modifier = Modifier.height(spacerHeight))

    // Bottom section state
    val bottomSectionState = when {
        !viewModel.uiState.isLoggedIn -> BottomSectionState.NotLoggedIn
        // Idle and Loading trade access both count as loading, so the trade button stays disabled
        // behind a spinner until access is resolved.
        viewModel.uiState.isLoading || viewModel.uiState.tradeAccess is TradeAccessUiState.Idle || viewModel.uiState.tradeAccess is TradeAccessUiState.Loading -> BottomSectionState.Loading
        viewModel.uiState.hasConnectionError || viewModel.uiState.tradeAccess is TradeAccessUiState.NetworkError -> BottomSectionState.ConnectionError
        viewModel.uiState.tradeAccess is TradeAccessUiState.NoSubscription -> BottomSectionState.NoSubscription
        // Locked and Allowed both carry the balance text and currency code for the banner; only
        // Locked also keeps the blocking tradeAccess value.
        viewModel.uiState.tradeAccess is TradeAccessUiState.MarketBlocked || viewModel.uiState.tradeAccess is TradeAccessUiState.OrderTypeBlocked -> BottomSectionState.Locked(
            viewModel.uiState.tradeAccess,
            viewModel.getBalanceText(),
            viewModel.getSelectedCurrencyCode()
        )

        else -> BottomSectionState.Allowed(
            viewModel.getBalanceText(),
            viewModel.getSelectedCurrencyCode()
        )
    }

    // Bottom Section Button
    when (bottomSectionState) {
        is BottomSectionState.NotLoggedIn -> {
            // Logged out: a right-to-left prompt comes first, followed by SecondaryButton, which
            // adds its own buying-power row above the login button.
            Spacer(modifier = Modifier.height(4.dp))
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Text(
                    text = "برای ثبت سفارش ابتدا وارد حساب کاربری خود شوید.",
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.body,
                )
            }
            SecondaryButton(
                onClick = viewModel::goToEntrance
            )
        }

        is BottomSectionState.ConnectionError -> {
            Spacer(modifier = Modifier.height(4.dp))
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Text(
                    text = "داده‌ها بارگذاری نشده‌اند. صفحه را به پایین بکشید تا به‌روزرسانی شود.",
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.caption,
                )
            }
            // This banner gets an empty message, so InfoBanner shows its login fallback text
            // instead of a balance.
            RtlWrapper()

            // The button is drawn disabled so the layout matches the other states, and taps do
            // nothing until the data reloads.
            TradeActionButton(
                isBuy = state.isBuySelected,
                isEnabled = false,
                isLoading = false,
                isLocked = false,
                onClick = viewModel::validateOrder,
                onLockedClick = viewModel::onLockedButtonClick
            )
        }

        is BottomSectionState.Loading -> {
            // The banner is laid out with fixed values but hidden by alpha, so it holds the same
            // height as the real balance row and the button does not move when loading ends.
            InfoBanner(
                title = "0",
                message = "USDT",
                visible = false
            )
            Spacer(modifier = Modifier.height(4.dp))
            TradeActionButton(
                isBuy = state.isBuySelected,
                isEnabled = false,
                isLoading = true,
                isLocked = false,
                onClick = viewModel::validateOrder,
                onLockedClick = viewModel::onLockedButtonClick
            )
        }

        is BottomSectionState.NoSubscription -> {
            Spacer(modifier = Modifier.height(4.dp))
            // Logs an analytics event with source order-form, then hands control to the view
            // model's trade-access handling.
            PrimaryButton(
                onClick = {
                    Analytics.logEvent(bundleOf("source" to "order-form"), "sub_click_orderbook")
                    viewModel.notifyTradeAccess()
                },
            )
        }

        is BottomSectionState.Locked -> {
            // Locked still shows the real balance; the button stays enabled, but its click goes to
            // onLockedButtonClick instead of validateOrder.
            InfoBanner(
                title = bottomSectionState.balance,
                message = bottomSectionState.balanceCode
            )
            Spacer(modifier = Modifier.height(4.dp))
            TradeActionButton(
                isBuy = state.isBuySelected,
                isEnabled = true,
                isLoading = false,
                isLocked = true,
                onClick = viewModel::validateOrder,
                onLockedClick = viewModel::onLockedButtonClick
            )
        }

        is BottomSectionState.Allowed -> {
            InfoBanner(
                title = bottomSectionState.balance,
                message = bottomSectionState.balanceCode
            )
            Spacer(modifier = Modifier.height(4.dp))
            // While an order submission awaits its response, the button shows a spinner and is
            // disabled, so taps are ignored until the response arrives.
            TradeActionButton(
                isBuy = state.isBuySelected,
                isEnabled = true,
                isLoading = state.isWaitingForOrderResponse,
                isLocked = false,
                onClick = viewModel::validateOrder,
                onLockedClick = viewModel::onLockedButtonClick
            )
        }
    }

}

@Composable
fun PrimaryButton(onClick: () -> Unit) {
    // Full-width call-to-action button for subscribing, filled with the theme's primary color.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(AppTheme.radius.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.primary,
        )
    ) {
        // The CTA's white icon (an SVG path constant) is not among the app's resources; its label
        // stands in.
        Text(text = "خرید اشتراک", color = AppTheme.colors.white)
    }
}

@Composable
fun SecondaryButton(onClick: () -> Unit) {
    // The buying-power row is forced right-to-left so its label text reads from the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row {
            Text(
                text = "توان خرید: ",
                style = AppTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                color = AppTheme.colors.textSecondary
            )
            Text(
                text = "ورود به حساب کاربری برای مشاهده",
                style = AppTheme.typography.labelSmall,
                color = AppTheme.colors.primary
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The login button shows a two-part label through DashedTextPortion and calls onClick, which
    // BottomSection wires to goToEntrance.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(AppTheme.radius.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.primary,
        )
    ) {
        DashedTextPortion(
            head = "ورود به حساب",
            tail = "رفتن به بخش ورود",
            color = AppTheme.colors.white
        )
    }
}

/**
 * Shared trade button whose color follows isBuy; isEnabled, isLoading and isLocked together decide
 * whether it can be pressed, what it shows and which callback runs.
 */
@Composable
fun TradeActionButton(
    onClick: () -> Unit,
    onLockedClick: () -> Unit,
    isBuy: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    isLocked: Boolean,
) {

    val containerColor = if (isBuy) AppTheme.colors.buy else AppTheme.colors.sell
    // Loading always disables the button, whatever isEnabled says; for example, isEnabled = true
    // with isLoading = true gives enabled = false.
    val enabled = isEnabled && !isLoading

    // When locked, the click goes to onLockedClick and onClick is never called; the disabled
    // colors apply whenever enabled is false.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        enabled = enabled,
        onClick = { if (isLocked) onLockedClick() else onClick() },
        shape = RoundedCornerShape(AppTheme.radius.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = AppTheme.colors.white,
            disabledContainerColor = AppTheme.colors.disabledBackground,
            disabledContentColor = AppTheme.colors.disabledText,
        )
    ) {
        // The spinner replaces the label, so a loading button shows no buy or sell text.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp,
                color = AppTheme.colors.white
            )
        } else {
            val label = if (isBuy) "خرید" else "فروش"
            Text(text = label, modifier = Modifier.padding(vertical = 4.dp), style = AppTypography.label)
            // A locked button keeps the buy or sell label and adds a lock after it.
            if (isLocked) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_lock),
                    contentDescription = "قفل شده",
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.colors.iconTint,
                )
            }
        }
    }

}

@Composable
fun OrderControls(
    state: OrderInfoViewModel.UiState,
    viewModel: OrderInfoViewModel
) {

    // The toggle and selector only report choices to the view model; the values they display come
    // back through state.
    BuySellToggle(
        isBuy = state.isBuySelected,
        onSelect = viewModel::onToggleBuy
    )

    // Spacer
    Spacer(modifier = Modifier.height(16.dp))

    // selected reflects whether the order-type sheet is open, and onSelect changes that same flag,
    // which OrderInfoDialogs reads to show the sheet.
    OrderTypeSelector(
        orderType = state.selectedOrderType,
        selected = state.showSelectOrderTypeBottomSheet,
        onSelect = viewModel::onShowSelectOrderTypeBottomSheetChanged,
        onInfo = { viewModel.setOrderTypeGuideVisible(true) }
    )

    // Spacer
    Spacer(modifier = Modifier.height(8.dp))

}

@Composable
fun OrderTypeContent(
    state: OrderInfoViewModel.UiState,
    viewModel: OrderInfoViewModel
) {

    // Exactly one field group is composed, chosen by the selected order type; each group receives
    // the full state and the view model.
    when (state.selectedOrderType) {
        OrderType.MARKET -> MarketOrderFields(state, viewModel)

        OrderType.LIMIT -> LimitOrderFields(state, viewModel)

        OrderType.STOP_LIMIT -> StopLimitOrderFields(state, viewModel)

        OrderType.OCO -> OcoOrderFields(state, viewModel)

        // As in BottomSection, these types throw rather than render, so any selection outside the
        // four manual types fails during composition.
        OrderType.OCO_SL, OrderType.OCO_TP, OrderType.PETTY_CONVERT ->
            error("${state.selectedOrderType} cannot be rendered in manual order entry.")
    }

}

@Composable
fun RtlWrapper() {

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        InfoBanner(
            title = "توان خرید : ",
            message = "",
        )
    }

}

@Composable
fun AccessDialog(
    state: TradeAccessUiState,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
) {
    // Only MarketBlocked and OrderTypeBlocked produce a title and body; for any other state the
    // function returns before composing anything, so showAccessDialog alone does not guarantee a
    // visible dialog.
    val (title, body) = when (state) {
        is TradeAccessUiState.MarketBlocked -> {
            val planList = state.upgradePlans
            "ارتقای اشتراک برای این بازار" to appendPlanNames(
                "اشتراک فعلی شما شامل این بازار نیست. برای معامله این ارز، اشتراک",
                planList
            )
        }
        is TradeAccessUiState.OrderTypeBlocked -> {
            val planList = state.upgradePlans
            "ارتقای اشتراک برای این نوع سفارش" to appendPlanNames(
                "اشتراک فعلی شما شامل این نوع سفارش نیست. برای استفاده از این نوع سفارش، اشتراک",
                planList
            )
        }
        else -> return
    }

    // The dialog is laid out right-to-left; confirm runs onAction and dismiss runs onDismiss.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ActionRequiredDialog(
            title = title,
            message = body,
            confirmColor = AppTheme.colors.primary,
            confirmButtonText = "ارتقای اشتراک",
            onDismissClick = onDismiss,
            onConfirmClick = onAction
        )
    }
}

/**
 * Appends the Persian names of the upgrade plans to a sentence start, joining them as a list with
 * a connecting word before the last name, and closes the sentence.
 */
fun appendPlanNames(prefix: String, plans: List<SubscriptionPlan>): String {
    val names = plans.map { it.nameFa }

    // Worked counts: one name gives "A"; two give "A یا B"; three give "A، B یا C", where every
    // name but the last is joined by the Persian comma.
    val namesString = when (names.size) {
        0 -> ""
        1 -> names[0]
        2 -> "${names[0]} یا ${names[1]}"
        else -> names.dropLast(1).joinToString("، ") + " یا " + names.last()
    }

    // An empty plan list returns the prefix unchanged, without the closing phrase.
    if (namesString.isEmpty()) return prefix

    // When names are present, the result is the prefix, a space, the names, and a fixed closing
    // phrase.
    return "$prefix $namesString نیاز دارید."
}

/**
 * Buying-power row: a bold label, followed either by title and message joined with a space or,
 * when message is empty, by a login prompt that ignores title.
 */
@Composable
fun InfoBanner(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {

    // The row is laid out left-to-right, overriding any direction the caller provides.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = if (visible) {
                modifier.fillMaxWidth()
            } else {
                // An invisible row is still measured and keeps its full space; only its drawing is
                // suppressed.
                modifier
                    .fillMaxWidth()
                    .alpha(0f) // کاملاً نامرئی
            },
        ) {
            Text(
                text = "توان خرید: ",
                style = AppTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                color = AppTheme.colors.textSecondary
            )
            // For example, title "120.5" with message "USDT" shows "120.5 USDT".
            Text(
                text = if (message.isEmpty()) {
                    "ورود به حساب کاربری برای مشاهده"
                } else {
                    "$title $message"
                },
                style = AppTheme.typography.labelSmall,
                color = AppTheme.colors.primary
            )
        }
    }
}

/**
 * A button label in two parts, the action and where it leads, joined by a dash.
 */
@Composable
fun DashedTextPortion(head: String, tail: String, color: androidx.compose.ui.graphics.Color) {
    // The head is bold, and the tail follows after a spaced dash; both use the given color.
    Row {
        Text(text = head, color = color, fontWeight = FontWeight.Bold)
        Text(text = " - $tail", color = color)
    }
}
