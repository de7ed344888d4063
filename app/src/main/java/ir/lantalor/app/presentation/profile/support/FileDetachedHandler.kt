/*
 * Removes the message for a detached attachment from the message list, then drops a Date entry
 * that the removal left orphaned, and publishes the new list.
 */
package ir.lantalor.app.presentation.profile.support

import ir.lantalor.app.domain.model.profile.TicketMessage

/** @param receiver [TicketViewModel] */
class FileDetachedHandler(private val receiver: TicketViewModel) : (AttachedFile) -> Unit {

    override fun invoke(image: AttachedFile) {

        val updatedMessages = receiver.state.messages.toMutableList()
        // Messages are matched to the attachment by id; with no match, state is left unchanged.
        val index = updatedMessages.indexOfFirst { it.id == image.id }

        if (index == -1) return

        updatedMessages.removeAt(index)
        // After the removal, index points at the item that followed. A Date there is dropped when
        // nothing or another Date comes before it, so [Date, X, Date] without X becomes [Date].
        if (updatedMessages.getOrNull(index) is TicketMessage.Date) {
            val previous = updatedMessages.getOrNull(index - 1)
            val next = updatedMessages.getOrNull(index + 1)
            if (previous == null || previous is TicketMessage.Date) {
                updatedMessages.removeAt(index)
            }
        }
        receiver.setState { copy(messages = updatedMessages) }
    }
}
