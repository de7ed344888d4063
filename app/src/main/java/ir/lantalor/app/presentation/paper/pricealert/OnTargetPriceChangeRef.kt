/*
 * Forwards each raw String value unchanged to the bound view model's onTargetPriceChange; no
 * parsing happens here.
 */
package ir.lantalor.app.presentation.paper.pricealert

internal class OnTargetPriceChangeRef(private val receiver: PriceAlertViewModel) : Function1<String, Unit> {
    override fun invoke(value: String) {
        receiver.onTargetPriceChange(value)
    }
}
