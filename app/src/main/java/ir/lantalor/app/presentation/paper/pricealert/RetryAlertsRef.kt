/*
 * A no-argument function that calls retryAlerts on the held view model.
 */
package ir.lantalor.app.presentation.paper.pricealert

internal class RetryAlertsRef(private val receiver: PriceAlertViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.retryAlerts()
    }
}
