/*
 * Exposes the view model's loadData call as a no-argument callback.
 */
package ir.lantalor.app.presentation.profile.support

/** @param receiver [TicketViewModel] */
class LoadDataHandler(private val receiver: TicketViewModel) : () -> Unit {

    override fun invoke() {
        receiver.loadData()
    }
}
