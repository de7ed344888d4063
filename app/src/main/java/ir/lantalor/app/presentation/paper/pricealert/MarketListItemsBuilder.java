/*
 * Fills a LazyListScope with one entry per element of uiState.alerts by passing the list size and
 * three wrappers around that same list to LazyColumn.c. The last wrapper is a ComposableLambdaImpl
 * whose inner lambda receives the list together with onSelect and onAction.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.paper.orders.components.SelectorFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketListItemsBuilder implements Function1 {
    public final PriceAlertViewModel.UiState uiState;
    public final Function1 onSelect;
    public final Function1 onAction;

    public MarketListItemsBuilder(
            PriceAlertViewModel.UiState uiState,
            Function1 onSelect,
            Function1 onAction
    ) {
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;

        // An empty alerts list passes a count of zero. Because uiState is final and read here on
        // each invoke, showing a new state needs a new builder instance.
        List items = this.uiState.alerts;

        LazyColumn.c(
                items.size(),
                new PriceAlertListViewKt$ListView$lambda$1$0$$inlined$items$default$2(new SelectorFunction(4), items),
                new PriceAlertListViewKt$ListView$lambda$1$0$$inlined$items$default$3(PriceAlertListViewKt$ListView$lambda$1$0$$inlined$items$default$1.INSTANCE, items),
                new ComposableLambdaImpl(802480018, true,
                        new PriceAlertListViewKt$ListView$lambda$1$0$$inlined$items$default$4(items, this.onSelect, this.onAction))
        );

        return Unit.INSTANCE;
    }
}
