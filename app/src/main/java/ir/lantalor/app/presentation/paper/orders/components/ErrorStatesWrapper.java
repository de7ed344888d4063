/*
 * Re-composes an error screen with a stored title and action handler, chosen by variant. Variant 0
 * gives noInternetState, 1 gives errorState, and any other value gives
 * PriceAlertListViewKt.ErrorView from the price alert screens. Each branch sets the low bit of the
 * stored change mask before passing it through updateChangedFlags.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.pricealert.PriceAlertListViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorStatesWrapper implements Function2 {
    public final int variant;

    public final Function0 onAction;
    public final int changedBits;
    public final String title;

    /**
     * Argument order is title, action, change mask, then variant.
     */
    public ErrorStatesWrapper(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.onAction = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.variant;
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;
        switch (i) {
            case 0:
                {
                    num.getClass();
                    // For example, a changedBits of 0 becomes 1 and a changedBits of 6 becomes 7
                    // before the update.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    ErrorStatesKt.noInternetState(this.title, this.onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    num.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    ErrorStatesKt.errorState(this.title, this.onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch unboxes with intValue instead of calling getClass; either
                    // way, a null argument throws NullPointerException.
                    num.intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    PriceAlertListViewKt.ErrorView(this.title, this.onAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
