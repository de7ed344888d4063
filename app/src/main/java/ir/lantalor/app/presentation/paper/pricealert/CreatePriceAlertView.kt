/*
 * Builds the form for creating a price alert: a scrolling list holding one form item, with a
 * confirm/close button pair pinned below it. All data comes in through PriceAlertViewModel.UiState
 * and every user action leaves through callbacks, so nothing here changes state itself.
 * PriceAlertLazyListContent adds PriceAlertFormItem as the list's only item, and that item stacks
 * the market selector, CurrentPriceLabel, the number field and NotificationPermissionPrompt.
 * Tapping the current price and typing in the field both go through the same onAmountChange
 * callback, so the field shows the new value only after the caller updates state.amount.
 */
package ir.lantalor.app.presentation.paper.pricealert

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.ButtonContent
import ir.lantalor.app.presentation.designsystem.CommaNumFieldWithSeparator
import ir.lantalor.app.presentation.designsystem.dismissOnDownwardPull
import ir.lantalor.app.presentation.designsystem.DualActionButtons
import ir.lantalor.app.presentation.designsystem.labeledIconWithBadge
import ir.lantalor.app.presentation.designsystem.rememberNotificationPermissionState
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils

/**
 * Scrolling form above a fixed button row; pulling down on the list and pressing the secondary
 * button both call onDismiss.
 */
@Composable
fun CreatePriceAlertView(
    modifier: Modifier,
    state: PriceAlertViewModel.UiState,
    onDismiss: () -> Unit,
    onMarketSelect: (UiMarket?) -> Unit,
    onMarketClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    onConfirm: () -> Unit
) {
    // Remembered so the scroll position survives recomposition; the same state object is read by
    // the pull-to-dismiss condition below.
    val listState = rememberLazyListState()
    Column(modifier = modifier) {
        // weight(1f) gives the list all height the buttons do not use, keeping the buttons at the
        // bottom; the dismiss lambda passes true only when the list cannot scroll backward,
        // meaning it is already at its top.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
                .fillMaxWidth()
                .dismissOnDownwardPull(onDismiss) { !listState.canScrollBackward },
            content = PriceAlertLazyListContent(
                state = state,
                onMarketSelect = onMarketSelect,
                onMarketClick = onMarketClick,
                onAmountChange = onAmountChange
            )
        )

        val amount = state.amount.toDoubleOrNull()
        // The let gives a Boolean? that is null when parsing failed, hence the comparison with
        // true. Example: "12.5" with a market selected and no submit in flight enables confirm;
        // "0", "" or no selected market disables it.
        val isConfirmEnabled =
            if (state.selectedMarket != null) amount?.let { it > 0.0 } == true && !state.isSubmitting else false

        // The primary action is enabled only by the rule above; the secondary action uses the
        // error colour and calls onDismiss.
        DualActionButtons(
            primaryEnabled = isConfirmEnabled,
            primaryLabel = "ثبت",
            secondaryLabel = "بستن",
            onPrimaryClick = onConfirm,
            onSecondaryClick = onDismiss,
            secondaryContentColor = AppTheme.colors.error
        )
    }
}

/**
 * selected defaults to true; an unselected row uses the tertiary text colour and a larger icon, 32
 * instead of 28.
 */
@Composable
fun MarketCoinRow(
    market: UiMarket,
    modifier: Modifier,
    selected: Boolean = true,
) {
    // labelColor only affects the Persian name line; the code line always uses iconSecondary.
    val labelColor = if (selected) AppTheme.colors.textPrimary else AppTheme.colors.textTertiary
    val iconSize = if (selected) 28 else 32

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        labeledIconWithBadge(
            market.iconUrl,
            market.baseCoinCode,
            iconSize
        )

        Column {
            // Empty strings skip their Text, so the column may show two, one or no lines.
            if (market.baseCoinCode.isNotEmpty())
                Text(
                    text = market.baseCoinCode,
                    style = AppTypography.labelMdSemibold,
                    color = AppTheme.colors.iconSecondary
                )

            if (market.baseCoinNameFa.isNotEmpty())
                Text(
                    text = market.baseCoinNameFa,
                    style = AppTypography.bodyXs,
                    color = labelColor
                )
        }
    }
}

/**
 * Shows the current price with its quote currency and lets a tap send that price to onPriceChange.
 */
@Composable
fun CurrentPriceLabel(
    currentPrice: Double?,
    currency: String,
    onPriceChange: (String) -> Unit
) {
    // The three styled spans are built only when both a price and a currency exist; otherwise the
    // text is empty while the Box below keeps at least 36dp of height.
    val annotatedCurrentPrice = if (currentPrice != null && currency.isNotEmpty()) {
        buildAnnotatedString {
            withStyle(
                style = AppTypography.bodyXs.toSpanStyle()
                    .copy(color = AppTheme.colors.textTertiary)
            ) {
                append("قیمت فعلی: ")
            }

            withStyle(
                style = AppTypography.bodyXs.toSpanStyle()
                    .copy(color = AppTheme.colors.iconSecondary)
            ) {
                append(StringUtils.formatNullableDouble(currentPrice) + " ")
            }

            withStyle(
                style = AppTypography.bodyXs.toSpanStyle()
                    .copy(color = AppTheme.colors.textTertiary)
            ) {
                append(" $currency")
            }
        }
    } else {
        AnnotatedString("")
    }

    // Same condition as the text, so the label is clickable only when it shows something.
    val selected = currentPrice != null && currency.isNotEmpty()

    // Remembered so the interaction source stays the same across recompositions; with indication
    // set to null the tap shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .heightIn(36.dp)
            .clickable(
                interactionSource = interaction,
                indication = null,
                enabled = selected,
                onClick = { currentPrice?.let { onPriceChange(it.toString()) } }
            )
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = annotatedCurrentPrice,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Asks for notification permission and hides itself, with animation, once permission is granted.
 */
@Composable
fun NotificationPermissionPrompt(modifier: Modifier) {
    // Destructures into the current granted flag and the callback that requests the permission.
    val (isGranted, requestPermission) = rememberNotificationPermissionState()

    AnimatedVisibility(
        visible = !isGranted
    ) {
        val shape = RoundedCornerShape(AppTheme.radius.medium)
        // border is applied before clip and padding, so the outline follows the rounded shape and
        // the 12dp padding sits inside it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .border(1.dp, AppTheme.colors.border, shape)
                .clip(shape)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "برای دریافت هشدار قیمت، نیاز به فعال\u200cسازی دسترسی اعلان\u200cها دارید. بدون این دسترسی، نمی\u200cتوانیم تغییرات قیمت را به شما اطلاع دهیم.",
                style = AppTypography.bodyMd,
                color = AppTheme.colors.textSecondary
            )

            // Right-aligned pill button that only calls requestPermission; the prompt hides when
            // the returned granted flag becomes true.
            ButtonContent(
                text = "فعال\u200cسازی اعلان\u200cها",
                textStyle = AppTypography.labelSmSemibold,
                modifier = Modifier
                    .align(Alignment.End)
                    .background(AppTheme.colors.accent, CircleShape)
                    .heightIn(min = 32.dp),
                leadingIcon = null,
                trailingIcon = null,
                onClick = requestPermission,
                contentColor = AppTheme.colors.onPrimary,
            )
        }
    }
}

/**
 * Adds the price alert form as the list's only item.
 */
internal fun PriceAlertLazyListContent(
    state: PriceAlertViewModel.UiState,
    onMarketSelect: (UiMarket?) -> Unit,
    onMarketClick: () -> Unit,
    onAmountChange: (String) -> Unit,
): LazyListScope.() -> Unit = {
    item {
        // A single item, so the whole form scrolls as one block.
        PriceAlertFormItem(state, onMarketSelect, onMarketClick, onAmountChange)
    }
}

/**
 * Top to bottom: the market selector, the current price hint, the price field, the notification
 * hint, then the error line only when amountError is set.
 */
@Composable
private fun PriceAlertFormItem(
    state: PriceAlertViewModel.UiState,
    onMarketSelect: (UiMarket?) -> Unit,
    onMarketClick: () -> Unit,
    onAmountChange: (String) -> Unit,
) {
    Column(horizontalAlignment = Alignment.Start) {
        // Each 4dp spacer separates the heading, selector and price label.
        Spacer(Modifier.height(4.dp))
        Text(
            text = "ارز",
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.Start),
            color = AppTheme.colors.textPrimary,
            style = AppTypography.titleSmall
        )
        Spacer(Modifier.height(4.dp))
        PriceAlertMarketSelector(state, onMarketSelect, onMarketClick)
        // Read once so the label, currency and suffix below all use the same market.
        val selectedMarket = state.selectedMarket
        Spacer(Modifier.height(4.dp))
        // Falls back to the selected market's price when no live price has been set.
        val price = state.currentPriceText ?: selectedMarket?.price
        // Tapping the current price copies it into the price field.
        CurrentPriceLabel(price, selectedMarket?.quoteCurrencyCode.orEmpty(), onAmountChange)
        Spacer(Modifier.height(16.dp))
        // The suffix is the selected market's quote currency in upper case, or "USDT" when no
        // market is selected.
        CommaNumFieldWithSeparator(
            modifier = Modifier,
            value = state.amount,
            label = "",
            suffix = selectedMarket?.quoteCurrencyCode?.uppercase() ?: "USDT",
            onValueChange = onAmountChange,
            imeAction = ImeAction.Done
        )
        // The permission prompt sits between the price field and the error line.
        NotificationPermissionPrompt(Modifier.padding(top = 8.dp))
        // The error line appears only when amountError is non-null.
        state.amountError?.let { error ->
            Text(
                text = error,
                modifier = Modifier.padding(vertical = 16.dp),
                color = AppTheme.colors.error,
                style = AppTypography.bodySmall
            )
        }
    }
}
