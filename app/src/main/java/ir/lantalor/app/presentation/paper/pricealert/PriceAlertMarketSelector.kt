/*
 * Lets the user pick the market for a price alert and search markets. PriceAlertMarketSelector
 * shows the selected market in a bordered row, and tapping it flips a saveable flag that opens
 * PriceAlertMarketSelectorModal. The modal lists uiState.markets and marks the selected one.
 * Choosing a row hides the modal sheet, passes the market up and then clears the flag, so the
 * selection itself lives in the view model state rather than here. MarketSearchField is a
 * stateless text field whose parent owns the query, with a clear button shown only while there is
 * text.
 */
package ir.lantalor.app.presentation.paper.pricealert

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.launch

/**
 * The row never calls onClick itself; onClick is only handed on as the modal's onClose.
 */
@Composable
fun PriceAlertMarketSelector(
    state: PriceAlertViewModel.UiState,
    onMarketSelect: (UiMarket) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val selectedCoin = state.selectedMarket
    // rememberSaveable keeps the open or closed flag across configuration changes.
    var isSelectingMarket by rememberSaveable { mutableStateOf(false) }
    // Animates between 180 and 360 degrees, so opening turns the arrow half a turn forward and
    // closing turns it back.
    val coinSearchIconRotation = animateFloatAsState(
        if (isSelectingMarket) 360f else 180f
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                AppTheme.colors.border,
                RoundedCornerShape(AppTheme.radius.selector)
            )
            .clip(RoundedCornerShape(AppTheme.radius.selector))
            .clickable { isSelectingMarket = !isSelectingMarket }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The transition runs only when the selected id changes, and the content ignores its
        // target value and draws state.selectedMarket.
        AnimatedContent(
            targetState = selectedCoin?.id,
            modifier = Modifier.weight(1f),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { _ ->
            PriceAlertMarketItem(state.selectedMarket)
        }
        // The arrow appears only once a market is selected, while the row stays tappable either
        // way.
        if (selectedCoin != null) {
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .padding(4.dp)
                    .rotate(coinSearchIconRotation.value),
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "\u0628\u0627\u0632 \u0648 \u0628\u0633\u062a\u0647 \u06a9\u0631\u062f\u0646 \u0641\u0647\u0631\u0633\u062a",
                colorFilter = ColorFilter.tint(AppTheme.colors.icon)
            )
        }
    }
    // Modal for selecting markets
    if (isSelectingMarket) {
        PriceAlertMarketSelectorModal(
            onDismiss = {
                isSelectingMarket = false
            },
            onMarketClick = {
                onMarketSelect(it)
                isSelectingMarket = false
            },
            onClose = onClick,
            uiState = state
        )
    }
}

@Composable
fun PriceAlertMarketSelectorModal(
    onDismiss: () -> Unit,
    uiState: PriceAlertViewModel.UiState,
    onMarketClick: (UiMarket) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()

    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
        tag = "price_alert_market_selector"
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Hides the sheet before onDismiss, so the parent removes the modal only after the
            // hide finishes.
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        sheetState.hide()
                        onDismiss()
                    }
                }
            ) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = null)
            }
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // With no key given, rows are tracked by their position in uiState.markets.
                items(uiState.markets) { market ->
                    Row(
                        modifier = Modifier
                            .heightIn(min = 56.dp)
                            .clickable {
                                // The selection is reported only after the hide completes; if
                                // coroutineScope is cancelled first, onMarketClick is not called.
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onMarketClick(market)
                                }
                            }
                            .padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        MarketCoinRow(
                            market,
                            modifier = Modifier.weight(1f)
                        )
                        // MarketCoinRow and this spacer both have weight 1f, so they split the
                        // leftover width evenly, with the check icon after them.
                        Spacer(Modifier.weight(1f))
                        // Compares with == against selectedMarket, so the check follows UiMarket's
                        // equals, and it fades in or out when that result changes.
                        AnimatedVisibility(uiState.selectedMarket == market) {
                            Icon(
                                painter = painterResource(R.drawable.ic_check_done),
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun MarketSearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Derived from value on each recomposition, so the clear button follows the parent's query.
    val hasText = value.isNotEmpty()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .background(AppTheme.colors.inputBackground, RoundedCornerShape(AppTheme.radius.search))
            .padding(1.dp),
        contentAlignment = Alignment.Center
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTypography.body,
            placeholder = { MarketSearchPlaceholder() },
            leadingIcon = {
                Icon(painterResource(R.drawable.ic_search), contentDescription = null)
            },
            // Clears the query while there is text
            trailingIcon = {
                if (hasText) {
                    // Clearing only sends "" through onValueChange, and the field shows it once
                    // the parent passes it back as value.
                    IconButton(onClick = { onValueChange("") }) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                    }
                }
            },
            singleLine = true,
            shape = CircleShape,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.textPrimary,
                cursorColor = AppTheme.colors.primary,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
            )
        )
    }
}

/**
 * The selected market of the alert, or a hint to pick one when none is selected.
 */
@Composable
private fun PriceAlertMarketItem(market: UiMarket?) {
    // Null means no market has been chosen yet, so a hint takes its place.
    if (market != null) {
        MarketCoinRow(market, Modifier.padding(vertical = 8.dp), selected = false)
    } else {
        // heightIn keeps the hint at least 48dp tall, and the wrap modifiers center it vertically
        // and align it to the start.
        Text(
            text = "یک بازار انتخاب کنید",
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(Alignment.Start),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.caption
        )
    }
}

@Composable
private fun MarketSearchPlaceholder() {
    // OutlinedTextField shows this placeholder only while the query is empty.
    Text(
        text = "جستجو کنید",
        color = AppTheme.colors.hint,
        style = AppTypography.placeholder
    )
}
