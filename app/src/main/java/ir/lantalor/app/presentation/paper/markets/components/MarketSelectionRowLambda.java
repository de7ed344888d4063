/*
 * Re-invokes SortHeaderItem with the six values captured at construction, the Composer from invoke
 * and updateChangedFlags(3079). The Integer argument is only checked, and defaultMask is dropped.
 * labelRes goes into the third slot, where MarketSortHeaderContent passes a TextAlign value, and
 * enabled goes into the sixth, where that class passes its ascending flag.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketSelectionRowLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final int labelRes;
    public final Arrangement.Horizontal horizontalArrangement;
    public final boolean selected;
    public final boolean enabled;

    public MarketSelectionRowLambda(String title, Function0 onClick, int labelRes, Arrangement.Horizontal horizontalArrangement, boolean selected, boolean enabled, int defaultMask) {
        this.title = title;
        this.onClick = onClick;
        this.labelRes = labelRes;
        this.horizontalArrangement = horizontalArrangement;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        MarketSelectionComponentsKt.SortHeaderItem(this.title, this.onClick, this.labelRes, this.horizontalArrangement, this.selected, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
