/*
 * Forwards each emitted list of domain markets to the view model's updateMarkets, so a market flow
 * can be collected straight into the view model.
 */
package ir.lantalor.app.presentation.markets


import ir.lantalor.app.domain.model.paper.Market
import kotlinx.coroutines.flow.FlowCollector

class MarketsViewModelCollector(
    private val viewModel: MarketsViewModel,
) : FlowCollector<List<Market>> {
    override suspend fun emit(value: List<Market>) {
        viewModel.updateMarkets(value)
    }
}
