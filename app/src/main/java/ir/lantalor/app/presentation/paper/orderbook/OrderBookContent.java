/*
 * Renders the order book body as a composable Function2 that takes the Composer and an int of
 * flags. A header appears only when both asset names from the view model are non-empty. Then
 * exactly one of three contents is drawn from the current UiState: an error panel with a retry
 * callback, a loading indicator, or the bid and ask lists with the last price. The view model
 * feeds the header and both callbacks, and uiState is read again on every call.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import ir.lantalor.app.domain.model.paper.PriceChangeStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OrderBookContent implements Function2 {
    public final List asks;
    public final List bids;
    public final OrderBookViewModel viewModel;
    public final State uiState;

    /**
     * The second argument becomes bids and the third becomes asks, and OrderBookList later
     * receives bids before asks, so callers must keep this order.
     */
    public OrderBookContent(OrderBookViewModel orderBookViewModel, List list, List list2, MutableState mutableState) {
        this.viewModel = orderBookViewModel;
        this.bids = list;
        this.asks = list2;
        this.uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second test is true unless the low two bits are exactly binary 10: intValue 2 goes
        // to the else branch and calls F, while 0, 1 or 3 build the content.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            OrderBookViewModel orderBookViewModel = this.viewModel;
            // If either name is empty, the else branch still calls N with its own constant and
            // then H but draws nothing, so both paths keep the same call shape.
            if (orderBookViewModel.getBaseAsset().length() > 0 && orderBookViewModel.getQuoteAsset().length() > 0) {
                composer.N(1905620560);
                SingleColumnOrderBookKt.OrderBookHeader(orderBookViewModel.getBaseAsset(), orderBookViewModel.getQuoteAsset(), composer, 0);
                composer.H();
            } else {
                composer.N(1905790657);
                composer.H();
            }
            State state = this.uiState;
            String errorMessage = ((OrderBookViewModel.UiState) state.getValue()).errorMessage;
            // Error first, then the loading indicator while nothing is shown yet, else the order book list
            if (errorMessage != null) {
                composer.N(1905870792);
                String message = ((OrderBookViewModel.UiState) state.getValue()).errorMessage;
                if (message == null) {
                    message = "";
                }
                // A new retry callback is built only when A reports a change for the view model or
                // y returns the Companion.b marker. Otherwise the object from y is reused, and
                // only a new one is passed to r.
                boolean changed = composer.A(orderBookViewModel);
                Object onRetry = composer.y();
                if (changed || onRetry == Composer.Companion.b) {
                    onRetry = new SingleColumnOrderBookKt$SingleColumnOrderBook$2$1$1$1$1(orderBookViewModel);
                    composer.r(onRetry);
                }
                SingleColumnOrderBookKt.ErrorContent(message, (Function0) ((KFunction) onRetry), composer, 0);
                composer.H();
            } else if (((OrderBookViewModel.UiState) state.getValue()).isLoading && !((OrderBookViewModel.UiState) state.getValue()).hasData()) {
                // This branch runs only while isLoading is set and hasData is false, so a refresh
                // after data has arrived falls through to the list and the book stays visible.
                composer.N(1906109027);
                SingleColumnOrderBookKt.LoadingContent(composer, 0);
                composer.H();
            } else {
                composer.N(1906210521);
                String lastPrice = ((OrderBookViewModel.UiState) state.getValue()).lastPrice;
                PriceChangeStatus priceChangeStatus = ((OrderBookViewModel.UiState) state.getValue()).priceChangeStatus;
                // The item-click callback follows the same reuse rule, keyed on the same view
                // model.
                boolean changed = composer.A(orderBookViewModel);
                Object onItemClick = composer.y();
                if (changed || onItemClick == Composer.Companion.b) {
                    onItemClick = new SingleColumnOrderBookKt$SingleColumnOrderBook$2$1$1$2$1(orderBookViewModel);
                    composer.r(onItemClick);
                }
                Function1 function1 = (Function1) ((KFunction) onItemClick);
                SingleColumnOrderBookKt.OrderBookList(this.bids, this.asks, lastPrice, priceChangeStatus, function1, composer, 0);
                composer.H();
            }
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
