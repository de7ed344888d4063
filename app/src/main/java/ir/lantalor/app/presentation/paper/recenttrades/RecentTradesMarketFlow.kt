/*
 * Turns the repository's stream of recent trades for one market into display rows held in the view
 * model's shared UI state. recentTradesFor sets the loading flag, then on every list from the
 * repository rebuilds all rows through toItems and keeps only the last maxSize of them. It emits
 * Unit after each state change so whoever collects it keeps the feed running. toItems reads the
 * current rows only to seed the price comparison, so each call depends on the state left by the
 * previous one.
 */
package ir.lantalor.app.presentation.paper.recenttrades

import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import ir.lantalor.app.domain.model.paper.RecentTrade
import ir.lantalor.app.presentation.model.UiRecentTradeItem
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.app.utils.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

internal fun RecentTradesViewModel.recentTradesFor(
    market: String
): Flow<Unit> = flow {

    // init loading
    mutableUiState.update {
        it.copy(isLoading = true, errorMessage = null)
    }

    recentTradesUseCase
        .recentTradeRepository
        .observeRecentTrades(market)
        .catch {
            mutableUiState.update { state ->
                state.copy(
                    isLoading = false,
                    errorMessage = "خطا در دریافت معاملات"
                )
            }
            emit(Unit)
        }
        .collect { trades ->

            mutableUiState.update { state ->
                state.copy(
                    items = trades
                        .toItems(state)
                        .takeLast(state.maxSize),
                    isLoading = false
                )
            }

            emit(Unit)
        }
}

private fun List<RecentTrade>.toItems(
    state: RecentTradesViewModel.UiState
): List<UiRecentTradeItem> {

    // The comparison is seeded from the first existing row, so a fresh or cleared state starts
    // with no previous price and an UP status to inherit.
    var lastPrice: Double? = state.items.firstOrNull()?.priceValue
    var lastTradeState: PriceChangeStatus = state.items.firstOrNull()?.priceChangeStatus?: PriceChangeStatus.UP

    return map { trade ->

        val price = StringUtils.parseDoubleOrNull(trade.price) ?: 0.0
        val nLastPrice = lastPrice

        // Example: previous price 100 with UP carried; trades 101, 101, 99 give UP, then UP (equal
        // is STABLE, replaced by the carried UP), then DOWN.
        val priceChangeStatus: PriceChangeStatus = when {
            nLastPrice == null ->
                PriceChangeStatus.STABLE

            price > nLastPrice ->
                PriceChangeStatus.UP

            price < nLastPrice ->
                PriceChangeStatus.DOWN

            else ->
                PriceChangeStatus.STABLE
        }
        val priceStr = StringUtils.formatNullableDouble(price)
        val volumeStr = StringUtils.formatCompact(
            StringUtils.parseDoubleOrNull(trade.volume) ?: 0.0
        )
        // Any failure while building or formatting the date yields an empty time string rather
        // than dropping the row.
        val timeStr = try {
            PersianDateFormat("H:i:s")
                .format(PersianDate(trade.time))
        } catch (_: Throwable) {
            ""
        }
        val dateStr = TimeUtils.formatPersianDate(trade.time)
        val item = UiRecentTradeItem(
            price = priceStr,
            priceValue = price,
            amount = volumeStr,
            time = timeStr,
            date = dateStr,
            priceChangeStatus = if(priceChangeStatus == PriceChangeStatus.STABLE) lastTradeState else priceChangeStatus
        )
        // The next trade compares against this value; if the text is not a plain number, the next
        // comparison is STABLE and inherits the last status.
        lastPrice = trade.price.toDoubleOrNull()
        lastTradeState = item.priceChangeStatus
        item
    }
}
