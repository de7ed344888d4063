package ir.lantalor.app.presentation.markets

import kotlinx.coroutines.flow.FlowCollector

internal class MarketsListCollector(private val model: MarketsViewModel) : FlowCollector<List<UiMarket>> {
    override suspend fun emit(value: List<UiMarket>) {
        // Runs in the collecting coroutine's context, with no Main switch or lock.
        model.updateMarkets(value)
    }
}
