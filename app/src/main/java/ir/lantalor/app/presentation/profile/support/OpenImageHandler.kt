/*
 * Passes any image value, including null, straight to the view model's onOpenImage.
 */
package ir.lantalor.app.presentation.profile.support

/** @param receiver [TicketViewModel] */
class OpenImageHandler(private val receiver: TicketViewModel) : (Any?) -> Unit {

    override fun invoke(image: Any?) {
        receiver.onOpenImage(image)
    }
}
