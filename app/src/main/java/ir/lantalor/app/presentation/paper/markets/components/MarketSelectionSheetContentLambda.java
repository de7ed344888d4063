/*
 * Re-invokes MarketSelectionBottomSheetContent with the view model, market id, UI state, dismiss
 * and select callbacks and the modifier captured at construction, inserting the Composer received
 * by invoke. The Integer argument is only checked to be a non-null Integer. The flags passed on
 * are always updateChangedFlags(1), and the constructor's defaultMask is not stored, so nothing in
 * the call depends on it.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketSelectionSheetContentLambda implements Function2 {
    public final MarketsViewModel viewModel;
    public final long marketId;
    public final MarketsViewModel.UiState uiState;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Modifier modifier;

    public MarketSelectionSheetContentLambda(MarketsViewModel viewModel, long marketId, MarketsViewModel.UiState uiState, Function0 onDismiss, Function1 onSelect, Modifier modifier, int defaultMask) {
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        MarketSelectionBottomSheetContentKt.MarketSelectionBottomSheetContent(this.viewModel, this.marketId, this.uiState, this.onDismiss, this.onSelect, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
