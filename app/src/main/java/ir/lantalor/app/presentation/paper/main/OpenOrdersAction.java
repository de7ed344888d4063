/*
 * A no-argument callback bound to an open-orders view model, where the integer kind picks the
 * action. Kind 0 calls cancelAllOrders, kind 2 calls cancelOrder, and kind 1 and any other value
 * replace the UI state with a copy of the current one.
 */
package ir.lantalor.app.presentation.paper.main;

import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenOrdersAction implements Function0 {
    public final int kind;
    public final OpenOrdersViewModel viewModel;

    public OpenOrdersAction(OpenOrdersViewModel model, int kind) {
        this.kind = kind;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OpenOrdersViewModel model = this.viewModel;
        switch (kind) {
            case 0 -> {
                model.cancelAllOrders();
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Kind 1 and the default pass identical explicit values to copy and differ only in
                // the last integer argument, 15615 versus 16255. Keep both calls in step if the
                // copy signature changes.
                model.setState(OpenOrdersViewModel.UiState.copy(model.getUiState(), false, null, false, false, null, null, false, false, false, null, null, null, null, false, 15615));
                return Unit.INSTANCE;
            }
            case 2 -> {
                model.cancelOrder();
                return Unit.INSTANCE;
            }
            default -> {
                model.setState(OpenOrdersViewModel.UiState.copy(model.getUiState(), false, null, false, false, null, null, false, false, false, null, null, null, null, false, 16255));
                return Unit.INSTANCE;
            }
        }
    }
}
