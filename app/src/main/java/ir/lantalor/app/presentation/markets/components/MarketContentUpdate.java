/*
 * Replays a TradingMarketContentKt.MarketTabRow call with the stored modifier, spacing, markets,
 * click callback, selectability and selected id, passing RecomposeScopeImplKt.a(1) as its flag
 * value.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketContentUpdate implements Function2 {

    public final long spacing;
    public final boolean isSelectable;
    public final List markets;
    public final Modifier modifier;
    public final Function1 onMarketClick;
    public final Integer selectedId;
    /**
     * This field chooses the switch branch in invoke. Variant 0 and every other value make the
     * same MarketTabRow call, so it does not change the result.
     */
    public final int switching_field;

    /**
     * The changed parameter is not stored, and invoke passes RecomposeScopeImplKt.a(1) whatever
     * value was given.
     */
    public MarketContentUpdate(final Modifier modifier, final long spacing, final List markets, final Function1 onMarketClick, final boolean isSelectable, final Integer selectedId, final int changed, final int variant) {
        this.switching_field = variant;
        this.modifier = modifier;
        this.spacing = spacing;
        this.markets = markets;
        this.onMarketClick = onMarketClick;
        this.isSelectable = isSelectable;
        this.selectedId = selectedId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switching_field) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TradingMarketContentKt.MarketTabRow(this.modifier, this.spacing, this.markets, this.onMarketClick, this.isSelectable, this.selectedId, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TradingMarketContentKt.MarketTabRow(this.modifier, this.spacing, this.markets, this.onMarketClick, this.isSelectable, this.selectedId, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
