/*
 * Stores the arguments of one WalletScreenKt.ActionButton call in final fields. Each time it is
 * invoked as a two-argument function, it repeats that call on the Composer passed as the first
 * argument, so every replay draws the same button with the same click handler.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays WalletScreenKt.ActionButton with the stored arguments. defaults is forwarded unchanged
 * as the last argument.
 */
public final class WalletActionCardWrapper implements Function2 {
    public final int icon;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The three colors are raw long values that go to ActionButton without conversion.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long iconTint;
    public final int changed;
    public final int defaults;

    public WalletActionCardWrapper(int icon, String label, Function0 onClick, Modifier modifier, long backgroundColor,
            long contentColor, long iconTint, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.iconTint = iconTint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on top of the stored flags: changed 6 becomes 7, and changed 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.a(changed | 1);
        WalletScreenKt.ActionButton(icon, label, onClick, modifier, backgroundColor, contentColor, iconTint, composer,
                updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
