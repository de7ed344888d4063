/*
 * Exposes the bound view model's onMarketSelected as a (UiMarket) -> Unit value, passing each
 * chosen market straight through.
 */
package ir.lantalor.app.presentation.paper.pricealert

import ir.lantalor.app.presentation.model.UiMarket

internal class OnMarketSelectedRef(private val receiver: PriceAlertViewModel) : Function1<UiMarket, Unit> {
    override fun invoke(selectedMarket: UiMarket) {
        receiver.onMarketSelected(selectedMarket)
    }
}
