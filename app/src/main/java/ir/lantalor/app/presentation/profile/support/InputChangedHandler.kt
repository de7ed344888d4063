/*
 * Stores each text-field edit, with cursor and selection carried in the TextFieldValue, as the
 * view model's input state.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.ui.text.input.TextFieldValue

/** @param receiver [TicketViewModel] */
class InputChangedHandler(private val receiver: TicketViewModel) :
    (TextFieldValue) -> Unit {

    override fun invoke(newInput: TextFieldValue) {
        receiver.setState { copy(input = newInput) }
    }
}
