/*
 * Maps each order filter value to the string resource that labels it in the UI. Each function is
 * an exhaustive when, so adding a filter value stops compilation until it is given a label.
 */
package ir.lantalor.app.presentation.mapper

import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.HistoricalOrderTimeRangeFilter
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter

fun orderTypeFilterToResId(filter: OrderTypeFilter): Int {
    return when (filter) {
        // The "All" choice of every filter shares the same R.string.all label.
        OrderTypeFilter.All -> R.string.all
        OrderTypeFilter.LIMIT -> R.string.limit
        OrderTypeFilter.MARKET -> R.string.market
        OrderTypeFilter.OCO -> R.string.oco
        OrderTypeFilter.STOP_LIMIT -> R.string.stop_limit
        OrderTypeFilter.PETTY_CONVERT -> R.string.small_assets_conversion
    }
}

fun orderSideFilterToResId(filter: OrderSideFilter): Int {
    return when (filter) {
        OrderSideFilter.All -> R.string.all
        OrderSideFilter.Sell -> R.string.sell
        // The Buy label uses R.string.buy_2 rather than a resource named buy.
        OrderSideFilter.Buy -> R.string.buy_2
    }
}

fun orderStatusFilterToResId(filter: OrderStatusFilter): Int {
    return when (filter) {
        OrderStatusFilter.All -> R.string.all
        OrderStatusFilter.Filled -> R.string.filter_filled
        OrderStatusFilter.Canceled -> R.string.filter_cancelled
    }
}

/**
 * OneDay through ThreeMonths map in increasing span, and All is listed last.
 */
fun historicalTimeRangeToResId(filter: HistoricalOrderTimeRangeFilter): Int {
    return when (filter) {
        HistoricalOrderTimeRangeFilter.OneDay -> R.string.one_day
        HistoricalOrderTimeRangeFilter.OneWeek -> R.string.one_week
        HistoricalOrderTimeRangeFilter.OneMonth -> R.string.one_month
        HistoricalOrderTimeRangeFilter.ThreeMonths -> R.string.three_months
        HistoricalOrderTimeRangeFilter.All -> R.string.all
    }
}
