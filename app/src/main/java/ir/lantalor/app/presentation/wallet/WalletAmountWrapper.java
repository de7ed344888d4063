/*
 * Holds the inputs of one WalletScreenKt.PortfolioSummaryCard call and replays it when invoked
 * with a Composer as the first argument. Each redraw uses the balance, the visibility flag and the
 * callbacks captured at construction.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays WalletScreenKt.PortfolioSummaryCard. showTransfer and onTransferClick are both passed on
 * together. precision may be null and is forwarded unchanged.
 */
public final class WalletAmountWrapper implements Function2 {
    public final boolean balanceHidden;
    /**
     * totalValue is a primitive double, so unlike precision it cannot be null.
     */
    public final double totalValue;
    public final Integer precision;
    public final Function0 onToggleBalanceVisibility;
    public final Function0 onDepositClick;
    public final Function0 onWithdrawClick;
    /**
     * showTransfer and onTransferClick are separate fields, and the card receives both of them.
     */
    public final boolean showTransfer;
    public final Function0 onTransferClick;
    public final Modifier modifier;
    /**
     * changed is read on every invoke, but the final field keeps its stored value because bit 0 is
     * added to a copy.
     */
    public final int changed;

    public WalletAmountWrapper(boolean balanceHidden, double totalValue, Integer precision,
            Function0 onToggleBalanceVisibility, Function0 onDepositClick, Function0 onWithdrawClick,
            boolean showTransfer, Function0 onTransferClick, Modifier modifier, int changed) {
        this.balanceHidden = balanceHidden;
        this.totalValue = totalValue;
        this.precision = precision;
        this.onToggleBalanceVisibility = onToggleBalanceVisibility;
        this.onDepositClick = onDepositClick;
        this.onWithdrawClick = onWithdrawClick;
        this.showTransfer = showTransfer;
        this.onTransferClick = onTransferClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced onto the stored changed value: 0 becomes 1, and 8 becomes 9.
        int updatedFlags = RecomposeScopeImplKt.a(changed | 1);
        // The arguments follow PortfolioSummaryCard's positional order, with the composer and the
        // flags appended after modifier.
        WalletScreenKt.PortfolioSummaryCard(balanceHidden, totalValue, precision, onToggleBalanceVisibility,
                onDepositClick, onWithdrawClick, showTransfer, onTransferClick, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
