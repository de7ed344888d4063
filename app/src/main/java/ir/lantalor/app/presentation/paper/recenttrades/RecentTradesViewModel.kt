/*
 * Holds the recent-trades screen state and decides which market feed is active. Values written to
 * market pass through a filtered, de-duplicated stream, and observeRecentTrades maps each new one
 * to recentTradesFor, which writes into mutableUiState. uiState and tradeItems are read-only views
 * of that same state. Nothing is fetched until a caller collects the flow returned by
 * observeRecentTrades. retry clears the rows, shows loading and signals retryEvents.
 */
package ir.lantalor.app.presentation.paper.recenttrades

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.paper.market.ObserveRecentTradesUseCase
import ir.lantalor.app.presentation.model.UiRecentTradeItem
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecentTradesViewModel @Inject constructor(
    internal val recentTradesUseCase: ObserveRecentTradesUseCase,
) : ViewModel() {

    /**
     * maxSize caps how many rows recentTradesFor keeps after each update.
     */
    data class UiState(
        val items: List<UiRecentTradeItem> = emptyList(),
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val maxSize: Int = 40
    )

    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    internal val market = MutableStateFlow("")
    /**
     * Blank values, including the initial empty string, are skipped, and setting the same market
     * again does not restart its feed.
     */
    private val marketFlow: Flow<String> = market.filter { it.isNotBlank() }.distinctUntilChanged()

    private val retrySignal = MutableSharedFlow<Unit>()
    internal val retryEvents: SharedFlow<Unit> = retrySignal.asSharedFlow()


    /**
     * Mirrors only the rows, collecting uiState while something subscribes and starting as an
     * empty list.
     */
    val tradeItems: StateFlow<List<UiRecentTradeItem>> =
        uiState
            .map { it.items }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )

    // Switches to the trades of the latest non-blank market
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun observeRecentTrades(): Flow<Unit> =
        marketFlow.flatMapLatest { market -> recentTradesFor(market) }

    /**
     * Rows are cleared first so the next toItems call has no previous price to compare with, then
     * loading is shown.
     */
    fun retry() {
        mutableUiState.update {
            it.copy(
                items = emptyList(),
                errorMessage = null
            )
        }

        mutableUiState.update {
            it.copy(
                isLoading = true,
                errorMessage = null
            )
        }

        // The signal has no replay, so it reaches only collectors already subscribed to
        // retryEvents when it is emitted.
        viewModelScope.launch {
            retrySignal.emit(Unit)
        }
    }
}
