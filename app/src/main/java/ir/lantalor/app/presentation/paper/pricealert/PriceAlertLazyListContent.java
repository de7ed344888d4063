/*
 * Adds the price alert form to a lazy list. Each invoke builds a fresh PriceAlertFormItem from the
 * captured state and three callbacks, and registers it through LazyListScope.e.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adds the price alert form as a single lazy list item.
 */
public final class PriceAlertLazyListContent implements Function1 {
    public final PriceAlertViewModel.UiState state;
    public final Function1 onMarketSelect;
    public final Function0 onMarketClick;
    public final Function1 onAmountChange;

    public PriceAlertLazyListContent(PriceAlertViewModel.UiState state, Function1 onMarketSelect,
            Function0 onMarketClick, Function1 onAmountChange) {
        this.state = state;
        this.onMarketSelect = onMarketSelect;
        this.onMarketClick = onMarketClick;
        this.onAmountChange = onAmountChange;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // A null scope throws NullPointerException before any item is added.
        scope.getClass();
        PriceAlertFormItem formItem = new PriceAlertFormItem(state, onMarketSelect, onMarketClick, onAmountChange);
        // The form item is wrapped in a ComposableLambdaImpl with key 1926524418 and true; the two
        // nulls and 3 are passed to LazyListScope.e as given.
        LazyListScope.e(scope, null, null, new ComposableLambdaImpl(1926524418, true, formItem), 3);
        return Unit.INSTANCE;
    }
}
