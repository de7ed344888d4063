/*
 * Renders the price alert list screen from a PriceAlertViewModel.UiState: ScreenContent picks one
 * body (loading, error, empty or list) and then always adds a spacer and a pair of action buttons
 * below it. Each list row shows an alert's market badge, base coin, target price and quote
 * currency, plus a switch and a delete button. User actions go out only as callbacks with the
 * alert id, so toggling or deleting changes nothing on screen until the caller sends a new state.
 */
package ir.lantalor.app.presentation.paper.pricealert

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.DualActionButtons
import ir.lantalor.app.presentation.designsystem.ErrorMessageWithButton
import ir.lantalor.app.presentation.designsystem.Spinner
import ir.lantalor.app.presentation.designsystem.dismissOnDownwardPull
import ir.lantalor.app.presentation.designsystem.labeledIconWithBadge
import ir.lantalor.app.presentation.model.UiPriceAlert
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.presentation.theme.White
import ir.lantalor.app.utils.StringUtils

/**
 * Shows a spinner instead of the delete icon while isLoading is true. Clicks are disabled for that
 * time, so a second delete cannot be sent while one is already running.
 */
@Composable
private fun DeleteButton(
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickable(!isLoading, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 24dp box holds both the 20dp spinner and the icon, so swapping between them
        // does not change the row's width or shift the switch beside it.
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            if (isLoading) {
                Spinner(size = 20.dp)
            } else {
                Image(
                    painter = painterResource(R.drawable.delete_28),
                    contentDescription = "حذف",
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
                )
            }
        }
    }
}


/**
 * Shown only when loading is finished, there is no error and the items list is empty.
 */
@Composable
private fun EmptyState() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "هیچ هشدار قیمتی ثبت نشده است.",
            modifier = Modifier
                .fillMaxWidth(1f),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodyText
        )
    }

}


/**
 * Shows the message with a retry button; pressing it calls onRetry and passes nothing else.
 */
@Composable
private fun ErrorView(
    message: String,
    onRetry: () -> Unit
) {
    ErrorMessageWithButton(message, "تلاش مجدد", onRetry)
}

@Composable
private fun ListView(
    state: PriceAlertViewModel.UiState,
    onItemClick: (Int) -> Unit,
    onDelete: (Int) -> Unit,
    onRefresh: () -> Unit,
) {

    // The scroll state is read by the pull gesture below, so the gesture can tell whether the list
    // is at its very top.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .dismissOnDownwardPull(onRefresh, canDismiss = {
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp) // این جدایی کارت‌هاست
    ) {
        // Keying by id keeps each row's composition tied to its alert when items are added,
        // removed or moved. LazyColumn requires keys to be unique, so two alerts with the same id
        // would cause an error.
        items(
            state.items,
            key = { it.id }
        ) { alert ->
            PriceAlertItem(
                alert,
                { onItemClick(alert.id) },
                { onDelete(alert.id) }
            )
        }
    }
}

@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Spinner(size = 32.dp)
    }
}

/**
 * Lays out one alert row with a divider under it. While isBeingModified is true, the switch is
 * disabled and the delete button shows its spinner, so the same alert cannot get a second change
 * at that time.
 */
@Composable
private fun PriceAlertItem(
    alert: UiPriceAlert,
    onSwitchClick: () -> Unit,
    onDelete: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            labeledIconWithBadge(
                url = alert.iconUrl,
                label = alert.marketCode,
                size = 28
            )

            Spacer(Modifier.width(4.dp))

            // اطلاعات ارز پایه
            Column(modifier = Modifier.width(60.dp)) {
                Text(
                    text = alert.baseCoinCode,
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.titleText
                )
                Text(
                    text = alert.baseCoinNameFa,
                    color = AppTheme.colors.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.captionText
                )
            }

            // Weight 1 makes this block take all the width left after the badge, the coin column,
            // the switch and the delete button.
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .weight(1f, true),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = "رسیدن به",
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    style = AppTypography.captionText
                )
                Row(
                    modifier = Modifier.weight(1f, true),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // Inside the inner row, this weighted text takes the space left over by the
                    // currency code. A long price is cut with an ellipsis, while the currency code
                    // stays fully visible.
                    Text(
                        text = StringUtils.formatNullableDouble(alert.targetPrice),
                        modifier = Modifier.weight(1f, true),
                        color = AppTheme.colors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.numberText
                    )
                    Text(
                        text = alert.quoteCurrencyCode.toUpperCase(Locale.current),
                        color = AppTheme.colors.textSecondary,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        style = AppTypography.captionText
                    )
                }

            }

            Switch(
                checked = alert.isEnabled,
                onCheckedChange = { onSwitchClick() },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(44.dp, 24.dp),
                enabled = !alert.isBeingModified,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = White,
                    checkedTrackColor = AppTheme.colors.switchCheckedTrack,
                    uncheckedThumbColor = White,
                    uncheckedTrackColor = AppTheme.colors.switchUncheckedTrack,
                    uncheckedBorderColor = Color.Transparent
                )
            )

            DeleteButton(alert.isBeingModified, onDelete)
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = AppTheme.colors.divider
        )
    }
}

/**
 * The branches are checked in order: loading wins over error, and error wins over empty. For
 * example, if isLoading is true and errorMessage is non-null, only the spinner is shown.
 */
@Composable
internal fun ScreenContent(
    modifier: Modifier,
    state: PriceAlertViewModel.UiState,
    onRefresh: () -> Unit,
    onItemClick: (Int) -> Unit,
    onDelete: (Int) -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit
) {

    // Copying the value into a local val lets Kotlin smart-cast it to a non-null String in the
    // error branch.
    val errorMessage = state.errorMessage

    Box(modifier) {

        when {
            state.isLoading -> {
                LoadingView()
            }

            errorMessage != null -> {
                ErrorView(errorMessage, onRetry)
            }

            state.items.isEmpty() -> {
                EmptyState()
            }

            else -> {

                ListView(
                    state = state,
                    onItemClick = onItemClick,
                    onDelete = onDelete,
                    onRefresh = onRefresh
                )

            }

        }
    }

    // The spacer and buttons are placed outside the Box, so where they appear depends on the
    // layout the caller puts this content in.
    Spacer(
        modifier = Modifier
            .height(16.dp),
    )

    // The secondary button calls onRefresh, the same callback the pull-down gesture on the list
    // uses.
    DualActionButtons(
        primaryLabel = "افزودن هشدار جدید",
        onPrimaryClick = onConfirm,
        secondaryLabel = "بستن",
        secondaryContentColor = AppTheme.colors.secondaryButton,
        onSecondaryClick = onRefresh,
    )
}
