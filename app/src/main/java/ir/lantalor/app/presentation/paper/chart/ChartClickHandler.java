/*
 * Turns a zero-argument click callback into work on a ChartViewModel. The kind chosen at
 * construction picks which block is handed to BuildersKt.c, together with the view model's
 * lifecycle scope. The handler keeps no other state, so one instance per kind can be reused for
 * every click.
 */
package ir.lantalor.app.presentation.paper.chart;

import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.domain.model.paper.OrderSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ChartClickHandler implements Function0 {
    /**
     * Read on every invoke, and final, so a given handler always performs the same one of its
     * three actions.
     */
    public final int kind;
    public final ChartViewModel chartViewModel;

    public ChartClickHandler(ChartViewModel chartViewModel, int kind) {
        this.kind = kind;
        this.chartViewModel = chartViewModel;
    }

    // kind 0: buy side, 1: sell side, otherwise: go to entrance
    @Override
    public final Object invoke() {
        ChartViewModel viewModel = this.chartViewModel;
        switch (this.kind) {
            case 0: {
                OrderSide side = OrderSide.BUY;
                // Same call shape as the SELL case below; only the OrderSide passed into the
                // ChartViewModel$orderSideClick$1 block differs.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ChartViewModel$orderSideClick$1(viewModel, side, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                OrderSide side = OrderSide.SELL;
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ChartViewModel$orderSideClick$1(viewModel, side, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ChartViewModel$goToEntrance$1(viewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
