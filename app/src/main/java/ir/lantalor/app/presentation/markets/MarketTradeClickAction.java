/*
 * No-argument callback that starts trade-click handling for one market. It captures a
 * MarketsViewModel and a UiMarket at construction. On invoke it hands both, with the view model's
 * coroutine scope, to BuildersKt.c.
 */
package ir.lantalor.app.presentation.markets;

import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.presentation.model.UiMarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MarketTradeClickAction implements Function0 {
    public final MarketsViewModel $viewModel;
    public final UiMarket $market;

    public MarketTradeClickAction(final MarketsViewModel viewModel, final UiMarket market) {
        this.$viewModel = viewModel;
        this.$market = market;
    }

    @Override
    public final Object invoke() {
        final MarketsViewModel viewModel = this.$viewModel;
        final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        final UiMarket market = this.$market;
        // Each invoke builds a fresh MarketsViewModel$onTradeClick$1 from the same captured view
        // model and market; the null fills its last constructor parameter.
        BuildersKt.c(scope, null, null, new MarketsViewModel$onTradeClick$1(viewModel, market, null), 3);
        return Unit.INSTANCE;
    }
}
