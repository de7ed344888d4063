/*
 * Calls AccessDialog again with a stored TradeAccessUiState and two callbacks, passed in the same
 * order they were given to the constructor.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.model.TradeAccessUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradeAccessContent implements Function2 {
    public final int branch;
    /**
     * onFirstAction becomes the dialog's second argument and onSecondAction its third.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final TradeAccessUiState state;

    // The changed flags are not kept; the content always recomposes with flags of 1.
    public TradeAccessContent(TradeAccessUiState tradeAccessUiState, Function0 function0, Function0 function02, int changed, int i2) {
        this.branch = i2;
        this.state = tradeAccessUiState;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches are identical, so any branch value yields the same dialog, with 1 passed
        // through updateChangedFlags.
        switch (branch) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderInfoSectionKt.AccessDialog(this.state, this.onFirstAction, this.onSecondAction, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderInfoSectionKt.AccessDialog(this.state, this.onFirstAction, this.onSecondAction, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
