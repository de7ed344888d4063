/*
 * Holds a balance-hidden flag, total and today's profit figures with their percentages, a
 * precision and a modifier. When invoked, it forwards them unchanged to
 * WalletScreenKt.ProfitLossRow with the Composer taken from the first argument.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletBalanceWrapper implements Function2 {
    public final boolean balanceHidden;
    public final double totalProfit;
    public final double totalProfitPercent;
    /**
     * Today's figures and the precision are nullable boxed values and are passed on as they are,
     * null included.
     */
    public final Double todayProfit;
    public final Double todayProfitPercent;
    public final Integer precision;
    public final Modifier modifier;

    public WalletBalanceWrapper(boolean balanceHidden, double totalProfit, double totalProfitPercent,
            Double todayProfit, Double todayProfitPercent, Integer precision, Modifier modifier, int changed) {
        this.balanceHidden = balanceHidden;
        this.totalProfit = totalProfit;
        this.totalProfitPercent = totalProfitPercent;
        this.todayProfit = todayProfit;
        this.todayProfitPercent = todayProfitPercent;
        this.precision = precision;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags value comes from the fixed constant 49, not from the second invoke argument,
        // which is ignored.
        int updatedFlags = RecomposeScopeImplKt.a(49);
        WalletScreenKt.ProfitLossRow(balanceHidden, totalProfit, totalProfitPercent, todayProfit, todayProfitPercent,
                precision, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
