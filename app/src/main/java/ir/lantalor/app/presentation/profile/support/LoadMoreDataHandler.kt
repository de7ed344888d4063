/*
 * Asks for the next load only when no error is set and some messages are already loaded.
 */
package ir.lantalor.app.presentation.profile.support

/** @param receiver [TicketViewModel] */
class LoadMoreDataHandler(private val receiver: TicketViewModel) : () -> Unit {

    override fun invoke() {
        if (receiver.state.error == null && receiver.state.messages.isNotEmpty())
            receiver.loadData()
    }
}
