/*
 * Passes each collected market list on to updateMarkets on the given view model.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.paper.Market
import kotlinx.coroutines.flow.FlowCollector

internal class MarketsCollector2(val model: WalletViewModel) : FlowCollector<List<Market>> {
    override suspend fun emit(value: List<Market>) {
        model.updateMarkets(value)
    }
}
