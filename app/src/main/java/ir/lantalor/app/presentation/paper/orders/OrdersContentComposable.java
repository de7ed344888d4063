/*
 * Picks one body for the assets content from the captured flags and draws it. The choices are a
 * full-screen loader, an error view with retry and load-more callbacks, an empty-state message, or
 * the wallet assets list on the theme's list background. All inputs are fixed at construction, and
 * each invoke receives a column scope, a Composer and boxed Integer change flags before branching
 * on them.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;

import ir.lantalor.app.presentation.model.OrdersError;
import ir.lantalor.app.presentation.paper.main.PaperTradeActionHandler;
import ir.lantalor.app.presentation.paper.main.PaperTradeSelectionHandler;
import ir.lantalor.app.presentation.paper.orders.components.EmptyStatesKt;
import ir.lantalor.app.presentation.paper.orders.components.LoadingStateKt;
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersListKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.wallet.components.WalletAssetsListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OrdersContentComposable implements Function3 {
    public final boolean hideBalance;
    public final PaperTradeActionHandler mainEvents;
    public final Function0 onItemClick;
    public final Function0 onLoadMore;
    public final Function0 onRetry;
    public final OrdersError error;
    public final boolean isEmpty;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final List items;
    public final PaperTradeSelectionHandler mainCallbacks;

    /**
     * The parameter order differs from the field order. isLoading, isEmpty, error and isRefreshing
     * come first, and onRetry and onLoadMore are neighbouring Function0 values. Swapping any
     * same-typed pair would still compile but wire the wrong flag or callback.
     */
    public OrdersContentComposable(boolean isLoading, boolean isEmpty, OrdersError error, boolean isRefreshing, Function0 onRetry, Function0 onLoadMore, List items, boolean hideBalance, Function0 onItemClick, PaperTradeSelectionHandler mainCallbacks, PaperTradeActionHandler mainEvents) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.error = error;
        this.isRefreshing = isRefreshing;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.items = items;
        this.hideBalance = hideBalance;
        this.onItemClick = onItemClick;
        this.mainCallbacks = mainCallbacks;
        this.mainEvents = mainEvents;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed: a non-Integer value throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int changed = (Integer) changedArg;
        // Runs the content only when recomposition can't be skipped
        if (composer.q(changed & 1, (changed & 17) != 16)) {
            // The loader takes the whole area only while loading with nothing to show yet; loading
            // with items already present falls through to the later branches.
            if (this.isLoading && this.isEmpty) {
                composer.N(1743364928);
                LoadingStateKt.FullScreenLoadingState(composer, 0);
                composer.H();
            } else if (this.error != null && this.isEmpty || !this.isRefreshing) {
                composer.N(1743486820);
                PaginatedOrdersListKt.ErrorContent(this.isRefreshing, "\u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627", this.error, this.onRetry, this.onLoadMore, null, composer, 48);
                composer.H();
            } else if (this.isEmpty) {
                composer.N(1743809096);
                EmptyStatesKt.EmptyState("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0627\u0631\u0627\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
                        "\u067e\u0633 \u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u0645\u0639\u0627\u0645\u0644\u0647\u060c \u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f",
                        composer, 54);
                composer.H();
            } else {
                composer.N(1744086949);
                // The background is read from the current AppTheme colours as a packed long each
                // time this branch runs, so a theme change reaches the list on the next pass.
                long listBackground = AppTheme.colors(composer).listBackground;
                // The items, hideBalance, the click callback and both main handlers are handed on
                // exactly as captured at construction.
                WalletAssetsListKt.WalletAssetsList(this.items, this.hideBalance, this.onItemClick, this.mainCallbacks, this.mainEvents, null, listBackground, composer, 384);
                composer.H();
            }
        } else {
            // Taken when the check above fails, so none of the four bodies is drawn on this pass.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
