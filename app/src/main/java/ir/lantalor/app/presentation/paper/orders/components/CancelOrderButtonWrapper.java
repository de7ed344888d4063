/*
 * Re-invokes CancelOrderButton with arguments captured at construction, so the button can be
 * composed again from a Composer alone. The incoming Integer is only null-checked. The stored
 * change mask, with its low bit set and passed through updateChangedFlags, is used instead, along
 * with the stored default mask.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelOrderButtonWrapper implements Function2 {
    public final int $changed;
    public final boolean $enabled;
    public final int $default;
    public final Modifier $modifier;
    public final boolean $showSpinner;
    public final Function0 $onClick;
    public final String $label;

    /**
     * The arguments are stored in the same order that CancelOrderButton takes them.
     */
    public CancelOrderButtonWrapper(Modifier modifier, String str, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.$modifier = modifier;
        this.$label = str;
        this.$enabled = z;
        this.$showSpinner = z2;
        this.$onClick = function0;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Setting bit 0 before the update; for example, a stored mask of 54 becomes 55.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CancelOrderButtonKt.CancelOrderButton(this.$modifier, this.$label, this.$enabled, this.$showSpinner, this.$onClick, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
