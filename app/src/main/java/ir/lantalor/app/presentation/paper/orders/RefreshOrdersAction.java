/*
 * Refreshes paper-orders data for a coordinator. invoke first asks the coordinator's order history
 * view model to refresh, then hands a new refreshFinancialState$1 block to BuildersKt.c with the
 * coordinator's viewModelScope.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class RefreshOrdersAction implements Function0 {

    public final PaperOrdersCoordinatorViewModel coordinator;

    public RefreshOrdersAction(PaperOrdersCoordinatorViewModel coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        PaperOrdersCoordinatorViewModel coordinator = this.coordinator;
        PaperOrderHistoryViewModel orderHistoryViewModel = coordinator.orderHistoryViewModel;
        // A null history model skips only its own refresh; the financial-state block is still
        // handed off below.
        if (orderHistoryViewModel != null) {
            orderHistoryViewModel.refresh();
        }
        BuildersKt.c(
                ViewModelKt.getViewModelScope(coordinator),
                null,
                null,
                new PaperOrdersCoordinatorViewModel$refreshFinancialState$1(coordinator, null),
                3
        );
        return Unit.INSTANCE;
    }
}
