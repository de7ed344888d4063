/*
 * Sends the trimmed input as a message on the current ticket, and does nothing when no ticket is
 * loaded.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** @param receiver [TicketViewModel] */
class SendMessageHandler(private val receiver: TicketViewModel) : () -> Unit {

    override fun invoke() {
        val ticket = receiver.state.ticket ?: return
        val ticketId = ticket.id
        val text = receiver.state.input.text.trim()
        // Input that is only whitespace is cleared and not sent.
        if (text.isBlank()) {
            receiver.setState { copy(input = TextFieldValue("")) }
            return
        }
        // The sending flag is set synchronously, before the coroutine starts.
        receiver.setState { copy(isSendingMessage = true) }
        receiver.viewModelScope.launch {
            receiver.sendMessage(ticketId, text)
        }
    }
}
