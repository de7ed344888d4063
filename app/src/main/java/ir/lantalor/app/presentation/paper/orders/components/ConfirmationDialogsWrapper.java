/*
 * Re-composes one of two confirmation dialogs with the stored confirm and dismiss handlers.
 * Variant 0 gives CancelOrderDialog, and any other value gives CancelAllOrdersDialog. Both
 * branches pass updateChangedFlags(1) and return Unit.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDialogsWrapper implements Function2 {
    public final int variant;

    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The third argument is not stored; the fourth picks the dialog.
     */
    public ConfirmationDialogsWrapper(Function0 function0, Function0 function02, int ignored, int i) {
        this.variant = i;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer is null-checked before the switch, so a null argument fails whichever dialog
        // is selected.
        int i = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (i) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ConfirmationDialogsKt.CancelOrderDialog(this.onConfirm, this.onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ConfirmationDialogsKt.CancelAllOrdersDialog(this.onConfirm, this.onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
