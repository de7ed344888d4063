/*
 * Fills the order-history lazy column. When invoked with a LazyListScope, it hands the scope two
 * wrapped lambdas. The first is the header, built on OrderHistoryHeaderLambda. The second is the
 * chip row, built on OrderHistoryItemLambda in variant 1. It captures the UI state, three header
 * actions, three header handlers and five chip actions, and splits them between the two lambdas in
 * constructor order. Both lambdas are created anew on each invoke.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderHistoryLazyListLambda implements Function1 {
    public final OrderHistoryViewModel.UiState uiState;
    public final Function0 headerFirstAction;
    public final Function0 headerSecondAction;
    public final Function0 headerThirdAction;
    public final Function1 headerFirstHandler;
    public final Function1 headerSecondHandler;
    public final Function1 headerThirdHandler;
    public final Function0 chipsFirstAction;
    public final Function0 chipsSecondAction;
    public final Function0 chipsThirdAction;
    public final Function0 chipsFourthAction;
    public final Function0 chipsFifthAction;

    public OrderHistoryLazyListLambda(OrderHistoryViewModel.UiState uiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08) {
        this.uiState = uiState;
        this.headerFirstAction = function0;
        this.headerSecondAction = function02;
        this.headerThirdAction = function03;
        this.headerFirstHandler = function1;
        this.headerSecondHandler = function12;
        this.headerThirdHandler = function13;
        this.chipsFirstAction = function04;
        this.chipsSecondAction = function05;
        this.chipsThirdAction = function06;
        this.chipsFourthAction = function07;
        this.chipsFifthAction = function08;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        LazyListScope LazyColumn = (LazyListScope) p0;
        OrderHistoryHeaderLambda header = new OrderHistoryHeaderLambda(this.uiState, this.headerFirstAction, this.headerSecondAction, this.headerThirdAction, this.headerFirstHandler, this.headerSecondHandler, this.headerThirdHandler);
        // The header is passed before the chips, so it is registered with the scope first. Each
        // wrapper gets its own fixed int key: 886011446 here and -38145750 for the chips.
        LazyColumn.a(null, null, new ComposableLambdaImpl(886011446, true, header));
        OrderHistoryItemLambda chips = new OrderHistoryItemLambda(this.uiState, this.chipsFirstAction, this.chipsSecondAction, this.chipsThirdAction, this.chipsFourthAction, this.chipsFifthAction, 1);
        // The static helper takes the scope as its first argument, nulls for the next two, and 3
        // as its last int.
        LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(-38145750, true, chips), 3);
        return Unit.INSTANCE;
    }
}
