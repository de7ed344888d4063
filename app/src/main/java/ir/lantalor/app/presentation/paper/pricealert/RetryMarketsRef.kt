/*
 * A no-argument function that calls retryMarkets on the held view model.
 */
package ir.lantalor.app.presentation.paper.pricealert

internal class RetryMarketsRef(private val receiver: PriceAlertViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.retryMarkets()
    }
}
