/*
 * Holds every argument of one PaginatedOrdersList call and replays that call when invoked with a
 * composer. The same orders, loading flags, error, callbacks, modifier and item content are passed
 * again each time.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.model.OrdersError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Recomposes the paginated orders list with the captured arguments.
 */
public final class PaginatedOrdersListCall implements Function2 {
    public final List orders;
    public final boolean isLoading;
    public final boolean hasMore;
    public final boolean isRefreshing;
    public final OrdersError error;
    public final Function0 onRetry;
    public final Function0 onLoadMore;
    public final Modifier modifier;
    public final Function4 itemContent;
    /**
     * Flags captured from the original call; invoke always sets their lowest bit before passing
     * them on.
     */
    public final int changed;

    public PaginatedOrdersListCall(List orders, boolean isLoading, boolean hasMore, boolean isRefreshing,
            OrdersError error, Function0 onRetry, Function0 onLoadMore, Modifier modifier, Function4 itemContent,
            int changed) {
        this.orders = orders;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags given to invoke are only checked for type and null, and the captured value is
        // used instead; for example 6 becomes 7 before RecomposeScopeImplKt.a.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        PaginatedOrdersListKt.PaginatedOrdersList(this.orders, isLoading, this.hasMore, isRefreshing, error, onRetry,
                onLoadMore, modifier, itemContent, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
