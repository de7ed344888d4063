/*
 * Composes the wallet screen's lazy list when invoked with a Composer and an int of flags. It
 * checks every input that feeds WalletLazyListBuilder and creates a new builder only when a check
 * returns true or the fetched value equals Composer.Companion.b. It then passes the builder
 * together with listState to LazyDslKt.a, or else takes the composer.F() branch.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletListContent implements Function2 {
    /**
     * listState goes only to LazyDslKt.a and is not among the checked inputs, so a different
     * listState alone does not rebuild the builder.
     */
    public final LazyListState listState;
    public final boolean balanceHidden;
    public final WalletPortfolio portfolio;
    public final Function0 onToggleBalanceVisibility;
    public final Function1 onAssetClick;
    public final Function0 onDepositClick;
    public final Function0 onWithdrawClick;
    public final Function0 onTransferClick;
    public final Function0 onHistoryClick;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Function0 onAssetsHeaderClick;
    public final Boolean hideSmallAssets;
    public final Throwable error;
    public final Function1 onBuyClick;
    public final Function1 onSellClick;
    public final boolean hideNavSpacer;

    public WalletListContent(LazyListState listState, boolean balanceHidden, WalletPortfolio portfolio,
            Function0 onToggleBalanceVisibility, Function1 onAssetClick, Function0 onDepositClick,
            Function0 onWithdrawClick, Function0 onTransferClick, Function0 onHistoryClick, boolean isLoading,
            Function0 onRetry, Function0 onAssetsHeaderClick, Boolean hideSmallAssets, Throwable error,
            Function1 onBuyClick, Function1 onSellClick, boolean hideNavSpacer) {
        this.listState = listState;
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
        this.onAssetsHeaderClick = onAssetsHeaderClick;
        this.hideSmallAssets = hideSmallAssets;
        this.error = error;
        this.onBuyClick = onBuyClick;
        this.onSellClick = onSellClick;
        this.hideNavSpacer = hideNavSpacer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o1;
        // Example: flags 2 gives 2 & 3 = 2, making the second test false, while flags 0, 1 or 3
        // make it true.
        if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
            // All checks are combined with |=, which does not short-circuit, so each input is
            // checked on every pass. Any new builder input needs a check here too, or a builder
            // holding old values keeps being reused.
            boolean invalid = composer.b(balanceHidden);
            invalid |= composer.A(portfolio);
            invalid |= composer.M(onToggleBalanceVisibility);
            invalid |= composer.M(onAssetClick);
            invalid |= composer.M(onDepositClick);
            invalid |= composer.M(onWithdrawClick);
            invalid |= composer.M(onTransferClick);
            invalid |= composer.M(onHistoryClick);
            invalid |= composer.b(isLoading);
            invalid |= composer.M(onRetry);
            invalid |= composer.b(true);
            invalid |= composer.M(onAssetsHeaderClick);
            invalid |= composer.M(hideSmallAssets);
            invalid |= composer.A(error);
            invalid |= composer.M(onBuyClick);
            invalid |= composer.M(onSellClick);
            invalid |= composer.b(hideNavSpacer);
            Object cached = composer.y();
            // Rebuild the list content only when one of its inputs changed
            if (invalid || cached == Composer.Companion.b) {
                // Arguments are positional and ordered differently from the fields here, starting
                // with portfolio, balanceHidden and hideSmallAssets, so each must line up with the
                // WalletLazyListBuilder constructor.
                WalletLazyListBuilder builder = new WalletLazyListBuilder(portfolio, balanceHidden, hideSmallAssets,
                        isLoading, error, onRetry, onAssetClick, onBuyClick, onSellClick, hideNavSpacer,
                        onToggleBalanceVisibility, onDepositClick, onWithdrawClick, onTransferClick, onHistoryClick,
                        onAssetsHeaderClick);
                composer.r(builder);
                cached = builder;
            }
            Function1 content = (Function1) cached;
            // Only listState and the cached content vary here; every other argument to LazyDslKt.a
            // is a fixed value.
            LazyDslKt.a(null, listState, null, false, null, null, null, false, null, content, composer, 0, 509);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
