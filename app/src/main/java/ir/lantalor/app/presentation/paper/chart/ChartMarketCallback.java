/*
 * One Function1 class serves two ChartViewModel callbacks, chosen by kind. Kind 0 takes a
 * ChartViewModel.WebChartState and stores it in mutableUiState. Any other kind takes a Market,
 * records its code in marketCode and saves the market in savedStateHandle under "current_market".
 * It then writes the market into the UI state, loads the chart URL for that code and propagates
 * the market.
 */
package ir.lantalor.app.presentation.paper.chart;

import ir.lantalor.app.domain.model.paper.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChartMarketCallback implements Function1 {
    public final int kind;
    public final ChartViewModel viewModel;

    public ChartMarketCallback(ChartViewModel chartViewModel, int i) {
        this.kind = i;
        this.viewModel = chartViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChartViewModel.WebChartState newState = (ChartViewModel.WebChartState) obj;
                newState.getClass();
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                // Each pass re-reads the flow and builds the copy from that fresh value, looping
                // until the call on the flow returns true, so the new state is always based on the
                // latest one.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ChartViewModel.UiState uiState = (ChartViewModel.UiState) value;
                    if (mutableStateFlow.d(value, ChartViewModel.UiState.copy(uiState, null, null, false, null, null, newState, 31))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                Market newMarket = (Market) obj;
                int i = ChartViewModel.DEFAULT_INDEX;
                newMarket.getClass();
                this.viewModel.getClass();
                ChartViewModel chartViewModel = this.viewModel;
                // The code is kept in a local so loadChartUrl below gets the value that was just
                // assigned.
                String code = chartViewModel.marketCode = newMarket.code;
                chartViewModel.savedStateHandle.b(newMarket, "current_market");
                MutableStateFlow mutableStateFlow_2 = this.viewModel.mutableUiState;
                while (true) {
                    Object value_2 = mutableStateFlow_2.getValue();
                    ChartViewModel.UiState uiState_2 = (ChartViewModel.UiState) value_2;
                    if (mutableStateFlow_2.d(value_2, ChartViewModel.UiState.copy(uiState_2, null, null, false, newMarket, null, null, 39))) {
                        // Reached only once the market has been accepted into the UI state, so
                        // both follow-up calls come after that update.
                        this.viewModel.loadChartUrl(code);
                        this.viewModel.propagateMarket();
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
