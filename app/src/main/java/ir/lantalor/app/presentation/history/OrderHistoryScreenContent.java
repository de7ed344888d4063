/*
 * Supplies the order history screen body as a Kotlin two-argument function that takes a composer
 * and an int of change flags. The constructor captures one UI state, view model and navigation
 * controller. Each invoke wraps the view model in ten OrderHistoryScreenKt callback objects and
 * the controller in a NavControllerAction, reusing a stored wrapper unless composer.A flags its
 * source or the stored value is Composer.Companion.b. It then passes the state and all eleven
 * callbacks to OrderHistoryContent. When composer.q returns false, only composer.F runs.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Callers reach this only through invoke(Object, Object), so the arguments must be a Composer and
 * a boxed Integer or the casts at the top of invoke throw ClassCastException.
 */
public final class OrderHistoryScreenContent implements Function2 {
    /**
     * Passed straight to OrderHistoryContent on every invoke with no caching step; the field is
     * final, so a new state arrives only with a new instance of this class.
     */
    public final OrderHistoryViewModel.UiState uiState;
    /**
     * Every one of the ten wrapper blocks is built from, and checked with composer.A against, this
     * same instance.
     */
    public final OrderHistoryViewModel viewModel;
    /**
     * Feeds only the last callback, a NavControllerAction, which is the one Function0 not cast
     * through KFunction.
     */
    public final NavController navController;

    public OrderHistoryScreenContent(OrderHistoryViewModel.UiState uiState, OrderHistoryViewModel viewModel, NavController navController) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = (Integer) changedArg;
        // The second argument is false only when the low two bits of the flags are exactly 2:
        // flags 2 or 6 give false, flags 0, 1 or 3 give true; bit 0 goes as the first argument.
        if (composer.q(integer & 1, (integer & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;

            // Each callback is remembered and only recreated when the view model instance changes.
            OrderHistoryViewModel orderHistoryViewModel = OrderHistoryScreenContent.this.viewModel;
            boolean args = composer.A(orderHistoryViewModel);
            // Each block reads composer.y at its own place in a fixed sequence, so keep the eleven
            // blocks in this order and unconditional; the object read at a place is cast to that
            // place's function type.
            Object rememberedValue = composer.y();
            Composer.Companion companion = Composer.Companion;
            // Rebuilt when composer.A returns true for the view model or the read value is
            // Composer.Companion.b; otherwise the object read back is used unchanged.
            if (args || rememberedValue == Composer.Companion.b) {
                rememberedValue = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$1$1(orderHistoryViewModel);
                composer.r(rememberedValue);
            }

            // The double cast needs each wrapper class to be a KFunction and of the arity expected
            // here: callbacks one to three and seven to ten are Function0, four to six are
            // Function1.
            Function0 function0 = (Function0) ((KFunction) rememberedValue);
            OrderHistoryViewModel orderHistoryViewModel2 = OrderHistoryScreenContent.this.viewModel;
            boolean args2 = composer.A(orderHistoryViewModel2);
            Object rememberedValue2 = composer.y();
            if (args2 || rememberedValue2 == Composer.Companion.b) {
                rememberedValue2 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$2$1(orderHistoryViewModel2);
                composer.r(rememberedValue2);
            }

            Function0 function1 = (Function0) ((KFunction) rememberedValue2);
            OrderHistoryViewModel orderHistoryViewModel3 = OrderHistoryScreenContent.this.viewModel;
            boolean args3 = composer.A(orderHistoryViewModel3);
            Object rememberedValue3 = composer.y();
            if (args3 || rememberedValue3 == Composer.Companion.b) {
                rememberedValue3 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$3$1(orderHistoryViewModel3);
                composer.r(rememberedValue3);
            }

            Function0 function2 = (Function0) ((KFunction) rememberedValue3);
            OrderHistoryViewModel orderHistoryViewModel4 = OrderHistoryScreenContent.this.viewModel;
            boolean args4 = composer.A(orderHistoryViewModel4);
            Object rememberedValue4 = composer.y();
            if (args4 || rememberedValue4 == Composer.Companion.b) {
                rememberedValue4 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$4$1(orderHistoryViewModel4);
                composer.r(rememberedValue4);
            }

            // If the $4$1 wrapper stops implementing Function1, this cast throws
            // ClassCastException on the first invoke.
            Function1 function3 = (Function1) ((KFunction) rememberedValue4);
            OrderHistoryViewModel orderHistoryViewModel5 = OrderHistoryScreenContent.this.viewModel;
            boolean args5 = composer.A(orderHistoryViewModel5);
            Object rememberedValue5 = composer.y();
            if (args5 || rememberedValue5 == Composer.Companion.b) {
                rememberedValue5 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$5$1(orderHistoryViewModel5);
                composer.r(rememberedValue5);
            }

            Function1 function4 = (Function1) ((KFunction) rememberedValue5);
            OrderHistoryViewModel orderHistoryViewModel6 = OrderHistoryScreenContent.this.viewModel;
            boolean args6 = composer.A(orderHistoryViewModel6);
            Object rememberedValue6 = composer.y();
            if (args6 || rememberedValue6 == Composer.Companion.b) {
                rememberedValue6 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$6$1(orderHistoryViewModel6);
                composer.r(rememberedValue6);
            }

            Function1 function5 = (Function1) ((KFunction) rememberedValue6);
            OrderHistoryViewModel orderHistoryViewModel7 = OrderHistoryScreenContent.this.viewModel;
            boolean args7 = composer.A(orderHistoryViewModel7);
            Object rememberedValue7 = composer.y();
            if (args7 || rememberedValue7 == Composer.Companion.b) {
                rememberedValue7 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$7$1(orderHistoryViewModel7);
                composer.r(rememberedValue7);
            }

            Function0 function6 = (Function0) ((KFunction) rememberedValue7);
            OrderHistoryViewModel orderHistoryViewModel8 = OrderHistoryScreenContent.this.viewModel;
            boolean args8 = composer.A(orderHistoryViewModel8);
            Object rememberedValue8 = composer.y();
            if (args8 || rememberedValue8 == Composer.Companion.b) {
                rememberedValue8 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$8$1(orderHistoryViewModel8);
                composer.r(rememberedValue8);
            }

            Function0 function7 = (Function0) ((KFunction) rememberedValue8);
            OrderHistoryViewModel orderHistoryViewModel9 = OrderHistoryScreenContent.this.viewModel;
            boolean args9 = composer.A(orderHistoryViewModel9);
            Object rememberedValue9 = composer.y();
            if (args9 || rememberedValue9 == Composer.Companion.b) {
                rememberedValue9 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$9$1(orderHistoryViewModel9);
                composer.r(rememberedValue9);
            }

            Function0 function8 = (Function0) ((KFunction) rememberedValue9);
            OrderHistoryViewModel orderHistoryViewModel10 = OrderHistoryScreenContent.this.viewModel;
            boolean args10 = composer.A(orderHistoryViewModel10);
            Object rememberedValue10 = composer.y();
            if (args10 || rememberedValue10 == Composer.Companion.b) {
                rememberedValue10 = new OrderHistoryScreenKt$OrderHistoryScreen$3$3$10$1(orderHistoryViewModel10);
                composer.r(rememberedValue10);
            }

            Function0 function9 = (Function0) ((KFunction) rememberedValue10);
            // Same rebuild rule but keyed on navController, so a new controller yields a new
            // NavControllerAction even when the view model is unchanged.
            NavController navController = OrderHistoryScreenContent.this.navController;
            boolean changedInstance = composer.A(navController);
            Object rememberedValue11 = composer.y();
            if (changedInstance || rememberedValue11 == Composer.Companion.b) {
                rememberedValue11 = new NavControllerAction(navController, 6);
                composer.r(rememberedValue11);
            }

            // Arguments follow the build order: the state, function0 to function9, the navigation
            // callback, then null, the composer and 0.
            OrderHistoryContentKt.OrderHistoryContent(OrderHistoryScreenContent.this.uiState, function0, function1, function2, function3, function4, function5, function6, function7, function8, function9, (Function0) rememberedValue11, null, composer, 0);
        } else {
            // Taken when composer.q returns false; OrderHistoryContent is not called and no
            // callback is created or read in this invoke.
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
