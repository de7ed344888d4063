/*
 * Captures every argument of one MarketItem call so the Compose runtime can replay it. invoke
 * receives the Composer and forwards the stored item, modifier, selection, color, click handler,
 * count and enabled flag to MarketItemKt.MarketItem, then returns Unit. The changed and defaults
 * bitmasks travel with the call: changed is adjusted on each replay, while defaults passes through
 * unchanged.
 */
package app.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.home.components.MarketItemKt;
import ir.lantalor.app.presentation.model.UiMarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketItemComposable implements Function2 {
    public final UiMarket uiMarket;
    public final Modifier modifier;
    public final boolean selected;
    public final long color;
    public final Function0 onClick;
    public final Integer count;
    public final boolean enabled;
    /**
     * Change-state bitmask from the original call. invoke ORs in bit 1 before updateChangedFlags
     * rewrites it, so with changed = 4 the runtime receives updateChangedFlags(5).
     */
    public final int changed;
    public final int defaults;

    public MarketItemComposable(UiMarket uiMarket, Modifier modifier, boolean z, long j, Function0 function0, Integer num, boolean z2, int i, int i2) {
        this.uiMarket = uiMarket;
        this.modifier = modifier;
        this.selected = z;
        this.color = j;
        this.onClick = function0;
        this.count = num;
        this.enabled = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        UiMarket uiMarket = this.uiMarket;
        Modifier modifier = this.modifier;
        long j = this.color;
        Function0 function0 = this.onClick;
        Integer num = this.count;
        boolean z = this.enabled;
        // Recomposition re-invokes the composable with the force-recompose bit set
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        MarketItemKt.MarketItem(uiMarket, modifier, this.selected, j, function0, num, z, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
