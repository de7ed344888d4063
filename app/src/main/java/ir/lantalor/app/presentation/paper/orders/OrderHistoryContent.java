/*
 * Renders the order-history tab body for one history UI state by handing its fields to
 * PaginatedOrdersList. Invoke reads the item list, the refresh, load-more and initial-loading
 * flags, the paging flag and the two error values. It then works out whether filters are active
 * and builds a composable item renderer from OrderHistoryItem. The eight captured callbacks and
 * values are final and fixed at construction, so a new state needs a new instance. Three fixed
 * text arguments and the item renderer are passed alongside them.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ir.lantalor.app.domain.model.paper.OrderHistoryFilters;
import ir.lantalor.app.presentation.model.OrdersError;
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OrderHistoryContent implements Function3 {
    public final Function0 $onClearFilters;
    public final Function0 $onExpand;
    public final Function0 $onFilterClick;
    public final Function0 $onLoadMore;
    /**
     * Passed on to each history item, where it is stored as the item's onIndexChange.
     */
    public final Function1 $onOrderSelected;
    public final Function0 $onRetryClick;
    /**
     * Becomes the key field of every OrderHistoryItem and is the first key given to that item's
     * effect.
     */
    public final String $tradeAssetsTitle;
    public final PaperOrderHistoryViewModel.UiState $uiState;

    public OrderHistoryContent(PaperOrderHistoryViewModel.UiState uiState, Function0 onFilterClick, Function0 onRetryClick, Function0 onLoadMore, Function0 onClearFilters, Function0 onExpand, String tradeAssetsTitle, Function1 onOrderSelected) {
        this.$uiState = uiState;
        this.$onFilterClick = onFilterClick;
        this.$onRetryClick = onRetryClick;
        this.$onLoadMore = onLoadMore;
        this.$onClearFilters = onClearFilters;
        this.$onExpand = onExpand;
        this.$tradeAssetsTitle = tradeAssetsTitle;
        this.$onOrderSelected = onOrderSelected;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        int dirty = ((Number) object3).intValue();
        // Bits 0 and 4 of the flags decide whether content is drawn. For example, flags of 16 give
        // 0 for the first argument and false for the second, while 17 gives 1 and true.
        if (composer.q(dirty & 1, (dirty & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            PaperOrderHistoryViewModel.UiState uiState = this.$uiState;
            List list = uiState.items;
            boolean isRefreshing = uiState.isRefreshing;
            boolean isLoadingMore = uiState.isLoadingMore;
            boolean isLoading = uiState.isLoading;
            OrderHistoryFilters filters = uiState.filters;
            // Any filter that differs from the defaults counts as active.
            boolean hasActiveFilters = !filters.equals(new OrderHistoryFilters(null, null, null, null, null, 31, null));
            boolean hasMorePages = uiState.hasMorePages;
            OrdersError loadError = uiState.loadError;
            OrdersError loadMoreError = uiState.loadMoreError;
            // The renderer is wrapped under a fixed key with the current composer and holds the
            // title and selection callback captured here.
            ComposableLambdaImpl composableLambda = ComposableLambdaKt.c(577242696, new OrderHistoryItem(this.$tradeAssetsTitle, this.$onOrderSelected), composer);
            // Argument order matters. PaginatedOrdersList takes the list, then the five state
            // flags, then the two errors, then the three texts. Five callbacks follow in this
            // order: filter, retry, load more, clear filters, expand. The item renderer comes
            // last.
            PaginatedOrdersListKt.PaginatedOrdersList(list, isRefreshing, isLoadingMore, isLoading, hasActiveFilters, hasMorePages, loadError, loadMoreError,
                    "\u0634\u0645\u0627 \u062a\u0627\u06a9\u0646\u0648\u0646 \u0633\u0641\u0627\u0631\u0634\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",
                    "\u0628\u0627 \u062b\u0628\u062a \u0627\u0648\u0644\u06cc\u0646 \u0633\u0641\u0627\u0631\u0634\u060c \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                    "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647\u200c\u06cc \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627",
                    this.$onFilterClick, this.$onRetryClick, this.$onLoadMore, this.$onClearFilters, this.$onExpand, composableLambda, composer, 905969664);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
