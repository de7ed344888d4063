/*
 * Passes each market list collected from a flow to the view model's updateMarkets.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.paper.Market
import kotlinx.coroutines.flow.FlowCollector

internal class MarketsCollector1(val model: WalletViewModel) : FlowCollector<List<Market>> {
    override suspend fun emit(value: List<Market>) {
        model.updateMarkets(value)
    }
}
