/*
 * Replays either CreatePriceAlertView or PriceAlertListView with the same captured modifier, state
 * and five callbacks. Which one runs is fixed by the constructor used. Both composables receive
 * the arguments in one order: modifier, state, confirm, refresh, dismiss, market select, price
 * change.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes either the create-alert view (variant 0) or the alert list view (variant 1).
 */
public final class PriceAlertScreenWrapper implements Function2 {
    /**
     * 0 selects CreatePriceAlertView; any other value, which the second constructor sets to 1,
     * selects PriceAlertListView.
     */
    public final int variant;
    public final Modifier modifier;
    public final PriceAlertViewModel.UiState uiState;
    public final Function0 onConfirm;
    public final Function1 onMarketSelect;
    public final Function0 onRefresh;
    public final Function1 onPriceChange;
    public final Function0 onDismiss;

    /**
     * Sets variant 0. Java picks this constructor when the fifth argument is a Function0 and the
     * sixth a Function1.
     */
    public PriceAlertScreenWrapper(Modifier modifier, PriceAlertViewModel.UiState uiState, Function0 onConfirm,
            Function1 onMarketSelect, Function0 onRefresh, Function1 onPriceChange, Function0 onDismiss,
            int changed) {
        variant = 0;
        this.modifier = modifier;
        this.uiState = uiState;
        this.onConfirm = onConfirm;
        this.onMarketSelect = onMarketSelect;
        this.onRefresh = onRefresh;
        this.onPriceChange = onPriceChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags passed in are only checked for type and null; RecomposeScopeImplKt.a
                    // always receives 1.
                    CreatePriceAlertViewKt.CreatePriceAlertView(RecomposeScopeImplKt.a(1), composer, modifier,
                            this.uiState, onConfirm, onRefresh, onDismiss, onMarketSelect, onPriceChange);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PriceAlertListViewKt.PriceAlertListView(RecomposeScopeImplKt.a(1), composer, modifier,
                            this.uiState, onConfirm, onRefresh, onDismiss, onMarketSelect, onPriceChange);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 1. Its fifth parameter is the Function1 and the sixth the Function0, the
     * reverse of the other constructor, so the argument types decide which view is replayed.
     */
    public PriceAlertScreenWrapper(Modifier modifier, PriceAlertViewModel.UiState uiState, Function0 onConfirm,
            Function1 onMarketSelect, Function1 onPriceChange, Function0 onRefresh, Function0 onDismiss,
            int changed) {
        variant = 1;
        this.modifier = modifier;
        this.uiState = uiState;
        this.onConfirm = onConfirm;
        this.onMarketSelect = onMarketSelect;
        this.onPriceChange = onPriceChange;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
    }
}
