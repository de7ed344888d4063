/*
 * Captures every argument of one AmountRow call so that the call can be repeated later with only a
 * Composer supplied. invoke casts its first argument to the Composer and sets the lowest bit of
 * changed. It passes flags through unchanged as the last parameter, then returns Unit.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletModalRowContent implements Function2 {
    public final String label;
    public final String unit;
    public final double amount;
    /**
     * percent, minValue and maxValue are boxed, so each may be null, and is handed to AmountRow
     * exactly as stored.
     */
    public final Double percent;
    public final Integer minValue;
    public final Integer maxValue;
    public final Modifier modifier;
    public final String subtitle;

    public final int changed;

    /**
     * Kept apart from changed and never altered here, so AmountRow receives the value given to the
     * constructor.
     */
    public final int flags;

    public WalletModalRowContent(String label, String unit, double amount, Double percent, Integer minValue, Integer maxValue, Modifier modifier, String subtitle, int changed, int flags) {
        this.label = label;
        this.unit = unit;
        this.amount = amount;
        this.percent = percent;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The low bit is forced on, for example 2 becomes 3.
        int i = changed | 1;
        WalletModalKt.AmountRow(label, unit, amount, percent, minValue, maxValue, modifier, subtitle, composer, RecomposeScopeImplKt.a(i), flags);
        return Unit.INSTANCE;
    }
}
