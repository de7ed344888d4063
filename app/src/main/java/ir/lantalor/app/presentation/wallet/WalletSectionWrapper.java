/*
 * Keeps the arguments of one WalletScreenKt.WalletSummarySection call, which are the summary
 * state, its seven callbacks and a modifier. It replays the call when invoked with a Composer as
 * the first argument.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays WalletScreenKt.WalletSummarySection with the stored arguments. Unlike WalletItemContent,
 * which passes null, it includes the caller's modifier.
 */
public final class WalletSectionWrapper implements Function2 {
    public final boolean balanceHidden;
    public final WalletPortfolio portfolio;
    public final Function0 onToggleBalanceVisibility;
    /**
     * onAssetsClick is already a no-argument callback and is passed as it is, whereas
     * WalletItemContent builds one by wrapping a Function1.
     */
    public final Function0 onAssetsClick;
    public final Function0 onDepositClick;
    public final Function0 onWithdrawClick;
    public final Function0 onTransferClick;
    public final Function0 onHistoryClick;
    /**
     * isLoading and onRetry are forwarded together, so WalletSummarySection gets both the loading
     * flag and the retry action from this one holder.
     */
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Modifier modifier;

    public WalletSectionWrapper(boolean balanceHidden, WalletPortfolio portfolio, Function0 onToggleBalanceVisibility,
            Function0 onAssetsClick, Function0 onDepositClick, Function0 onWithdrawClick, Function0 onTransferClick,
            Function0 onHistoryClick, boolean isLoading, Function0 onRetry, Modifier modifier, int changed) {
        this.balanceHidden = balanceHidden;
        this.portfolio = portfolio;
        this.onToggleBalanceVisibility = onToggleBalanceVisibility;
        this.onAssetsClick = onAssetsClick;
        this.onDepositClick = onDepositClick;
        this.onWithdrawClick = onWithdrawClick;
        this.onTransferClick = onTransferClick;
        this.onHistoryClick = onHistoryClick;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags start from the fixed 1 on every replay.
        int updatedFlags = RecomposeScopeImplKt.a(1);
        // modifier is the eleventh argument, placed right before the composer and the flags.
        WalletScreenKt.WalletSummarySection(balanceHidden, portfolio, onToggleBalanceVisibility, onAssetsClick,
                onDepositClick, onWithdrawClick, onTransferClick, onHistoryClick, isLoading, onRetry, modifier,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
