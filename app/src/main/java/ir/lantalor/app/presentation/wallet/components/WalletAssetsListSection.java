/*
 * Re-invokes WalletAssetsListKt.walletAssetsList with the captured items, loading flag, retry
 * action, PaperTradeSelectionHandler, click handler, padding and background colour. The
 * constructor's trailing int is not used by invoke. The composer is the only value that comes from
 * the call itself.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.main.PaperTradeSelectionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletAssetsListSection implements Function2 {
    public final List items;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final PaperTradeSelectionHandler paperMainState;
    public final Function1 onItemClick;
    public final PaddingValues contentPadding;
    public final long backgroundColor;


    public WalletAssetsListSection(List items, boolean isLoading, Function0 onRetry, PaperTradeSelectionHandler paperMainState, Function1 onItemClick, PaddingValues contentPadding, long backgroundColor, int flags) {
        this.items = items;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.paperMainState = paperMainState;
        this.onItemClick = onItemClick;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // The last argument is always RecomposeScopeImplKt.a(385), whatever int was given to the
        // constructor.
        WalletAssetsListKt.walletAssetsList(
                this.items, this.isLoading, this.onRetry, this.paperMainState, this.onItemClick,
                this.contentPadding, this.backgroundColor, (Composer) obj,
                RecomposeScopeImplKt.a(385)
        );
        return Unit.INSTANCE;
    }
}
