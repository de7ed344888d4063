/*
 * Re-runs MarketTabRow with the list, selected index, spacing and selection callback captured at
 * construction, once invoke supplies the Composer and an Integer. The mode field is stored, but
 * case 0 and the default case make the identical call, so every mode value gives the same result.
 * The constructor's defaultMask is not kept, and the flags passed on are always
 * updateChangedFlags(1), never derived from p2.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketSelectionComponentsLambda implements Function2 {
    public final int mode;
    public final List items;
    public final int selectedIndex;
    public final float spacing;
    public final Function1 onSelect;

    public MarketSelectionComponentsLambda(List items, int selectedIndex, float spacing, Function1 onSelect, int defaultMask, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                ((Integer) p2).getClass();
                MarketSelectionComponentsKt.MarketTabRow(this.items, this.selectedIndex, this.spacing, this.onSelect, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                MarketSelectionComponentsKt.MarketTabRow(this.items, this.selectedIndex, this.spacing, this.onSelect, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
