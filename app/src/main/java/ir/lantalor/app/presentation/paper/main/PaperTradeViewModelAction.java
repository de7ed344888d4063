/*
 * A no-argument callback that forwards one action to a PaperTradeViewModel, chosen by the kind
 * fixed at construction. Kinds 1 and 2 both call refreshAll. Kinds 3, 4 and 6 all call
 * openEntranceScreen. Kind 0 hands a PaperTradeViewModel$openSubscriptionPlansScreen$1 block to
 * BuildersKt.c together with ViewModelKt.a(viewModel). Kind 5 reaches the orders coordinator. Any
 * other kind returns a snapshot of three UI-state values.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Every kind returns Unit.INSTANCE except the default, which returns a Triple.
 */
public final class PaperTradeViewModelAction implements Function0<Object> {
    public final int kind;
    public final PaperTradeViewModel viewModel;

    public PaperTradeViewModelAction(PaperTradeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PaperTradeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0 -> {
                int instance = PaperTradeViewModel.INSTANCE;
                // The three nulls passed after the view model are the only other arguments of the
                // subscription-plans block here.
                BuildersKt.c(ViewModelKt.a(viewModel), null, null, new PaperTradeViewModel$openSubscriptionPlansScreen$1(viewModel, null, null, null), 3);
                return Unit.INSTANCE;
            }
            case 1 -> {
                viewModel.refreshAll();
                return Unit.INSTANCE;
            }
            case 2 -> {
                viewModel.refreshAll();
                return Unit.INSTANCE;
            }
            case 3 -> {
                int instance = PaperTradeViewModel.INSTANCE;
                viewModel.openEntranceScreen();
                return Unit.INSTANCE;
            }
            case 4 -> {
                int instance = PaperTradeViewModel.INSTANCE;
                viewModel.openEntranceScreen();
                return Unit.INSTANCE;
            }
            case 5 -> {
                // The coordinator field may be null. In that case kind 5 does nothing and still
                // returns Unit.INSTANCE.
                PaperOrdersCoordinatorViewModel coordinatorViewModel = viewModel.ordersCoordinatorViewModel;
                if (coordinatorViewModel != null) {
                    coordinatorViewModel.refreshAfterTransaction();
                }
                return Unit.INSTANCE;
            }
            case 6 -> {
                int instance = PaperTradeViewModel.INSTANCE;
                viewModel.openEntranceScreen();
                return Unit.INSTANCE;
            }
            default -> {
                int instance = PaperTradeViewModel.INSTANCE;
                // getUiState() is read separately for each element: the login flag first, the
                // subscription state second, the loading flag third. A state change between the
                // reads could therefore mix values from two states.
                return new Triple<>(viewModel.getUiState().isLoggedIn, viewModel.getUiState().userSubscriptionState, viewModel.getUiState().isLoading);
            }
        }
    }
}
