/*
 * Builds the order book stream for one market and mirrors each snapshot into the view model's UI
 * state, emitting Unit after every state change. Each snapshot has both sides formatted to shared
 * decimal counts, sorted, and flagged against the user's own orders. Upstream failures clear the
 * book and set an error message. A non-cancellation completion cause sets a disconnect message.
 */
package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.model.UiOrderBookItem
import ir.lantalor.app.utils.StringUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

// Per-market step of the order book stream: loads the book for [market] and mirrors it into the UI state.
internal suspend fun FlowCollector<Unit>.observeOrderBookFor(
    viewModel: OrderBookViewModel,
    market: String,
) {
    // Wrapping in flow {} defers the loading reset and the subscription until collection, so they
    // run again on every collection.
    val flow = flow {
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                errorMessage = null,
            )
        }

        viewModel.orderBookUseCase
            .orderBookRepository
            .observeOrderBook(market)
            .catch { e ->
                viewModel._uiState.update {
                    it.copy(
                        errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",
                        bids = emptyList(),
                        asks = emptyList(),
                        isLoading = false,
                    )
                }
                // Qualified with this@flow because a bare emit here would target the catch
                // operator's collector of order data, not the outer Unit stream.
                this@flow.emit(Unit)
            }
            .onCompletion { cause ->
                if (cause != null && cause !is CancellationException) {
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = "\u0627\u062a\u0635\u0627\u0644 \u0642\u0637\u0639 \u0634\u062f",
                        )
                    }
                }
            }
            .collect { orderData ->
                val allItems = orderData.bids + orderData.asks
                // Both sides share one precision so columns line up: if the most precise price has
                // 2 decimal places, every price is formatted to 2. An empty book gives 0.
                val priceDecimals = allItems.maxOfOrNull { StringUtils.countDecimalPlaces(it.price) } ?: 0
                val volumeDecimals = allItems.maxOfOrNull { StringUtils.countDecimalPlaces(it.volume) } ?: 0
                // Stored on the view model so other code can reuse the book's price precision.
                viewModel.selectedLimit = priceDecimals

                // Asks go lowest price first and bids highest first, so the best price on each
                // side leads its list.
                val asks = orderData.asks
                    .sortedBy { it.price }
                    .map { order ->
                        UiOrderBookItem(
                            price = StringUtils.formatWithDecimals(
                                decimals = priceDecimals,
                                value = order.price
                            ),
                            volume = StringUtils.formatWithDecimals(
                                decimals = volumeDecimals,
                                value = order.volume
                            ),
                            isAsk = true,
                            isUser = viewModel.hasOwnOrderAt(
                                price = order.price,
                                side = OrderSide.SELL,
                            ),
                        )
                    }

                val bids = orderData.bids
                    .sortedByDescending { it.price }
                    .map { order ->
                        UiOrderBookItem(
                            price = StringUtils.formatWithDecimals(
                                decimals = priceDecimals,
                                value = order.price
                            ),
                            volume = StringUtils.formatWithDecimals(
                                decimals = volumeDecimals,
                                value = order.volume
                            ),
                            isAsk = false,
                            isUser = viewModel.hasOwnOrderAt(
                                price = order.price,
                                side = OrderSide.BUY,
                            ),
                        )
                    }

                // Loading stays on only while orders have loaded and no market price exists yet. A
                // selected price is reformatted to the book's precision; otherwise the previous
                // market price is kept.
                viewModel._uiState.update { state ->
                    state.copy(
                        errorMessage = null,
                        asks = asks,
                        bids = bids,
                        isLoading = viewModel.hasLoadedOrders && state.marketPrice.isEmpty(),
                        marketPrice = viewModel.selectedPrice?.let { price ->
                            StringUtils.formatWithDecimals(
                                decimals = priceDecimals,
                                value = price
                            )
                        } ?: state.marketPrice,
                    )
                }
                // Resolves to the outer flow builder's collector, signalling one UI update per
                // snapshot.
                emit(Unit)
            }
    }
    // Suspends, forwarding every Unit to the receiver until the repository stream ends or is
    // cancelled.
    emitAll(flow)
}
