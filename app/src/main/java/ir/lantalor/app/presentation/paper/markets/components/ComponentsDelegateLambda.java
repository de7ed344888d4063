/*
 * Replays one of three composables with arguments captured at construction, picked by mode, when
 * invoked with a Composer and an Integer. Mode 0 calls MarketSearchField, mode 1 calls
 * OrderBookRows, and any other mode calls MarketSummary. The Object fields value and callback are
 * cast to the types each target expects, so a mode that does not match the stored objects fails
 * with a ClassCastException only when invoke runs.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.orderbook.SingleColumnOrderBookKt;
import ir.lantalor.app.presentation.paper.pricealert.CreatePriceAlertViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentsDelegateLambda implements Function2 {
    public final int mode;
    public final Object value;
    public final Object callback;
    public final boolean selected;
    public final int changed;
    public final int defaultMask;

    /**
     * Fixes mode at 1, so this constructor always yields an OrderBookRows call, and items,
     * selected and onSelect land in the slots that branch reads.
     */
    public ComponentsDelegateLambda(List items, boolean selected, Function1 onSelect, int changed, int defaultMask) {
        this.mode = 1;
        this.value = items;
        this.selected = selected;
        this.callback = onSelect;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public ComponentsDelegateLambda(Object delegate, Object callback, boolean selected, int changed, int defaultMask, int mode) {
        this.mode = mode;
        this.value = delegate;
        this.callback = callback;
        this.selected = selected;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch ORs 1 into the stored changed flags before passing them through
        // RecomposeScopeImplKt.updateChangedFlags, and forwards defaultMask unchanged. p2 is only
        // checked, so a null or non-Integer p2 throws before any composable runs.
        switch (this.mode) {
            case 0:
                ((Integer) p2).getClass();
                MarketSelectionComponentsKt.MarketSearchField((String) this.value, (Function1) this.callback, this.selected, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                SingleColumnOrderBookKt.OrderBookRows((List) this.value, this.selected, (Function1) this.callback, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                CreatePriceAlertViewKt.MarketSummary((UiMarket) this.value, (Modifier) this.callback, this.selected, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
