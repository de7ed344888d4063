package ir.lantalor.app.presentation.markets

import ir.lantalor.app.presentation.markets.model.MarketList

import kotlinx.coroutines.flow.FlowCollector

class MarketsViewModelCollector(
    private val viewModel: MarketsViewModel,
) : FlowCollector<List<MarketList>> {
    /**
     * Each emitted list of market tabs is passed straight to the view model.
     */
    override suspend fun emit(value: List<MarketList>) {
        viewModel.updateMarkets(value)
    }
}
