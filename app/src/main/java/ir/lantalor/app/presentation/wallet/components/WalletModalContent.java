/*
 * Calls WalletModalKt.BuySellRow with four captured doubles, a nullable Integer count and a
 * modifier when invoked with a Composer. The int given to the constructor does not reach the call.
 * The composer argument is always followed by RecomposeScopeImplKt.a(1).
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletModalContent implements Function2 {
    public final double amountA;
    public final double amountB;
    public final double amountC;


    public final double amountD;
    public final Integer count;
    public final Modifier modifier;


    public WalletModalContent(double amountA, double amountB, double amountC, double amountD, Integer count, Modifier modifier, int flags) {
        this.amountA = amountA;
        this.amountB = amountB;
        this.amountC = amountC;
        this.amountD = amountD;
        this.count = count;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // Computed from the constant 1 on every call, not from any stored value.
        int changed = RecomposeScopeImplKt.a(1);
        // The four doubles keep their constructor order A, B, C, D; swapping two changes which
        // amount BuySellRow receives in that position.
        WalletModalKt.BuySellRow(this.amountA, amountB, this.amountC, amountD,
                count, modifier, (Composer) obj,
                changed
        );
        return Unit.INSTANCE;
    }
}
