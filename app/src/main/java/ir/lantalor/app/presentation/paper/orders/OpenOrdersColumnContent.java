/*
 * Builds the column body for an OpenOrdersViewModel.UiState snapshot. It first adds an error
 * banner with a spacer when orders exist but live updates failed. It then calls
 * PaginatedOrdersList with the state's list, flags, errors and the stored callbacks. Each order
 * row comes from an OrderItemContent built here from the same uiState, the label and the two
 * Function1 callbacks, so rows always see the snapshot this instance was built with.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.paper.OpenOrderFilters;
import ir.lantalor.app.presentation.model.OrdersError;
import ir.lantalor.app.presentation.paper.orders.components.ErrorStatesKt;
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersListKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OpenOrdersColumnContent implements Function3 {
    public final OpenOrdersViewModel.UiState uiState;
    public final Function0 onRetry;
    public final Function0 onCancelOrder;
    public final Function0 onEditFilters;
    public final Function0 onResetFilters;
    public final Function0 onLoadMore;
    public final Function0 onRefresh;
    public final String label;
    public final Function1 onItemAction;
    public final Function1 onOrderSelected;

    public OpenOrdersColumnContent(OpenOrdersViewModel.UiState uiState, Function0 onRetry, Function0 onCancelOrder, Function0 onEditFilters, Function0 onResetFilters, Function0 onLoadMore, Function0 onRefresh, String label, Function1 onItemAction, Function1 onOrderSelected) {
        this.uiState = uiState;
        this.onRetry = onRetry;
        this.onCancelOrder = onCancelOrder;
        this.onEditFilters = onEditFilters;
        this.onResetFilters = onResetFilters;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.label = label;
        this.onItemAction = onItemAction;
        this.onOrderSelected = onOrderSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope columnScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        columnScope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: flags of 16 give
        // false, while 17 or 0 give true. A false result from composer.q sends control to
        // composer.F, so none of this branch runs.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey key = ComposerKt.a_4;
            OpenOrdersViewModel.UiState uiState = this.uiState;
            List list = uiState.orders;
            // Both conditions must hold: an empty order list shows no banner here even when
            // liveUpdatesError is set, and a null liveUpdatesError shows none even with orders.
            if (!((Collection) list).isEmpty() && uiState.liveUpdatesError != null) {
                // Each branch pairs one composer.N call, with its own constant, with exactly one
                // composer.H call; any change to the banner must keep that pairing in both
                // branches.
                composer.N(-1450761832);
                ErrorStatesKt.ordersUpdateStoppedState(this.onRetry, composer, 0);
                Modifier.Companion companion = Modifier.n;
                Dp.Companion dpCompanion = Dp.b;
                // The Spacer sits inside the banner branch, so it appears only together with the
                // banner.
                SpacerKt.a(composer, SizeKt.e(companion, 12));
                composer.H();
            } else {
                composer.N(-1450633058);
                composer.H();
            }
            boolean isLoggedIn = uiState.isLoggedIn;
            boolean isLoading = uiState.isLoading;
            boolean isLoadingMore = uiState.isLoadingMore;
            OpenOrderFilters openOrderFilters = uiState.filters;
            openOrderFilters.getClass();
            // hasActiveFilters is false only when uiState.filters equals a newly built
            // OpenOrderFilters made with exactly these arguments; any other filter value counts as
            // active.
            boolean hasActiveFilters = !openOrderFilters.equals(new OpenOrderFilters(null, null, null, 7, null));
            boolean hasMorePages = uiState.hasMorePages;
            OrdersError initialError = uiState.initialError;
            OrdersError loadMoreError = uiState.loadMoreError;
            String label = this.label;
            // The three string literals are fixed text arguments placed between loadMoreError and
            // the callbacks. The row content is a composable lambda keyed -1892964904 that wraps a
            // new OrderItemContent. It captures this uiState, so per-row cancel state matches the
            // list shown.
            PaginatedOrdersListKt.PaginatedOrdersList(list, isLoggedIn, isLoading, isLoadingMore, hasActiveFilters, hasMorePages, initialError, loadMoreError, "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0641\u0627\u0631\u0634\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f", "\u0628\u0639\u062f \u0627\u0632 \u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0648\u0636\u0639\u06cc\u062a \u0622\u0646\u200c\u0647\u0627 \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627 \u062f\u0646\u0628\u0627\u0644 \u06a9\u0646\u06cc\u062f", "\u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0628\u0627\u0632", this.onCancelOrder, this.onEditFilters, this.onResetFilters, this.onLoadMore, this.onRefresh, ComposableLambdaKt.c(-1892964904, new OrderItemContent(label, this.onItemAction, uiState, this.onOrderSelected), composer), composer, 905969664);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
