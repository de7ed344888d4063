/*
 * Wraps a single click callback so that one of seven composables can be re-invoked through a
 * Function2 call with a composer. Variants 0 to 5 each map to a fixed composable, and any other
 * value goes to InfoIconButton. The callback is the only data each target receives besides the
 * composer and a change value.
 */
package ir.lantalor.app.presentation.markets.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.markets.PaperTradeMarketTopBarKt;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionComponentsKt;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoSectionKt;
import ir.lantalor.app.presentation.paper.orderinfo.components.OrderTypeSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The variant and callback are fixed at construction, so each instance always re-invokes the same
 * target with the same callback.
 */
public final class ModalComponentDispatcher implements Function2 {

    public final int variant;
    public final Function0 onClick;

    public ModalComponentDispatcher(int changed, int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        // The second argument is only checked for null through getClass; its numeric value never
        // reaches the targets.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Each variant re-invokes a different composable taking a single click callback
        switch (variant) {
            case 0:
                {
                    // Every branch computes its change value as RecomposeScopeImplKt.a(1) instead
                    // of using the incoming argument, so all targets receive the same value.
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    TradingMarketsModalKt.TradingMarketsModal(onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    PaperTradeMarketTopBarKt.AnimatedCandleIcon(onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    MarketSelectionComponentsKt.EmptyPinnedState(onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    MarketSelectionComponentsKt.LoginPrompt(onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    OrderInfoSectionKt.PrimaryButton(onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    OrderInfoSectionKt.SecondaryButton(onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            // Reached for 6 and for any value outside 0 to 5, including negatives.
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    OrderTypeSelectorKt.InfoIconButton(onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
