/*
 * Draws the order history screen as a single vertical list whose first item is a horizontally
 * scrolling row of filter chips and whose second item is the paged list of matching orders.
 * FilterPickers owns which bottom sheet is open and hands that state to the chips, so tapping a
 * chip can open a sheet. Picking a value in a sheet goes up through the on…Selected callbacks, and
 * the caller's new state.filters then comes back down to reorder the chips and relabel them. Date
 * and currency chips only forward their clicks and open no sheet here.
 */
package ir.lantalor.app.presentation.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import ir.lantalor.app.domain.model.paper.FullOrderHistoryFilters
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.presentation.designsystem.FilterChip
import ir.lantalor.app.presentation.designsystem.OptionPickerBottomSheet
import ir.lantalor.app.presentation.mapper.orderSideFilterToResId
import ir.lantalor.app.presentation.mapper.orderStatusFilterToResId
import ir.lantalor.app.presentation.mapper.orderTypeFilterToResId
import ir.lantalor.app.presentation.paper.orders.OrderListItem
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersList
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
    onResetFilters: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onGoToEntrance: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both items share this one LazyColumn, so the filter row scrolls away together with the
    // orders rather than staying pinned above them.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The first item holds the filter row and all three option sheets.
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
        // The second item holds the orders list and the bottom spacer, so that space always
        // follows the last order.
        item {
            OrderHistoryFilterChips(
                state = state,
                onResetFilters = onResetFilters,
                onLoadMore = onLoadMore,
                onRetryLoadMore = onRetryLoadMore,
                onRetry = onRetry,
                onGoToEntrance = onGoToEntrance,
            )
            // navigationBarsPadding is applied before height, so the spacer is the navigation bar
            // inset plus 20dp tall and the last row clears the system bar.
            Spacer(Modifier.navigationBarsPadding().height(20.dp))
        }
    }
}

// The orders of the current filters, paged; the empty state offers to reset the filters.
@Composable
private fun OrderHistoryFilterChips(
    state: OrderHistoryViewModel.UiState,
    onResetFilters: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onGoToEntrance: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the orders area gets the 16dp side padding; the filter row above sets its own
    // contentPadding.
    showColumnContainer(modifier.padding(horizontal = 16.dp)) {
        // The state fields are mapped onto differently named parameters: isLoggedIn becomes
        // isInitialized, isLoadingMore becomes isRefreshing, and onGoToEntrance becomes onReload.
        // isFiltered is true whenever the filters are not equal to a default-constructed
        // FullOrderHistoryFilters, so changing any single field counts.
        PaginatedOrdersList(
            orders = state.orders,
            isInitialized = state.isLoggedIn,
            isLoading = state.isLoading,
            isRefreshing = state.isLoadingMore,
            isFiltered = state.filters != FullOrderHistoryFilters(),
            hasMore = state.hasMorePages,
            error = state.initialError,
            appendError = state.loadMoreError,
            emptyTitle = "\u0634\u0645\u0627 \u062a\u0627\u06a9\u0646\u0648\u0646 \u0633\u0641\u0627\u0631\u0634\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",
            emptySubtitle = "\u0628\u0627 \u062b\u0628\u062a \u0627\u0648\u0644\u06cc\u0646 \u0633\u0641\u0627\u0631\u0634\u060c \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
            errorMessage = "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627",
            onLoadMore = onLoadMore,
            onRetryLoadMore = onRetryLoadMore,
            onClearFilters = onResetFilters,
            onRetry = onRetry,
            onReload = onGoToEntrance,
        ) { _, order -> OrderListItem(order = order) }
    }
}

/**
 * Shows the chip row and the three option sheets, and keeps the record of which sheet is open.
 */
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
    // Every chip and sheet below reads this one snapshot of the filters, so the labels and the
    // marked selections always agree.
    val filters = state.filters
    // One value drives all three sheets, so at most one is open at a time; null means none is
    // open.
    val activePickerState = rememberSaveable { mutableStateOf<OrderHistoryFilterPicker?>(null) }
    // The delegate lets the sheet callbacks clear the picker with a plain assignment. The state
    // object itself is still passed to the chips so they can write to it.
    var activePicker by activePickerState
    // stringResource is composable, so the labels are resolved here and passed in as plain strings
    // instead of being looked up inside the chip builder.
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
        // Every entry appears exactly once. The selected group comes first and the unselected
        // group follows.
        selectedFilters + displayedFilters
    }

    // The row's background and its 20dp vertical padding fill the whole width behind the chips.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, RectangleShape),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // This call returns a LazyListScope builder, and invoking it with this adds the chips as
        // items of the row. It receives activePickerState rather than the delegated value so the
        // chips can open a sheet.
        OrderHistoryFilterChipsContent(
            chips = chips,
            uiState = state,
            onFromDateClick = onStartDateClick,
            onToDateClick = onEndDateClick,
            onMarketClick = onCurrencyClick,
            typeLabel = currentTypeLabel,
            sideLabel = currentSideLabel,
            statusLabel = currentStatusLabel,
            pickerState = activePickerState,
        )(this)
    }

    // Each sheet is shown only while activePicker names it. Selecting reports the value first and
    // then closes the sheet; dismissing closes it without reporting anything.
    OptionPickerBottomSheet(
        visible = activePicker == OrderHistoryFilterPicker.Type,
        title = "\u0646\u0648\u0639 \u0633\u0641\u0627\u0631\u0634",
        options = OrderTypeFilter.historyEntries,
        selected = filters.type,
        itemLabel = { stringResource(orderTypeFilterToResId(it)) },
        onDismiss = { activePicker = null },
        onSelect = {
            onTypeSelected(it)
            activePicker = null
        },
        optionKey = { it.name },
    )
    // The side sheet offers every OrderSideFilter entry, while the type sheet above offers only
    // OrderTypeFilter.historyEntries. optionKey uses the enum name, which is unique within each
    // enum.
    OptionPickerBottomSheet(
        visible = activePicker == OrderHistoryFilterPicker.Side,
        title = "\u0633\u0645\u062a",
        options = OrderSideFilter.entries,
        selected = filters.side,
        itemLabel = { stringResource(orderSideFilterToResId(it)) },
        onDismiss = { activePicker = null },
        onSelect = {
            onSideSelected(it)
            activePicker = null
        },
        optionKey = { it.name },
    )
    // Because all three sheets read the same activePicker, opening this one closes the side or
    // type sheet, and none of them needs to reset the others.
    OptionPickerBottomSheet(
        visible = activePicker == OrderHistoryFilterPicker.Status,
        title = "\u0648\u0636\u0639\u06cc\u062a",
        options = OrderStatusFilter.entries,
        selected = filters.status,
        itemLabel = { stringResource(orderStatusFilterToResId(it)) },
        onDismiss = { activePicker = null },
        onSelect = {
            onStatusSelected(it)
            activePicker = null
        },
        optionKey = { it.name },
    )
}

/**
 * Adds one chip as its own lazy item. The chip is always drawn with selected = false, so it has no
 * highlighted state, and a click only calls onClick.
 */
internal fun LazyListScope.filterItem(
    label: String,
    value: String,
    onClick: () -> Unit,
) {
    item {
        FilterChip(text = buildLabelValue(label, value), onClick = onClick, selected = false)
    }
}

/**
 * Builds the same chip as filterItem with the same label, value and selected = false; only the
 * name differs.
 */
internal fun LazyListScope.pickerItem(
    label: String,
    value: String,
    onClick: () -> Unit,
) {
    item {
        FilterChip(text = buildLabelValue(label, value), onClick = onClick, selected = false)
    }
}

/**
 * Must be called from a composable, which is why both chip builders call it inside item {} and not
 * in the LazyListScope body.
 */
@Composable
private fun buildLabelValue(label: String, value: String): AnnotatedString = buildAnnotatedString {
    // The label and value use the same text style and differ only in color: secondary for the
    // label and primary for the value.
    withStyle(style = AppTypography.textFiled.copy(color = AppTheme.colors.textSecondary).toSpanStyle()) {
        append(label)
    }
    withStyle(style = AppTypography.textFiled.copy(color = AppTheme.colors.textPrimary).toSpanStyle()) {
        // Two spaces separate the parts, so label "Side" and value "Buy" render as "Side  Buy".
        append("  $value")
    }
}
