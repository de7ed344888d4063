package ir.lantalor.app.presentation.wallet

import kotlinx.coroutines.flow.FlowCollector

/**
 * Behaves the same as MarketsCollector1: every emitted list goes straight to updateMarkets.
 */
internal class MarketsCollector2(val model: WalletViewModel) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        model.updateMarkets(value)
    }
}
