/*
 * A no-argument function that calls onShowCreateDialog on the bound view model.
 */
package ir.lantalor.app.presentation.paper.pricealert

internal class OnShowCreateDialogRef(private val receiver: PriceAlertViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onShowCreateDialog()
    }
}
