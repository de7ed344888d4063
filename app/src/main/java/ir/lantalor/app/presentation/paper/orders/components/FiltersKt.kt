/*
 * Builds the paper-trading filter chip rows for the open-orders and order-history lists, plus the
 * bottom sheets and market search modal that each chip opens. Each sheet keeps only transient UI
 * state in saveable state: which picker is open, whether the market modal is visible, and the
 * modal's search text. Filter values arrive as parameters, and every choice goes back out through
 * a callback, so a new selection appears only after the caller passes updated filters. Chip
 * subtitles come from resource mappers, the market subtitle from resolveMarketLabel, and the modal
 * rows from toMarketFilterOptions.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.paper.HistoricalOrderTimeRangeFilter
import ir.lantalor.app.domain.model.paper.OpenOrderFilters
import ir.lantalor.app.domain.model.paper.OrderHistoryFilters
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.presentation.designsystem.FilterChip
import ir.lantalor.app.presentation.designsystem.MarketFilterModal
import ir.lantalor.app.presentation.designsystem.MarketFilterOption
import ir.lantalor.app.presentation.designsystem.OptionPickerBottomSheet
import ir.lantalor.app.presentation.mapper.historicalTimeRangeToResId
import ir.lantalor.app.presentation.mapper.orderSideFilterToResId
import ir.lantalor.app.presentation.mapper.orderStatusFilterToResId
import ir.lantalor.app.presentation.mapper.orderTypeFilterToResId
import ir.lantalor.app.presentation.model.sortedByDefaultUiMarketOrder
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Renders chips for type, side and market. Each option sheet's select handler calls the caller's
 * callback before clearing picker, while dismissing only clears picker and leaves the filters
 * unchanged.
 */
@Composable
internal fun OpenOrdersFilterSheet(
    filters: OpenOrderFilters,
    markets: List<UiMarket>,
    isLoading: Boolean,
    emptyText: String?,
    onMarketDismiss: () -> Unit,
    onMarketSelected: (String?) -> Unit,
    onTypeSelected: (OrderTypeFilter) -> Unit,
    onSideSelected: (OrderSideFilter) -> Unit,
) {
    // A single nullable value drives every option sheet's visibility, so at most one of them can
    // be visible at a time. Null means all of them are closed.
    var picker by rememberSaveable { mutableStateOf<OpenOrdersPicker?>(null) }
    var showMarketModal by rememberSaveable { mutableStateOf(false) }
    var marketQuery by rememberSaveable { mutableStateOf("") }

    val typeLabel = stringResource(orderTypeFilterToResId(filters.type))
    val sideLabel = stringResource(orderSideFilterToResId(filters.side))
    // Unlike the other labels, this one does not use a string resource, because it depends on the
    // current market list as well as the selected code.
    val marketLabel = resolveMarketLabel(filters.marketCode, markets)

    // Chips without an active selection come first, followed by the selected ones
    val chips =
        remember(filters) {
            // partition keeps the original order within each group. For entries [A, B, C] with
            // only A selected, the result is [B, C, A]. The list is rebuilt only when filters
            // stops comparing equal.
            OpenOrdersFilterChip.entries.partition { it.isSelected(filters) }
                .let { (selected, unselected) -> unselected + selected }
        }
    // Keyed on markets, so the sorting and mapping in toMarketFilterOptions rerun only when the
    // list itself changes, not on every filter change.
    val marketOptions = remember(markets) { markets.toMarketFilterOptions() }

    LazyRow(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    ) {
        item {
            Row(modifier = Modifier.fillMaxWidth()) {
                chips.forEach { chip ->
                    when (chip) {
                        OpenOrdersFilterChip.Type ->
                            FilterChipWithSubtitle(
                                title = "نوع سفارش",
                                subtitle = typeLabel,
                                onClick = { picker = OpenOrdersPicker.Type },
                            )

                        OpenOrdersFilterChip.Side ->
                            FilterChipWithSubtitle(
                                title = "سمت",
                                subtitle = sideLabel,
                                onClick = { picker = OpenOrdersPicker.Side },
                            )

                        // The query is reset before the modal is shown, so the search always opens
                        // empty, even if earlier text was kept in saveable state.
                        OpenOrdersFilterChip.Market ->
                            FilterChipWithSubtitle(
                                title = "بازار",
                                subtitle = marketLabel,
                                onClick = {
                                    marketQuery = ""
                                    showMarketModal = true
                                },
                            )
                    }
                }
            }
        }
    }

    // The type sheet offers OrderTypeFilter.paperTradeEntries rather than entries. The side sheet
    // below offers every OrderSideFilter entry.
    OptionPickerBottomSheet(
        visible = picker == OpenOrdersPicker.Type,
        title = "نوع سفارش",
        options = OrderTypeFilter.paperTradeEntries,
        selected = filters.type,
        optionKey = { it.name },
        onDismiss = { picker = null },
        onSelect = {
            onTypeSelected(it)
            picker = null
        },
        itemLabel = { stringResource(orderTypeFilterToResId(it)) },
    )
    OptionPickerBottomSheet(
        visible = picker == OpenOrdersPicker.Side,
        title = "سمت",
        options = OrderSideFilter.entries,
        selected = filters.side,
        optionKey = { it.name },
        onDismiss = { picker = null },
        onSelect = {
            onSideSelected(it)
            picker = null
        },
        itemLabel = { stringResource(orderSideFilterToResId(it)) },
    )
    // Dismissing or choosing an option both hide the modal and clear the query. The retry action
    // is forwarded unchanged to onMarketDismiss, and emptyText is shown as the modal's error
    // message.
    MarketFilterModal(
        isVisible = showMarketModal,
        title = "بازار",
        searchQuery = marketQuery,
        selectedCode = filters.marketCode,
        options = marketOptions,
        isLoading = isLoading,
        errorMessage = emptyText,
        onSearchQueryChange = { marketQuery = it },
        onDismiss = {
            showMarketModal = false
            marketQuery = ""
        },
        onRetry = onMarketDismiss,
        onOptionSelected = {
            // A null option is the "all markets" row and clears the market filter.
            onMarketSelected(it?.code)
            showMarketModal = false
            marketQuery = ""
        },
    )
}

/**
 * Every chip is drawn with selected = true, so all chips share the selected style whether or not
 * their filter is active. The current value appears only as the subtitle text.
 */
@Composable
internal fun FilterChipWithSubtitle(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    val label =
        buildAnnotatedString {
            // Both parts use labelMedium and differ only in color: the title uses the primary text
            // color and the subtitle the secondary one.
            withStyle(AppTypography.labelMedium.copy(color = AppTheme.colors.textPrimary).toSpanStyle()) {
                append(title)
            }
            withStyle(AppTypography.labelMedium.copy(color = AppTheme.colors.textSecondary).toSpanStyle()) {
                // The two leading spaces are the only gap between title and subtitle, because both
                // sit in one annotated string rather than in separate composables.
                append("  $subtitle")
            }
        }
    FilterChip(
        text = label,
        onClick = onClick,
        selected = true,
    )
}

/**
 * Follows the same flow as OpenOrdersFilterSheet but with five chips, adding time range and
 * status. Each has its own option sheet driven by the shared picker value.
 */
@Composable
internal fun OrderHistoryFilterSheet(
    filters: OrderHistoryFilters,
    markets: List<UiMarket>,
    isLoading: Boolean,
    emptyText: String?,
    onMarketDismiss: () -> Unit,
    onMarketSelected: (String?) -> Unit,
    onTypeSelected: (OrderTypeFilter) -> Unit,
    onSideSelected: (OrderSideFilter) -> Unit,
    onTimeRangeSelected: (HistoricalOrderTimeRangeFilter) -> Unit,
    onStatusSelected: (OrderStatusFilter) -> Unit,
) {
    // Saveable state survives configuration changes, so an open sheet and a typed market query are
    // restored afterwards.
    var picker by rememberSaveable { mutableStateOf<OrderHistoryPicker?>(null) }
    var showMarketModal by rememberSaveable { mutableStateOf(false) }
    var marketQuery by rememberSaveable { mutableStateOf("") }

    val typeLabel = stringResource(orderTypeFilterToResId(filters.type))
    val sideLabel = stringResource(orderSideFilterToResId(filters.side))
    val timeLabel = stringResource(historicalTimeRangeToResId(filters.timeRange))
    val statusLabel = stringResource(orderStatusFilterToResId(filters.status))
    // Time and status labels are resolved from resources on every recomposition, like type and
    // side.
    val marketLabel = resolveMarketLabel(filters.marketCode, markets)

    // Chips without an active selection come first, followed by the selected ones
    val chips =
        remember(filters) {
            // Same reordering as the open-orders sheet: chips whose isSelected returns false come
            // first, and each group keeps its declared order.
            PaperHistoryFilterChip.entries.partition { it.isSelected(filters) }
                .let { (selected, unselected) -> unselected + selected }
        }
    val marketOptions = remember(markets) { markets.toMarketFilterOptions() }

    LazyRow(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 0.dp),
    ) {
        item {
            Row(modifier = Modifier.fillMaxWidth()) {
                chips.forEach { chip ->
                    when (chip) {
                        PaperHistoryFilterChip.Type ->
                            FilterChipWithSubtitle(
                                title = "نوع سفارش",
                                subtitle = typeLabel,
                                onClick = { picker = OrderHistoryPicker.Type },
                            )

                        PaperHistoryFilterChip.Side ->
                            FilterChipWithSubtitle(
                                title = "سمت",
                                subtitle = sideLabel,
                                onClick = { picker = OrderHistoryPicker.Side },
                            )

                        PaperHistoryFilterChip.TimeRange ->
                            FilterChipWithSubtitle(
                                title = "زمان",
                                subtitle = timeLabel,
                                onClick = { picker = OrderHistoryPicker.TimeRange },
                            )

                        PaperHistoryFilterChip.Status ->
                            FilterChipWithSubtitle(
                                title = "وضعیت",
                                subtitle = statusLabel,
                                onClick = { picker = OrderHistoryPicker.Status },
                            )

                        PaperHistoryFilterChip.Market ->
                            FilterChipWithSubtitle(
                                title = "بازار",
                                subtitle = marketLabel,
                                onClick = {
                                    marketQuery = ""
                                    showMarketModal = true
                                },
                            )
                    }
                }
            }
        }
    }

    OptionPickerBottomSheet(
        visible = picker == OrderHistoryPicker.Type,
        title = "نوع سفارش",
        options = OrderTypeFilter.paperTradeEntries,
        selected = filters.type,
        optionKey = { it.name },
        onDismiss = { picker = null },
        onSelect = {
            onTypeSelected(it)
            picker = null
        },
        itemLabel = { stringResource(orderTypeFilterToResId(it)) },
    )
    OptionPickerBottomSheet(
        visible = picker == OrderHistoryPicker.Side,
        title = "سمت",
        options = OrderSideFilter.entries,
        selected = filters.side,
        optionKey = { it.name },
        onDismiss = { picker = null },
        onSelect = {
            onSideSelected(it)
            picker = null
        },
        itemLabel = { stringResource(orderSideFilterToResId(it)) },
    )
    // Time range options come from every HistoricalOrderTimeRangeFilter entry, keyed by enum name
    // so each sheet row has a stable key.
    OptionPickerBottomSheet(
        visible = picker == OrderHistoryPicker.TimeRange,
        title = "زمان",
        options = HistoricalOrderTimeRangeFilter.entries,
        selected = filters.timeRange,
        optionKey = { it.name },
        onDismiss = { picker = null },
        onSelect = {
            onTimeRangeSelected(it)
            picker = null
        },
        itemLabel = { stringResource(historicalTimeRangeToResId(it)) },
    )
    // Status options likewise list every OrderStatusFilter entry, with the current filters.status
    // marked as selected.
    OptionPickerBottomSheet(
        visible = picker == OrderHistoryPicker.Status,
        title = "وضعیت",
        options = OrderStatusFilter.entries,
        selected = filters.status,
        optionKey = { it.name },
        onDismiss = { picker = null },
        onSelect = {
            onStatusSelected(it)
            picker = null
        },
        itemLabel = { stringResource(orderStatusFilterToResId(it)) },
    )
    // The modal highlights filters.marketCode, and selecting the null row sends a null code to
    // onMarketSelected.
    MarketFilterModal(
        isVisible = showMarketModal,
        title = "بازار",
        searchQuery = marketQuery,
        selectedCode = filters.marketCode,
        options = marketOptions,
        isLoading = isLoading,
        errorMessage = emptyText,
        onSearchQueryChange = { marketQuery = it },
        onDismiss = {
            showMarketModal = false
            marketQuery = ""
        },
        onRetry = onMarketDismiss,
        onOptionSelected = {
            // A null option is the "all markets" row and clears the market filter.
            onMarketSelected(it?.code)
            showMarketModal = false
            marketQuery = ""
        },
    )
}

/**
 * Resolves a chip subtitle in fallback order. A null code returns the fixed all-markets label.
 * Otherwise the market is looked up by code and the non-blank Persian name is used, falling back
 * to baseCoinCode.
 */
internal fun resolveMarketLabel(
    code: String?,
    markets: List<UiMarket>,
): String {
    if (code == null) return "همه"
    // find returns the first match, so if several markets share a code, only the first one is
    // used.
    val market = markets.find { it.code == code }
    // If the code is missing from the list, the text before the first underscore is used. For
    // example, "BTC_USDT" gives "BTC". A code without an underscore is returned whole, because
    // substringBefore falls back to the full string.
    return market?.baseCoinNameFa?.takeIf { it.isNotBlank() }
        ?: market?.baseCoinCode
        ?: code.substringBefore("_")
}

/**
 * Sorts with sortedByDefaultUiMarketOrder before mapping, so the modal lists markets in that
 * order. An empty list gives no options.
 */
internal fun List<UiMarket>.toMarketFilterOptions() =
    sortedByDefaultUiMarketOrder().map { market ->
        MarketFilterOption(
            code = market.code,
            displayCode = market.baseCoinCode,
            nameFa = market.baseCoinNameFa.takeIf { it.isNotBlank() } ?: market.baseCoinCode,
            nameEn = market.baseCurrencyName,
            iconUrl = market.iconUrl,
        )
    }
