/*
 * Holds the arguments of one StatColumn call so that the call can be run again later with a
 * Composer. invoke takes the Composer from its first argument, sets the lowest bit of the stored
 * changed flags, and calls StatColumn with the captured values before returning Unit.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletModalAmountContent implements Function2 {
    public final String title;
    public final double value;
    public final double secondaryValue;
    public final Integer iconRes;
    public final Modifier modifier;

    public final int changed;

    public WalletModalAmountContent(String title, double value, double secondaryValue, Integer iconRes, Modifier modifier, int changed) {
        this.title = title;
        this.value = value;
        this.secondaryValue = secondaryValue;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument must be an Integer: the cast and the getClass call throw on null or
        // any other type. Its value is otherwise ignored.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // ORs 1 into the stored flags before they go through RecomposeScopeImplKt.a, so 4 becomes
        // 5 and 5 stays 5.
        int i = changed | 1;
        WalletModalKt.StatColumn(title, value, secondaryValue, iconRes, modifier, composer, RecomposeScopeImplKt.a(i));
        return Unit.INSTANCE;
    }
}
