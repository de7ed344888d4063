package ir.lantalor.app.presentation.wallet

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted market list unchanged to the view model's updateMarkets.
 */
internal class MarketsCollector1(val model: WalletViewModel) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        model.updateMarkets(value)
    }
}
