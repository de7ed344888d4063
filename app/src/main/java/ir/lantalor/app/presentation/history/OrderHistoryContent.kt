package ir.lantalor.app.presentation.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.presentation.designsystem.OptionPickerBottomSheet
import ir.lantalor.app.presentation.mapper.orderSideFilterToResId
import ir.lantalor.app.presentation.mapper.orderStatusFilterToResId
import ir.lantalor.app.presentation.mapper.orderTypeFilterToResId
import ir.lantalor.app.presentation.paper.orders.components.showColumnContainer
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Two rows: every filter as a chip showing its current value, then a row holding only the active
 * filters.
 */
@Composable
fun OrderHistoryContent(
    state: OrderHistoryViewModel.UiState,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onCurrencyClick: () -> Unit,
    onTypeSelected: (OrderTypeFilter) -> Unit,
    onSideSelected: (OrderSideFilter) -> Unit,
    onStatusSelected: (OrderStatusFilter) -> Unit,
    onTypeClick: () -> Unit,
    onSideClick: () -> Unit,
    onStatusClick: () -> Unit,
    onCoinClick: () -> Unit,
    onDateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        item {
            FilterPickers(
                state = state,
                onStartDateClick = onStartDateClick,
                onEndDateClick = onEndDateClick,
                onCurrencyClick = onCurrencyClick,
                onTypeSelected = onTypeSelected,
                onSideSelected = onSideSelected,
                onStatusSelected = onStatusSelected,
            )
        }
        item {
            FilterChipRow(
                state = state,
                onTypeClick = onTypeClick,
                onSideClick = onSideClick,
                onStatusClick = onStatusClick,
                onCoinClick = onCoinClick,
                onDateClick = onDateClick,
            )
        }
    }
}

@Composable
private fun FilterChipRow(
    state: OrderHistoryViewModel.UiState,
    onTypeClick: () -> Unit,
    onSideClick: () -> Unit,
    onStatusClick: () -> Unit,
    onCoinClick: () -> Unit,
    onDateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    showColumnContainer(modifier.padding(horizontal = 16.dp)) {
        // Only active filters appear, in enum declaration order, so this row is empty when no
        // filter is set.
        val selectedFilters = FullOrderHistoryFilterChip.entries.filter { it.isSelected(state) }
        selectedFilters.forEach { filter ->
            FilterChip(
                selected = true,
                onClick = {
                    when (filter) {
                        // Both date chips share one handler here, while the picker row calls
                        // separate start and end handlers.
                        FullOrderHistoryFilterChip.StartDate,
                        FullOrderHistoryFilterChip.EndDate,
                            -> onDateClick()

                        FullOrderHistoryFilterChip.Currency -> onCoinClick()
                        FullOrderHistoryFilterChip.Type -> onTypeClick()
                        FullOrderHistoryFilterChip.Side -> onSideClick()
                        FullOrderHistoryFilterChip.Status -> onStatusClick()
                    }
                },
                label = { Text(text = filter.name) },
            )
        }
    }
}

@Composable
private fun FilterPickers(
    state: OrderHistoryViewModel.UiState,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onCurrencyClick: () -> Unit,
    onTypeSelected: (OrderTypeFilter) -> Unit,
    onSideSelected: (OrderSideFilter) -> Unit,
    onStatusSelected: (OrderStatusFilter) -> Unit,
) {
    val filters = state.filters
    // One value drives all three sheets, so at most one is open at a time; null means none is
    // open.
    var activePicker by rememberSaveable { mutableStateOf<OrderHistoryFilterPicker?>(null) }
    val currentTypeLabel = stringResource(orderTypeFilterToResId(filters.type))
    val currentSideLabel = stringResource(orderSideFilterToResId(filters.side))
    val currentStatusLabel = stringResource(orderStatusFilterToResId(filters.status))

    // Selected chips come first, followed by the unselected ones.
    val chips = remember(filters) {
        // partition keeps enum order inside each group. With Side and StartDate set, the row reads
        // StartDate, Side, EndDate, Currency, Type, Status. The key is filters alone because
        // isSelected reads nothing else from state.
        val (selectedFilters, displayedFilters) =
            FullOrderHistoryFilterChip.entries.partition { it.isSelected(state) }
        selectedFilters + displayedFilters
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, RectangleShape),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(chips) { chip ->
            FilterChip(
                selected = chip.isSelected(state),
                onClick = {
                    when (chip) {
                        // Dates and currency go to the caller; type, side and status open a sheet
                        // owned by this composable.
                        FullOrderHistoryFilterChip.StartDate -> onStartDateClick()
                        FullOrderHistoryFilterChip.EndDate -> onEndDateClick()
                        FullOrderHistoryFilterChip.Currency -> onCurrencyClick()
                        FullOrderHistoryFilterChip.Type -> activePicker = OrderHistoryFilterPicker.Type
                        FullOrderHistoryFilterChip.Side -> activePicker = OrderHistoryFilterPicker.Side
                        FullOrderHistoryFilterChip.Status -> activePicker = OrderHistoryFilterPicker.Status
                    }
                },
                label = {
                    Text(
                        text = when (chip) {
                            // An unset date gives an empty label.
                            FullOrderHistoryFilterChip.StartDate -> state.filters.start?.toString().orEmpty()
                            FullOrderHistoryFilterChip.EndDate -> state.filters.end?.toString().orEmpty()
                            FullOrderHistoryFilterChip.Currency -> state.filters.coinCode
                            FullOrderHistoryFilterChip.Type -> currentTypeLabel
                            FullOrderHistoryFilterChip.Side -> currentSideLabel
                            FullOrderHistoryFilterChip.Status -> currentStatusLabel
                        },
                    )
                },
            )
        }
    }

    // Each sheet is shown only while activePicker names it. Selecting reports the value first and
    // then closes the sheet; dismissing closes it without reporting anything.
    OptionPickerBottomSheet(
        isActive = activePicker == OrderHistoryFilterPicker.Type,
        label = "\u0646\u0648\u0639 \u0633\u0641\u0627\u0631\u0634",
        items = OrderTypeFilter.historyEntries,
        selectedValue = filters.type,
        optionLabelRes = { orderTypeFilterToResId(it) },
        onDismiss = { activePicker = null },
        onSelect = {
            onTypeSelected(it)
            activePicker = null
        },
        optionKey = { it.name },
    )
    OptionPickerBottomSheet(
        isActive = activePicker == OrderHistoryFilterPicker.Side,
        label = "\u0633\u0645\u062a",
        items = OrderSideFilter.entries,
        selectedValue = filters.side,
        optionLabelRes = { orderSideFilterToResId(it) },
        onDismiss = { activePicker = null },
        onSelect = {
            onSideSelected(it)
            activePicker = null
        },
        optionKey = { it.name },
    )
    OptionPickerBottomSheet(
        isActive = activePicker == OrderHistoryFilterPicker.Status,
        label = "\u0648\u0636\u0639\u06cc\u062a",
        items = OrderStatusFilter.entries,
        selectedValue = filters.status,
        optionLabelRes = { orderStatusFilterToResId(it) },
        onDismiss = { activePicker = null },
        onSelect = {
            onStatusSelected(it)
            activePicker = null
        },
        optionKey = { it.name },
    )
}

private fun LazyListScope.addLabeledItem(
    label: String,
    value: String,
    onClick: () -> Unit,
) {
    item {
        ActionFieldRow(
            label = label,
            value = value,
            onClick = onClick,
        )
    }
}

private fun LazyListScope.addActionItem(
    label: String,
    value: String,
    onClick: () -> Unit,
) {
    item {
        ActionFieldRow(
            label = label,
            value = value,
            onClick = onClick,
        )
    }
}

@Composable
private fun buildLabelValue(label: String, value: String): AnnotatedString = buildAnnotatedString {
    withStyle(style = AppTypography.textFiled.copy(color = AppTheme.colors.textSecondary).toSpanStyle()) {
        append(label)
    }
    withStyle(style = AppTypography.textFiled.copy(color = AppTheme.colors.textPrimary).toSpanStyle()) {
        append("  $value")
    }
}
