/*
 * Binds one PriceAlertViewModel and forwards each given id to its toggleAlert.
 */
package ir.lantalor.app.presentation.paper.pricealert

internal class ToggleAlertRef(private val receiver: PriceAlertViewModel) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        receiver.toggleAlert(id)
    }
}
