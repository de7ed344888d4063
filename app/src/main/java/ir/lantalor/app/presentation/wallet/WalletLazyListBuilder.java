/*
 * Fills a LazyListScope with the wallet screen rows in a fixed order: the "Header" summary, the
 * "Assets" section header, one row per wallet in the portfolio, an optional
 * "WalletAssetsEmptyState" block and an optional "NavSpacer". Each row body is a
 * ComposableLambdaImpl around a small holder object that carries the state and callbacks it needs.
 * Every value comes from final fields set in the constructor, so a new instance is needed whenever
 * any input changes.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;
import ir.lantalor.app.presentation.home.HomeComposableLambda;
import ir.lantalor.app.presentation.paper.orders.components.SelectorFunction;
import ir.lantalor.app.presentation.wallet.components.WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$1;
import ir.lantalor.app.presentation.wallet.components.WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$2;
import ir.lantalor.app.presentation.wallet.components.WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletLazyListBuilder implements Function1 {
    public final WalletPortfolio portfolio;
    public final boolean balanceHidden;
    /**
     * Nullable; passed unchanged to the per-wallet row content.
     */
    public final Boolean hideSmallAssets;
    public final boolean isLoading;
    public final Throwable error;
    public final Function0 onRetry;
    public final Function1 onAssetClick;
    public final Function1 onBuyClick;
    public final Function1 onSellClick;
    /**
     * When true, the trailing NavSpacer entry is left out.
     */
    public final boolean hideNavSpacer;
    public final Function0 onToggleBalanceVisibility;
    public final Function0 onDepositClick;
    public final Function0 onWithdrawClick;
    public final Function0 onTransferClick;
    public final Function0 onHistoryClick;
    public final Function0 onAssetsHeaderClick;

    public WalletLazyListBuilder(WalletPortfolio portfolio, boolean balanceHidden, Boolean hideSmallAssets,
            boolean isLoading, Throwable error, Function0 onRetry, Function1 onAssetClick, Function1 onBuyClick,
            Function1 onSellClick, boolean hideNavSpacer, Function0 onToggleBalanceVisibility,
            Function0 onDepositClick, Function0 onWithdrawClick, Function0 onTransferClick, Function0 onHistoryClick,
            Function0 onAssetsHeaderClick) {
        this.portfolio = portfolio;
        this.balanceHidden = balanceHidden;
        this.hideSmallAssets = hideSmallAssets;
        this.isLoading = isLoading;
        this.error = error;
        this.onRetry = onRetry;
        this.onAssetClick = onAssetClick;
        this.onBuyClick = onBuyClick;
        this.onSellClick = onSellClick;
        this.hideNavSpacer = hideNavSpacer;
        this.onToggleBalanceVisibility = onToggleBalanceVisibility;
        this.onDepositClick = onDepositClick;
        this.onWithdrawClick = onWithdrawClick;
        this.onTransferClick = onTransferClick;
        this.onHistoryClick = onHistoryClick;
        this.onAssetsHeaderClick = onAssetsHeaderClick;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        boolean balanceHidden = this.balanceHidden;
        WalletPortfolio portfolio = this.portfolio;
        Function1 onAssetClick = this.onAssetClick;
        boolean isLoading = this.isLoading;
        Function0 onRetry = this.onRetry;
        // The header reuses onAssetClick for its asset callback, the same callback the wallet rows
        // receive.
        WalletItemContent header = new WalletItemContent(balanceHidden, portfolio, onToggleBalanceVisibility,
                onAssetClick, onDepositClick, onWithdrawClick, onTransferClick, onHistoryClick, isLoading, onRetry);
        scope.b("Header", "Header", new ComposableLambdaImpl(1714439272, true, header));
        androidx.compose.foundation.lazy.f assetsHeader = new androidx.compose.foundation.lazy.f(onAssetsHeaderClick, 4);
        scope.a("Assets", "Assets", new ComposableLambdaImpl(2128387956, true, assetsHeader));
        // A null portfolio is treated as no wallets, so size below is 0 and no wallet rows are
        // produced.
        List list = portfolio != null ? portfolio.wallets : EmptyList.INSTANCE;
        PaddingValuesImpl contentPadding = PaddingKt.b(20, 12);
        Modifier.Companion modifier = Modifier.n;
        Function1 onBuyClick = this.onBuyClick;
        Function1 onSellClick = this.onSellClick;
        SelectorFunction keySelector = new SelectorFunction(17);
        SelectorFunction contentTypeSelector = new SelectorFunction(18);
        // The size, keys, contentTypes and itemContent are all built over the same list object, so
        // the count handed to scope.c matches the list the three objects were given.
        int size = list.size();
        WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$1 keys = new WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$1(keySelector,
                list);
        WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$2 contentTypes = new WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$2(contentTypeSelector,
                list);
        // The onAssetClick, onBuyClick and onSellClick callbacks reach each wallet row through
        // this object, together with the padding and the hideSmallAssets flag.
        WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$3 itemContent = new WalletAssetsListKt$walletAssetsItems__0pNDfc$$inlined$items$3(list,
                balanceHidden, true, this.hideSmallAssets, contentPadding, null, onAssetClick, onBuyClick, onSellClick);
        scope.c(size, keys, contentTypes, new ComposableLambdaImpl(802480018, true, itemContent));
        Throwable error = this.error;
        // The empty state also covers loading and failure
        if (isLoading || error != null || list.isEmpty()) {
            HomeComposableLambda emptyState = new HomeComposableLambda(list, modifier, isLoading, error, onRetry);
            scope.b("WalletAssetsEmptyState", "WalletAssetsEmptyState", new ComposableLambdaImpl(1089019983, true, emptyState));
        }
        // NavSpacer is always last, after the wallet rows and any empty-state block.
        if (!hideNavSpacer) {
            LazyListScope.e(scope, null, "NavSpacer", ComposableSingletons$WalletScreenKt.navSpacer, 1);
        }
        return Unit.INSTANCE;
    }
}
