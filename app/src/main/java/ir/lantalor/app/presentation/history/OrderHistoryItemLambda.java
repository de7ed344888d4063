/*
 * Supplies two kinds of composable content for the order-history screen, chosen by the variant
 * passed last to the constructor. Variant 0 renders the paginated order list from the captured UI
 * state inside a column scope. Any other variant renders the filter chip row followed by a spacer
 * inside a lazy-list item. Both read only the Composer and change mask from their arguments. Both
 * hand the five captured actions on in constructor order. OrderHistoryLazyListLambda builds this
 * class with variant 1.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.paper.FullOrderHistoryFilters;
import ir.lantalor.app.presentation.model.OrdersError;
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OrderHistoryItemLambda implements Function3 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final OrderHistoryViewModel.UiState uiState;

    public OrderHistoryItemLambda(OrderHistoryViewModel.UiState uiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.variant = i;
        this.uiState = uiState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                ColumnScope AnimatedVisibility = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The mask rule is the same as for the other items: 16 gives false, while 17 or 0
                // give true.
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    OrderHistoryViewModel.UiState uiState = this.uiState;
                    List orders = uiState.orders;
                    boolean isLoggedIn = uiState.isLoggedIn;
                    boolean isLoading = uiState.isLoading;
                    boolean isLoadingMore = uiState.isLoadingMore;
                    FullOrderHistoryFilters fullOrderHistoryFilters = uiState.filters;
                    // hasActiveFilters is true whenever the current filters differ from a freshly
                    // built FullOrderHistoryFilters. That reference object has six null leading
                    // arguments and the int 63. The result therefore depends entirely on that
                    // class's equals.
                    boolean hasActiveFilters = !fullOrderHistoryFilters.equals(new FullOrderHistoryFilters(null, null, null, null, null, null, 63, null));
                    boolean hasMorePages = uiState.hasMorePages;
                    OrdersError initialError = uiState.initialError;
                    OrdersError loadMoreError = uiState.loadMoreError;
                    // Along with the list data, PaginatedOrdersList receives a shared lambda held
                    // in ComposableSingletons$OrderHistoryContentKt.
                    ComposableLambdaImpl lambda = ComposableSingletons$OrderHistoryContentKt.lambda;
                    // The arguments are positional. They are eight state values, then three fixed
                    // text strings, then the five actions and the shared lambda, and finally the
                    // composer and the int 905969664.
                    PaginatedOrdersListKt.PaginatedOrdersList(orders, isLoggedIn, isLoading, isLoadingMore, hasActiveFilters, hasMorePages, initialError, loadMoreError,
                            "\u0634\u0645\u0627 \u062a\u0627\u06a9\u0646\u0648\u0646 \u0633\u0641\u0627\u0631\u0634\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",
                            "\u0628\u0627 \u062b\u0628\u062a \u0627\u0648\u0644\u06cc\u0646 \u0633\u0641\u0627\u0631\u0634\u060c \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                            "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627",
                            this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, lambda, composer, 905969664);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope item = (LazyItemScope) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer2.q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    OrderHistoryViewModel.UiState uiState2 = this.uiState;
                    Function0 function0 = this.firstAction;
                    Function0 function02 = this.secondAction;
                    Function0 function03 = this.thirdAction;
                    Function0 function04 = this.fourthAction;
                    Function0 function05 = this.fifthAction;
                    // The chips receive the same UI state and five actions, null as the seventh
                    // argument, and flags 0.
                    OrderHistoryContentKt.OrderHistoryFilterChips(uiState2, function0, function02, function03, function04, function05, null, composer2, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // A spacer follows the chip row. Its modifier starts from Modifier.Companion,
                    // passes through SizeKt.e with 20, and is then wrapped by
                    // WindowInsetsPadding_androidKt.b.
                    SpacerKt.a(composer2, WindowInsetsPadding_androidKt.b(SizeKt.e(companion, 20)));
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
