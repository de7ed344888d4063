/*
 * Starts the ticket screen. It builds a Ticket from the navigation arguments, then either seeds
 * state with that Ticket and loads messages or loads the ticket by id. It then collects view-model
 * effects and turns them into snackbars or back navigation.
 */
package ir.lantalor.app.presentation.profile.support

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController

import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.model.profile.TicketStatus
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.navigation.popBackOrFinish

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ticketScreenEffect(
    viewModel: TicketViewModel,
    statusName: String?,
    id: Int,
    title: String,
    category: String,
    time: String,
    date: String,
    navController: NavController,
    context: Context,
    snackBarHostState: SnackbarHostState
) {

    // A null status name becomes an empty string before the lookup.
    val status = TicketStatus.fromStatusName(statusName.orEmpty())
    val ticket = Ticket(
        id = id,
        title = title,
        category = category,
        time = time,
        date = date,
        hasUnreadMessage = false,
        status = status
    )

    // An empty title means only the id is usable, so the ticket is fetched. Otherwise the passed
    // fields become the ticket and messages load at once.
    if (ticket.title.isEmpty()) viewModel.setState { copy(id = ticket.id) }
        .also { viewModel.loadTicket() }
    else {
        viewModel.setState {
            copy(
                isLoadingTicket = false,
                ticketError = null,
                ticket = ticket,
                isClosed = ticket.status == TicketStatus.CLOSED
            )
        }.also { viewModel.loadData() }
    }
    viewModel.effects.collectLatest { effect ->
        when (effect) {

            is TicketViewModel.Effect.Error -> {
                // This launch uses the outer scope, so collectLatest does not cancel a snackbar
                // that is still showing when the next effect arrives.
                launch {
                    snackBarHostState.showSnackBar(
                        SnackBarType.Error,
                        effect.message
                    )
                }
            }

            // Navigation for the back button happens here, once the view model emits the effect.
            TicketViewModel.Effect.BackButtonPressed -> navController.popBackOrFinish(context)
        }
    }
}
