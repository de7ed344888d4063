/*
 * A composable content lambda that draws a single charge plan item. It forwards the stored amount,
 * the selected and enabled flags, the click callback and the modifier to
 * ChargeModalKt.showChargePlanItem. The composer flags are recomputed from the constant 1 rather
 * than taken from the caller.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChargeModalWrapper implements Function2 {

    public final double amount;

    /**
     * Passed on as the item's selected flag, right after the amount.
     */
    public final boolean selected;

    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * The trailing int parameter is not stored and does not reach showChargePlanItem.
     */
    public ChargeModalWrapper(double amount, boolean selected, boolean enabled, Function0 function0, Modifier modifier, int i) {
        this.amount = amount;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double amount = this.amount;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.a(1);
        ChargeModalKt.showChargePlanItem(amount, selected, enabled, onClick, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
