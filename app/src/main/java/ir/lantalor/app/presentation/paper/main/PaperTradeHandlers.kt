/*
 * Function objects handed out as Any? callbacks by the paper trade screen, each switching on a
 * mode fixed at construction. Their loosely typed arguments are cast in every branch, so arguments
 * that don't fit the mode fail with ClassCastException on the first invoke rather than when the
 * handler is built.
 */
package ir.lantalor.app.presentation.paper.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callbacks of the trade screen handed to the orders and assets lists (the compiled
 * PaperTradeSelectionHandler / PaperTradeActionHandler classes); [mode] picks the job.
 *
 * Mode 0: a tapped asset (its code or the item): the list goes back to the top and, unless it is
 * already current, that market is loaded ([source] the scope, [viewModel] the trade view model,
 * [state] the list state). Any other mode: an order to show ([source] the open orders view model,
 * [viewModel] the history view model, [state] the target's MutableState), recorded only when the
 * list could select it.
 */
class PaperTradeSelectionHandler(
    private val source: Any?,
    private val viewModel: ViewModel,
    private val state: Any?,
    private val mode: Int = 1,
) : (Any?) -> Unit {
    /**
     * The one unchecked cast is to MutableState of OrderListTarget; generics are erased, so a
     * wrong type argument passes the cast unnoticed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val scope = source as CoroutineScope
                val tradeViewModel = viewModel as PaperTradeViewModel
                val listState = state as LazyListState
                // value must be a WalletPortfolioItem or a market code String; anything else
                // throws ClassCastException.
                val code = if (value is WalletPortfolioItem) value.code else value as String
                // The scroll is launched first, so the list moves even for the current market.
                scope.launch { listState.scrollToItem(0) }
                // Case-insensitive match; a null current market never matches a code, so the code
                // is selected. Example: current btcusdt and tapped BTCUSDT skip the reload.
                if (!tradeViewModel.uiState.currentMarket?.code.equals(code, ignoreCase = true)) {
                    tradeViewModel.selectMarketByCode(code)
                }
            }
            else -> {
                val openOrdersViewModel = source as OpenOrdersViewModel
                val historyViewModel = viewModel as PaperOrderHistoryViewModel
                val target = value as PaperOrdersCoordinatorViewModel.OrderListTarget
                // Each target kind is checked by order key against the view model that owns its
                // list.
                val selected = when (target) {
                    is PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder ->
                        openOrdersViewModel.containsOrder(target.orderKey)
                    is PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder ->
                        historyViewModel.containsOrder(target.orderKey)
                }
                // An order neither list holds leaves the current target unchanged.
                if (selected) {
                    (state as MutableState<PaperOrdersCoordinatorViewModel.OrderListTarget?>).value = target
                }
            }
        }
    }
}

/**
 * Mode 0: a locked asset opens the subscription plans for its currency layer. Mode 1: the chart of
 * a market code. Mode 2: a market becomes current.
 */
class PaperTradeActionHandler(
    private val viewModel: PaperTradeViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Only modes 0 to 2 are handled; any other throws IllegalArgumentException at invoke, not
        // at construction.
        when (mode) {
            // The asset's currencyLayer selects the plans; the second argument is always null
            // here.
            0 -> viewModel.openSubscriptionPlansScreen((value as WalletPortfolioItem).currencyLayer, null)
            1 -> viewModel.openChartScreen(value as String)
            2 -> viewModel.selectMarket(value as Market)
            else -> throw IllegalArgumentException("PaperTradeActionHandler mode $mode")
        }
    }
}
