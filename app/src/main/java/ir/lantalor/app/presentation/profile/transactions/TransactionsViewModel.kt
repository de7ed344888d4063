/*
 * Holds the transactions screen state. Each change replaces uiState with a copied UiState so
 * Compose observers recompose. Loading starts from init and can be called again to retry. Clicking
 * a row sets selectedItem, which the modal shows, and dismissing clears it. Back presses go out as
 * one-shot navigation events.
 */
package ir.lantalor.app.presentation.profile.transactions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.subscription.Transaction
import ir.lantalor.app.domain.usecase.subscription.GetTransactionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionsViewModel @Inject constructor(
    private val getTransactionsUseCase: GetTransactionsUseCase,
) : ViewModel() {
    var uiState by mutableStateOf(UiState())
        private set
    /**
     * With no replay, an event emitted while nothing collects navEvents is lost, not delivered
     * later.
     */
    private val mutableNavEvents = MutableSharedFlow<NavEvent>()
    val navEvents = mutableNavEvents.asSharedFlow()

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            // Clearing the error lets a retry drop a stale failure, while any previously loaded
            // transactions stay in place.
            uiState = uiState.copy(isLoading = true, error = null)
            getTransactionsUseCase()
                .onSuccess { transactions ->
                    uiState = uiState.copy(isLoading = false, transactions = transactions)
                }
                .onFailure {
                    // A failure keeps the earlier transactions list and only records the error.
                    uiState = uiState.copy(isLoading = false, error = it)
                }
        }
    }

    fun onTransactionClicked(transaction: Transaction) {
        uiState = uiState.copy(selectedItem = transaction)
    }

    fun onDismissModal() {
        uiState = uiState.copy(selectedItem = null)
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            mutableNavEvents.emit(NavEvent.BackButtonPressed)
        }
    }

    /**
     * isLoading defaults to true, so the first frame shows loading before the coroutine started by
     * init updates the state.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val error: Throwable? = null,
        val transactions: List<Transaction> = emptyList(),
        val selectedItem: Transaction? = null
    )

    /**
     * Because the class is sealed, a when over NavEvent can be exhaustive without an else branch.
     */
    sealed class NavEvent {
        data object BackButtonPressed : NavEvent()
    }
}
