/*
 * Action for one market tab. It writes the tab's id into the selectedMarket state and writes
 * renderCounter.e() + 1 through renderCounter.h. It then hands BuildersKt.c, in the captured
 * scope, a block built from the pager state, the market list, the pendingSelection state and this
 * market. Both state writes are done before BuildersKt.c is called.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import ir.lantalor.app.presentation.markets.model.MarketList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MarketSelectAction implements Function0 {

    public final MarketList $market;
    public final List $markets;
    public final MutableIntState $renderCounter;
    public final CoroutineScope $scope;
    public final MutableState $selectedMarket;
    public final PagerState $pagerState;
    public final MutableState $pendingSelection;

    public MarketSelectAction(final MarketList market, final CoroutineScope scope, final MutableState selectedMarket, final MutableIntState renderCounter, final PagerState pagerState, final List markets, final MutableState pendingSelection) {
        this.$market = market;
        this.$scope = scope;
        this.$selectedMarket = selectedMarket;
        this.$renderCounter = renderCounter;
        this.$pagerState = pagerState;
        this.$markets = markets;
        this.$pendingSelection = pendingSelection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MarketList marketList = this.$market;
        Integer tabKey = marketList.getId();
        this.$selectedMarket.setValue(tabKey);
        // This reads renderCounter.e(), adds one and passes the sum to renderCounter.h; for
        // example, 3 becomes 4.
        this.$renderCounter.h(this.$renderCounter.e() + 1);
        BuildersKt.c(this.$scope, null, null, new TradingMarketContentKt$TradingMarketContent$2$3$5$1$2$1$1(this.$pagerState, this.$markets, this.$pendingSelection, marketList, null), 3);
        return Unit.INSTANCE;
    }
}
