/*
 * Exposes the view model's loadTicket call as a no-argument callback.
 */
package ir.lantalor.app.presentation.profile.support

/** @param receiver [TicketViewModel] */
class LoadTicketHandler(private val receiver: TicketViewModel) : () -> Unit {

    override fun invoke() {
        receiver.loadTicket()
    }
}
