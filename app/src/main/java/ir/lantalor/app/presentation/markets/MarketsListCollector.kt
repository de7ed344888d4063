/*
 * Forwards each emitted market list to the view model's updateMarkets, with no dispatcher switch
 * or mutex.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.domain.model.paper.Market
import kotlinx.coroutines.flow.FlowCollector

internal class MarketsListCollector(private val model: MarketsViewModel) : FlowCollector<List<Market>> {
    override suspend fun emit(value: List<Market>) {
        model.updateMarkets(value)
    }
}
