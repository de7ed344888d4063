/*
 * Composes the wallet summary header as a list item body. It is invoked with a Composer and an int
 * of flags, and either calls WalletScreenKt.WalletSummarySection with the stored balance state,
 * portfolio and action callbacks or takes the composer.F() branch. The asset click callback is
 * wrapped once and reused until it changes.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.runtime.Composer;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;
import ir.lantalor.app.presentation.markets.modal.ModalActionRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WalletItemContent implements Function3 {
    public final boolean balanceHidden;
    public final WalletPortfolio portfolio;
    public final Function0 onToggleBalanceVisibility;
    public final Function1 onAssetClick;
    public final Function0 onDepositClick;
    public final Function0 onWithdrawClick;
    public final Function0 onTransferClick;
    public final Function0 onHistoryClick;
    /**
     * isLoading and onRetry go straight to WalletSummarySection; this class does not branch on
     * them.
     */
    public final boolean isLoading;
    public final Function0 onRetry;

    public WalletItemContent(boolean balanceHidden, WalletPortfolio portfolio, Function0 onToggleBalanceVisibility,
            Function1 onAssetClick, Function0 onDepositClick, Function0 onWithdrawClick, Function0 onTransferClick,
            Function0 onHistoryClick, boolean isLoading, Function0 onRetry) {
        this.balanceHidden = balanceHidden;
        this.portfolio = portfolio;
        this.onToggleBalanceVisibility = onToggleBalanceVisibility;
        this.onAssetClick = onAssetClick;
        this.onDepositClick = onDepositClick;
        this.onWithdrawClick = onWithdrawClick;
        this.onTransferClick = onTransferClick;
        this.onHistoryClick = onHistoryClick;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changedFlags = (Integer) o2;
        // The second test is false only when bit 0x10 is set and bit 0x01 is clear: flags 16 gives
        // 16 and false, while 17 gives 17 and 0 gives 0, both true.
        if (composer.q(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            Function1 onAssetClick = this.onAssetClick;
            boolean invalid = composer.M(onAssetClick);
            Object cached = composer.y();
            // The wrapper is rebuilt when the onAssetClick check returns true or the fetched value
            // equals Composer.Companion.b, so an unchanged callback keeps the same Function0
            // instance.
            if (invalid || cached == Composer.Companion.b) {
                cached = new ModalActionRunner(onAssetClick, 7);
                composer.r(cached);
            }
            // The one-argument onAssetClick is passed on as a zero-argument Function0 built around
            // it.
            Function0 onAssetsClick = (Function0) cached;
            WalletScreenKt.WalletSummarySection(balanceHidden, portfolio, onToggleBalanceVisibility, onAssetsClick,
                    onDepositClick, onWithdrawClick, onTransferClick, onHistoryClick, isLoading, onRetry, null,
                    composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
