/*
 * Captures the arguments of one OpenOrdersTabKt.OpenOrdersContent call so it can be replayed when
 * invoked with a Composer and an Integer. The Integer is only null-checked, and the flags handed
 * on are computed from a constant, so every invoke passes the same flags regardless of its input.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OpenOrdersTabUpdateScope implements Function2 {

    public final OpenOrdersViewModel.UiState uiState;
    public final Function0 onRetry;
    public final Function0 onCancelOrder;
    public final Function0 onEditFilters;
    public final Function0 onResetFilters;
    public final Function0 onLoadMore;
    public final Function0 onRefresh;
    public final Function1 onItemAction;
    public final String label;
    public final Function1 onOrderSelected;

    /**
     * Parameter order differs from OpenOrdersColumnContent: onItemAction comes before label here,
     * matching the order in which invoke hands them to OpenOrdersContent.
     */
    public OpenOrdersTabUpdateScope(OpenOrdersViewModel.UiState uiState, Function0 onRetry, Function0 onCancelOrder, Function0 onEditFilters, Function0 onResetFilters, Function0 onLoadMore, Function0 onRefresh, Function1 onItemAction, String label, Function1 onOrderSelected, int changedFlags) {
        this.uiState = uiState;
        this.onRetry = onRetry;
        this.onCancelOrder = onCancelOrder;
        this.onEditFilters = onEditFilters;
        this.onResetFilters = onResetFilters;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onItemAction = onItemAction;
        this.label = label;
        this.onOrderSelected = onOrderSelected;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The flags sent to RecomposeScopeImplKt.a are the constant 1. AssetsTabUpdateScope
        // differs here, because it ORs 1 into flags it stored at construction.
        int updatedFlags = RecomposeScopeImplKt.a(1);
        OpenOrdersTabKt.OpenOrdersContent(this.uiState, this.onRetry, this.onCancelOrder, this.onEditFilters, this.onResetFilters, this.onLoadMore, this.onRefresh, this.onItemAction, this.label, this.onOrderSelected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
