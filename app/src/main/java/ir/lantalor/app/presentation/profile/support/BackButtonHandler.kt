/*
 * Forwards a back-button press to the ticket view model, running its suspending backButtonPressed
 * call in viewModelScope.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** @param receiver [TicketViewModel] */
class BackButtonHandler(private val receiver: TicketViewModel) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch {
            receiver.backButtonPressed()
        }
    }
}
