/*
 * Drives the support screen. It loads the user's support tickets as soon as it is created and
 * keeps them in one immutable UiState that Compose observes. That state holds both the full list
 * and a view filtered by status. Back presses and opening a ticket are sent out as one-off effects
 * rather than stored in state. Whenever the full list changes, the stored filter is run again so
 * the two lists stay in step.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.model.profile.TicketStatus
import ir.lantalor.app.domain.usecase.profile.GetSupportTicketsUseCase
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SupportViewModel @Inject constructor(
    sessionManager: SessionManager,
    private val getSupportTickets: GetSupportTicketsUseCase,
) : ViewModel() {

    /**
     * isLoggedIn is read from the session manager once, when the view model is built; nothing here
     * updates it later.
     */
    var uiState by mutableStateOf(
        UiState(
            isLoggedIn = sessionManager.isLoggedIn.value,
        )
    )
        private set

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped.
     */
    private val mutableEffects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = mutableEffects.asSharedFlow()

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            // Clearing the old error lets a retry show loading instead of the previous failure.
            uiState = uiState.copy(isLoading = true, error = null)
            getSupportTickets().onSuccess {
                uiState = uiState.copy(isLoading = false, allTickets = it)
                // Re-running the stored filter refreshes filteredTickets; without it the screen
                // would keep an empty or stale filtered list.
                applyFilter(uiState.filterType)
            }.onFailure {
                uiState = uiState.copy(isLoading = false, error = it)
            }
        }
    }

    fun applyFilter(status: TicketStatus?) {
        // A null status shows every ticket; otherwise only tickets with that exact status are
        // kept, in their existing order.
        val filteredTickets = status?.let { filter ->
            uiState.allTickets.filter { it.status == filter }
        } ?: uiState.allTickets
        uiState = uiState.copy(filteredTickets = filteredTickets, filterType = status)
    }

    fun onNewTicketClicked() {
        uiState = uiState.copy(isNewTicketModalVisible = true)
    }

    // A created ticket is put at the top of the list.
    fun onNewTicketModalDismissed(ticket: Ticket?) {
        // A null ticket means the modal was closed without creating one, so only the flag changes.
        uiState = uiState.copy(isNewTicketModalVisible = false)
        if (ticket != null) {
            uiState = uiState.copy(allTickets = listOf(ticket) + uiState.allTickets)
            // A new ticket appears in the visible list only if its status passes the current
            // filter.
            applyFilter(uiState.filterType)
        }
    }

    fun onFAQClicked() {
        uiState = uiState.copy(isShowingFAQ = true)
    }

    fun onDismissFAQ() {
        uiState = uiState.copy(isShowingFAQ = false)
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            mutableEffects.emit(Effect.BackPressed)
        }
    }

    fun onOpenTicketClicked(ticket: Ticket) {
        viewModelScope.launch {
            mutableEffects.emit(Effect.NavigateToTicket(ticket))
        }
    }

    data class UiState(
        val isLoggedIn: Boolean,
        val isLoading: Boolean = true,
        val error: Throwable? = null,
        val allTickets: List<Ticket> = emptyList(),
        val filteredTickets: List<Ticket> = emptyList(),
        val filterType: TicketStatus? = null,
        val isNewTicketModalVisible: Boolean = false,
        val isShowingFAQ: Boolean = false,
    )

    sealed class Effect {
        data object BackPressed : Effect()
        data class NavigateToTicket(val ticket: Ticket) : Effect()
    }

}
