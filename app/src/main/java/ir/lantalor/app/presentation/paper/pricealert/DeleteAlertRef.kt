/*
 * Binds one PriceAlertViewModel and forwards each given id to its deleteAlert.
 */
package ir.lantalor.app.presentation.paper.pricealert

internal class DeleteAlertRef(private val receiver: PriceAlertViewModel) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        receiver.deleteAlert(id)
    }
}
