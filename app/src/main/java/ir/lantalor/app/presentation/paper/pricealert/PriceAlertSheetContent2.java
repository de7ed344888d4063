/*
 * Wraps a call to PriceAlertMarketSelector as a two-argument function that holds the UI state,
 * selection and dismiss callbacks, and modifier. When invoked with a Composer, it runs the
 * selector again with those same captured values, so the selector can be recomposed on its own.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceAlertSheetContent2 implements Function2 {
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final PriceAlertViewModel.UiState uiState;

    /**
     * The changed argument is accepted but not stored; invoke derives its own flags instead.
     */
    public PriceAlertSheetContent2(final PriceAlertViewModel.UiState uiState, final Function1 onSelect, final Function0 onDismiss, final Modifier modifier, final int changed) {
        super();
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        o = (Composer)o;
        ((Integer)o2).getClass();
        // The flags come from the fixed value 1, not from the second argument, which is only
        // checked for null.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        final PriceAlertViewModel.UiState uiState = this.uiState;
        final Function1 onSelect = this.onSelect;
        final Function0 onDismiss = this.onDismiss;
        final Modifier modifier = this.modifier;
        PriceAlertMarketSelectorKt.PriceAlertMarketSelector(uiState, onSelect, onDismiss, modifier, (Composer)o, changedFlags);
        return Unit.INSTANCE;
    }
}
