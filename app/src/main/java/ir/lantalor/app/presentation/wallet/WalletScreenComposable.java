/*
 * Captures every input of the spot tab: the portfolio, the loading and error state, the display
 * flags, the tab index, the modifier and the click callbacks. It replays
 * WalletScreenKt.SpotTabContent with them whenever it is invoked with a Composer as its first
 * argument. The fields are final, so each replay passes exactly the values given to the
 * constructor.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of WalletScreenKt.SpotTabContent and replays that call with the same values
 * each time invoke runs. The fields are passed positionally, and several callbacks share the types
 * Function0 or Function1. A swapped pair would still compile but wire up the wrong action.
 */
public final class WalletScreenComposable implements Function2 {
    public final boolean balanceHidden;
    public final boolean hideNavSpacer;
    public final Function0 onToggleBalanceVisibility;
    public final Function0 onRetry;
    public final WalletPortfolio portfolio;
    public final boolean isLoading;
    public final Throwable error;
    /**
     * hideSmallAssets is boxed, so it may hold null. It is forwarded without any default being
     * applied.
     */
    public final Boolean hideSmallAssets;
    public final Function0 onDepositClick;
    public final Function0 onWithdrawClick;
    public final Function0 onTransferClick;
    public final Function0 onHistoryClick;
    public final Function0 onAssetsHeaderClick;
    /**
     * The three Function1 callbacks take one argument each, while the Function0 callbacks above
     * take none. Mixing the two kinds fails to compile, but swapping two callbacks of the same
     * kind does not.
     */
    public final Function1 onAssetClick;
    public final Function1 onBuyClick;
    public final Function1 onSellClick;
    public final int tabIndex;
    public final Modifier modifier;

    public WalletScreenComposable(boolean balanceHidden, boolean hideNavSpacer, Function0 onToggleBalanceVisibility,
            Function0 onRetry, WalletPortfolio portfolio, boolean isLoading, Throwable error, Boolean hideSmallAssets,
            Function0 onDepositClick, Function0 onWithdrawClick, Function0 onTransferClick, Function0 onHistoryClick,
            Function0 onAssetsHeaderClick, Function1 onAssetClick, Function1 onBuyClick, Function1 onSellClick,
            int tabIndex, Modifier modifier, int changed) {
        this.balanceHidden = balanceHidden;
        this.hideNavSpacer = hideNavSpacer;
        this.onToggleBalanceVisibility = onToggleBalanceVisibility;
        this.onRetry = onRetry;
        this.portfolio = portfolio;
        this.isLoading = isLoading;
        this.error = error;
        this.hideSmallAssets = hideSmallAssets;
        this.onDepositClick = onDepositClick;
        this.onWithdrawClick = onWithdrawClick;
        this.onTransferClick = onTransferClick;
        this.onHistoryClick = onHistoryClick;
        this.onAssetsHeaderClick = onAssetsHeaderClick;
        this.onAssetClick = onAssetClick;
        this.onBuyClick = onBuyClick;
        this.onSellClick = onSellClick;
        this.tabIndex = tabIndex;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags come from the fixed 3073, so every replay passes the same value.
        int updatedFlags = RecomposeScopeImplKt.a(3073);
        // The fields are declared in the same order as this call's parameters and the
        // constructor's. A misplaced argument is easier to spot when either list changes.
        WalletScreenKt.SpotTabContent(balanceHidden, hideNavSpacer, onToggleBalanceVisibility, onRetry, portfolio,
                isLoading, error, hideSmallAssets, onDepositClick, onWithdrawClick, onTransferClick, onHistoryClick,
                onAssetsHeaderClick, onAssetClick, onBuyClick, onSellClick, tabIndex, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
