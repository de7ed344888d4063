/*
 * Calls OrderHistoryContent with exactly the values this object was built with. When invoked, it
 * reads only the Composer from its two arguments and passes the captured values through unchanged.
 * These are the UI state, three header actions, three one-argument header handlers, five chip
 * actions and the modifier, in constructor order. The final flags argument is not taken from the
 * constructor. Instead it is the result of RecomposeScopeImplKt.a applied to 1.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryContentLambda implements Function2 {
    public final OrderHistoryViewModel.UiState uiState;
    /**
     * The three header actions and the three handlers below reach OrderHistoryContent as its
     * second to seventh arguments. That call is positional, so swapping two fields of the same
     * type would silently swap behaviour.
     */
    public final Function0 headerFirstAction;
    public final Function0 headerSecondAction;
    public final Function0 headerThirdAction;
    public final Function1 headerFirstHandler;
    public final Function1 headerSecondHandler;
    public final Function1 headerThirdHandler;
    /**
     * The five chip actions go to OrderHistoryContent as its eighth to twelfth arguments, in this
     * order.
     */
    public final Function0 chipsFirstAction;
    public final Function0 chipsSecondAction;
    public final Function0 chipsThirdAction;
    public final Function0 chipsFourthAction;
    public final Function0 chipsFifthAction;
    public final Modifier modifier;

    public OrderHistoryContentLambda(OrderHistoryViewModel.UiState uiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Modifier modifier, int i) {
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
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // The second invoke argument is ignored. The flags int is rebuilt on every call rather
        // than stored.
        Composer composer = (Composer) p0;
        int i = RecomposeScopeImplKt.a(1);
        OrderHistoryContentKt.OrderHistoryContent(this.uiState, this.headerFirstAction, this.headerSecondAction, this.headerThirdAction, this.headerFirstHandler, this.headerSecondHandler, this.headerThirdHandler, this.chipsFirstAction, this.chipsSecondAction, this.chipsThirdAction, this.chipsFourthAction, this.chipsFifthAction, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
