/*
 * Backs the subscription screen with one observable UiState that holds the FAQ data, the
 * major-coin data and the info-sheet data, plus a one-shot stream of navigation events.
 * Construction starts both loads at once. Each load marks its section as loading and clears its
 * error right away, then fills in the list or the error from a coroutine in viewModelScope. The
 * two sections have separate loading and error flags, so either can fail or be retried through its
 * public load method without touching the other. Navigation goes through navEvents rather than
 * state, so a request is not replayed to later collectors.
 */
package ir.lantalor.app.presentation.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.usecase.paper.market.GetCachedMarketImageUrlUseCase
import ir.lantalor.app.domain.usecase.paper.market.GetMajorCoinsUseCase
import ir.lantalor.app.domain.usecase.subscription.GetSubscriptionFaqUseCase
import ir.lantalor.app.presentation.mapper.toMarketCode
import ir.lantalor.app.presentation.model.RankedUiCurrency
import ir.lantalor.app.presentation.model.UiCurrency
import ir.lantalor.app.presentation.subscription.components.SubscriptionInfoSheetRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionScreenViewModel @Inject constructor(
    private val faqUseCase: GetSubscriptionFaqUseCase,
    private val majorCoinsUseCase: GetMajorCoinsUseCase,
    private val cachedMarketImageUrlUseCase: GetCachedMarketImageUrlUseCase,
) : ViewModel() {

    /**
     * Each section keeps its last list when a later load fails, because a failure only updates the
     * loading flag and the error, so the screen may show old data next to an error.
     */
    data class UiState(
        val faqs: List<FrequentlyAskedQuestion> = emptyList(),
        val isLoadingFaq: Boolean = false,
        val faqError: String? = null,
        val majorCoins: List<RankedUiCurrency> = emptyList(),
        val isLoadingMajorCoins: Boolean = false,
        val majorCoinsError: String? = null,
        val infoSheet: SubscriptionInfoSheetRequest? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * This flow has no replay and no buffer: emit waits for any active collectors, and an event
     * emitted while nothing is collecting is lost.
     */
    private val _navEvents = MutableSharedFlow<NavEvent>()
    val navEvents = _navEvents.asSharedFlow()

    init {
        loadSubscriptionFaqs()
        loadMajorCoins()
    }

    /**
     * Passing null closes the sheet.
     */
    fun showInfoSheet(request: SubscriptionInfoSheetRequest?) {
        _uiState.update { it.copy(infoSheet = request) }
    }

    fun loadMajorCoins() {
        _uiState.update { it.copy(isLoadingMajorCoins = true, majorCoinsError = null) }
        viewModelScope.launch {
            majorCoinsUseCase()
                .onSuccess { coins ->
                    val ranked = coins.mapIndexed { index, currency ->
                        val marketCode = currency.symbol.toMarketCode()
                        // Ranks follow the use case's order before the list is trimmed: with 15
                        // coins, every coin gets an icon lookup and ranks 1 to 15, then take(10)
                        // keeps ranks 1 to 10.
                        RankedUiCurrency(
                            currency = UiCurrency(
                                id = currency.id,
                                name = currency.name,
                                nameFa = currency.nameFa,
                                symbol = currency.symbol,
                                amountDecimal = currency.amountDecimal,
                                priceDecimal = currency.priceDecimal,
                                iconUrl = runCatching {
                                    // A failed image lookup only leaves this coin's iconUrl null,
                                    // so the rest of the list still loads.
                                    cachedMarketImageUrlUseCase(marketCode)
                                }.getOrNull(),
                            ),
                            rank = index + 1,
                        )
                    }.take(10)
                    _uiState.update {
                        it.copy(
                            isLoadingMajorCoins = false,
                            majorCoins = ranked,
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        // error.message can be null, so majorCoinsError may stay null even after a
                        // failure; the loading flag is the part that always changes.
                        it.copy(
                            isLoadingMajorCoins = false,
                            majorCoinsError = error.message,
                        )
                    }
                }
        }
    }

    /**
     * Each call launches its own coroutine, so repeated calls run at the same time and the last
     * one to finish decides the FAQ state.
     */
    fun loadSubscriptionFaqs() {
        _uiState.update { it.copy(isLoadingFaq = true, faqError = null) }
        viewModelScope.launch {
            faqUseCase()
                .onSuccess { faqs ->
                    _uiState.update { it.copy(faqs = faqs, isLoadingFaq = false) }
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoadingFaq = false,
                            faqError = error.message,
                        )
                    }
                }
        }
    }

    fun onGoToMarkets(currencyLayer: CurrencyLayer) {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToMarketsScreen(currencyLayer))
        }
    }

    sealed class NavEvent {
        data class NavigateToMarketsScreen(val layer: CurrencyLayer) : NavEvent()
    }
}
