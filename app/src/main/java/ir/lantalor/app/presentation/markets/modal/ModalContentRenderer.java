/*
 * Renders an amount row as a two-argument composable. Kind 0 calls MarketPriceRow with a currency
 * code, and any other kind calls WalletModalKt.UsdtAmount with an Integer; size and modifier go to
 * both.
 */
package ir.lantalor.app.presentation.markets.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.wallet.components.WalletModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalContentRenderer implements Function2 {
    public final int kind;
    public final double size;
    /**
     * Its type must match kind: a String for kind 0, an Integer for any other kind. A mismatch,
     * such as kind 0 with Integer 5, throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object value;
    public final Modifier modifier;

    public ModalContentRenderer(double size, Object value, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.size = size;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String currencyCode = (String) this.value;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // p2 is unboxed and dropped; the integer passed on comes from
                // RecomposeScopeImplKt.a(1).
                int changed = RecomposeScopeImplKt.a(1);
                MarketModalKt.MarketPriceRow(this.size, currencyCode, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Integer value = (Integer) this.value;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                WalletModalKt.UsdtAmount(this.size, value, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
