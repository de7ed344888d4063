/*
 * Builds a right-to-left confirmation bottom sheet that shows the pending order from
 * OrderInfoViewModel.UiState and sends the user's choices back to the view model.
 * verifyOrderBottomSheet picks a price value and unit from the selected order type. It then stacks
 * a heading, a header row with the order type, side and quote currency, three labeled rows for
 * price, amount and total, a checkbox row and a confirm/cancel pair. The header and labeled rows
 * share twoSlotRow for a full-width layout with the two slots pushed apart. Apart from the sheet
 * state and the checkbox flag, every value is read from the passed UiState on each recomposition.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.presentation.designsystem.AppCheckbox
import ir.lantalor.app.presentation.designsystem.TitledText
import ir.lantalor.app.presentation.designsystem.SubtitledText
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.mapper.toResId
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Two equal-width buttons. weight(1f) on each splits whatever width is left after the 8dp gap. The
 * cancel button only makes its container transparent, so its label sets its own text color.
 */
@Composable
internal fun confirmCancelButtons(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The two padding calls stack: 16dp on both sides, then 12dp above and 16dp below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .padding(top = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(
            onClick = onConfirm,
            shape = RoundedCornerShape(AppTheme.radius.small),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.onPrimary,
            ),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                horizontal = 4.dp, vertical = 10.dp
            ),
        ) {
            Text(text = "تایید", style = AppTypography.labelMdSemibold)
        }

        Button(
            onClick = onCancel,
            shape = RoundedCornerShape(AppTheme.radius.small),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
            ),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                horizontal = 4.dp, vertical = 10.dp
            ),
        ) {
            Text(text = "انصراف", color = AppTheme.colors.textPrimary, style = AppTypography.labelMdSemibold)
        }
    }
}

/**
 * Holds its own checked flag in remember, so it starts unchecked each time it enters composition.
 * It does not read a value back from the caller.
 */
@Composable
internal fun dontShowAgainRow(onCheckedChange: (Boolean) -> Unit) {
    var checked by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppCheckbox(
            checked = checked,
            onCheckedChange = {
                checked = it
                onCheckedChange(it)
            }
        )

        Spacer(modifier = Modifier.size(4.dp))

        // weight(1f) gives the label the rest of the row, so long text wraps beside the checkbox
        // instead of pushing past the edge.
        Text(
            modifier = Modifier.weight(1f),
            text = "\u062f\u06cc\u06af\u0631 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0646\u0634\u0648\u062f",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyMd,
        )
    }
}

/**
 * Header row: the type/side title goes in the first slot and the market's quote currency code in
 * the second. Under the Rtl direction set by verifyOrderBottomSheet, the first slot lands on the
 * right.
 */
@Composable
internal fun verifyOrderContent(uiState: OrderInfoViewModel.UiState) {
    twoSlotRow(
        modifier = Modifier.padding(vertical = 4.dp),
        first = { orderSideTypeTitle(type = uiState.selectedOrderType, side = uiState.orderSide) },
        second = { Text(text = uiState.currentMarket.quoteCurrencyCode) },
    )
}

/**
 * Each pair is drawn only when both its label and its value are non-empty. With all four empty,
 * the column has no children.
 */
@Composable
internal fun labeledTexts(
    label1: String,
    value1: String,
    label2: String,
    value2: String,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (label1.isNotEmpty() && value1.isNotEmpty()) {
            TitledText(label1, value1)
        }

        if (label2.isNotEmpty() && value2.isNotEmpty()) {
            SubtitledText(label2, value2)
        }
    }
}

/**
 * Joins three spans into one line: the order type name in semibold primary text, a separator in
 * secondary text, and the side label in success color for BUY or error color for SELL. Both when
 * blocks cover every OrderSide, so a new side will not compile until it is handled here. A single
 * line with ellipsis keeps a long type name from wrapping the header.
 */
@Composable
internal fun orderSideTypeTitle(type: OrderType, side: OrderSide) {
    val color = when (side) {
        OrderSide.BUY -> AppTheme.colors.success
        OrderSide.SELL -> AppTheme.colors.error
    }
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = AppTypography.labelMdSemibold.copy(
                color = AppTheme.colors.textPrimary
            ).toSpanStyle(),
        ) {
            append(stringResource(type.toResId()))
        }
        withStyle(
            style = AppTypography.labelMdRegular.copy(
                color = AppTheme.colors.textSecondary
            ).toSpanStyle(),
        ) {
            append(" | ")
        }
        withStyle(
            style = AppTypography.labelMdRegular.copy(
                color = color
            ).toSpanStyle(),
        ) {
            append(stringResource(
                when (side) {
                    OrderSide.BUY -> R.string.order_buy
                    OrderSide.SELL -> R.string.order_sell
                }
            ))
        }
    }
    Text(
        text = annotatedString,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The parameter names do not match how this file calls it. Callers pass a unit code as toman and
 * the figure as usdt, so MarketValueText gets the figure first and the unit second.
 */
@Composable
internal fun labeledRow(label: String, toman: String, usdt: String) {
    twoSlotRow(
        modifier = Modifier.padding(vertical = 10.dp),
        first = { Text(text = label) },
        second = { MarketValueText(usdt, toman) }
    )
}

/**
 * The caller's modifier is applied first, so its vertical padding wraps the full-width row with
 * its 16dp side insets. SpaceBetween sends the two slots to opposite edges.
 */
@Composable
internal fun twoSlotRow(
    modifier: Modifier,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        first()

        second()
    }
}

@Composable
internal fun verifyOrderBottomSheet(
    state: OrderInfoViewModel.UiState,
    model: OrderInfoViewModel,
) {
    val orderType = state.selectedOrderType
    // Chooses what the price row shows. MARKET gets a fixed label with an empty unit. LIMIT, OCO
    // and STOP_LIMIT get state.limitPrice with the quote currency code, so a limitPrice of "100"
    // on a market quoted in ABC shows 100 with unit ABC.
    val (title, subtitle) = when (orderType) {
        OrderType.MARKET -> "\u0628\u0647\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a \u0628\u0627\u0632\u0627\u0631" to ""
        OrderType.LIMIT, OrderType.OCO, OrderType.STOP_LIMIT -> {
            val quoteCurrency = state.currentMarket.quoteCurrencyCode
            state.limitPrice to quoteCurrency
        }

        OrderType.OCO_SL,
        OrderType.OCO_TP,
        OrderType.PETTY_CONVERT -> {
            // Thrown during composition, so the sheet must only be shown for the order types
            // above. For these types the exception leaves the composable instead of drawing
            // anything.
            throw IllegalArgumentException("Order type $orderType cannot be used for manual order confirmation.")
        }
    }
    // Remembered so the sheet keeps its open/closed state across recompositions.
    val sheetState = rememberModalBottomSheetState()
    // Forces right-to-left for all sheet content: first slots, the checkbox and the confirm button
    // are placed at the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ModalBottomSheet(
            onDismissRequest = model::onConfirmDialogDismissed,
            tag = "verify_order",
            sheetState = sheetState,
        ) {
            // The price row shows the title (the entered price, or "best market price") with the
            // subtitle (the quote currency) as its unit; amount and total follow.
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "\u062a\u0627\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc",
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.titleStyle,
                    textAlign = TextAlign.Center
                )
                HorizontalDivider(color = AppTheme.colors.divider)
                Spacer(Modifier.height(12.dp))

                verifyOrderContent(state)
                Spacer(Modifier.height(8.dp))
                // Price row: title is passed as the figure and subtitle as the unit, per
                // labeledRow's argument order. For MARKET the unit passed is empty.
                labeledRow("\u0642\u06cc\u0645\u062a", subtitle, title)
                Spacer(Modifier.height(8.dp))
                // Amount row: the base coin code is the unit and state.baseAmount is the figure.
                labeledRow("\u0645\u0642\u062f\u0627\u0631", state.currentMarket.baseCoinCode, state.baseAmount)
                Spacer(Modifier.height(8.dp))
                // Total row: the quote currency code is the unit and state.quoteAmount is the
                // figure.
                labeledRow("\u06a9\u0644 \u0633\u0641\u0627\u0631\u0634", state.currentMarket.quoteCurrencyCode, state.quoteAmount)
                Spacer(Modifier.height(8.dp))

                // Every toggle reaches the view model right away, not only when the order is
                // confirmed.
                dontShowAgainRow(
                    onCheckedChange = model::onNotShowConfirmationDialogCheckChanged
                )
                Spacer(Modifier.height(12.dp))

                // Confirm calls onConfirmOrder. Cancel shares onConfirmDialogDismissed with the
                // sheet's own dismissal.
                confirmCancelButtons(
                    onConfirm = model::onConfirmOrder,
                    onCancel = model::onConfirmDialogDismissed,
                )
            }
        }
    }
}
