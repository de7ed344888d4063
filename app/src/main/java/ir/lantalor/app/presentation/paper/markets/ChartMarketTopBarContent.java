/*
 * Re-runs the chart screen's market top bar with a stored market, back callback and
 * market-selection callback whenever Compose invokes it with a Composer. The constructor's changed
 * argument is not kept; invoke always derives its flags word from the constant 1.
 */
package ir.lantalor.app.presentation.paper.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.model.UiMarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartMarketTopBarContent implements Function2 {
    public final UiMarket market;
    public final Function0 onBackClick;
    public final Function1 onMarketSelected;

    public ChartMarketTopBarContent(UiMarket market, Function0 onBackClick, Function1 onMarketSelected, int changed) {
        this.market = market;
        this.onBackClick = onBackClick;
        this.onMarketSelected = onMarketSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // With a fixed input of 1, updateChangedFlags yields the same flags on every call, so the
        // top bar receives identical flags each time this lambda is replayed.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChartScreenMarketTopBarKt.ChartScreenMarketTopBar(this.market, this.onBackClick, this.onMarketSelected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
