/*
 * A composable content lambda that draws one of two charge-sheet lists with the stored items and
 * selection callback. A non-zero mode casts the selection to an Integer and shows the plan grid.
 * Mode zero casts it to a String and shows the payment gateway list.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargeItemContent implements Function2 {

    public final int mode;

    public final List items;

    /**
     * The type of this value depends on the mode: an Integer plan when the mode is non-zero, and a
     * String gateway when it is zero.
     */
    public final Object selection;

    public final Function1 onSelect;

    /**
     * The fourth int parameter is not kept; only the last parameter becomes the mode.
     */
    public ChargeItemContent(List list, Object obj, Function1 function1, int i, int mode) {
        this.mode = mode;
        this.items = list;
        this.selection = obj;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        List items = this.items;
        Function1 onSelect = this.onSelect;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        if (mode != 0) {
            // If the selection is not an Integer, this cast throws a ClassCastException. A null
            // selection passes through as a null plan.
            Integer selectedPlan = (Integer) this.selection;
            // The incoming flags are ignored, and a value computed from the constant 1 is passed
            // instead.
            int updatedFlags = RecomposeScopeImplKt.a(1);
            ChargeModalKt.showChargePlanGrid(items, selectedPlan, onSelect, composer, updatedFlags);
        } else {
            String selectedGateway = (String) this.selection;
            ChargeModalKt.showPaymentGatewayList(items, selectedGateway, onSelect, composer, RecomposeScopeImplKt.a(1));
        }
        return Unit.INSTANCE;
    }
}
