/*
 * Maps the "status" and "type" saved-state arguments of a payment result into a UiState, and
 * starts one active-subscription refresh when the ViewModel is created. Collectors see
 * FAILURE/UNKNOWN until the flow emits the parsed value; the refresh result is not read here.
 */
package ir.lantalor.app.presentation.subscription

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class SubscriptionPaymentResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase
) : ViewModel() {

    enum class PurchaseResultStatus {
        SUCCESS, FAILURE
    }

    enum class PurchaseType {
        SUB, CHARGE, UNKNOWN
    }

    data class UiState(
        val status: PurchaseResultStatus,
        val type: PurchaseType
    )

    /**
     * Read once at construction; an absent key stays null.
     */
    private val status: String? = savedStateHandle["status"]
    private val type: String? = savedStateHandle["type"]

    /**
     * WhileSubscribed(5_000) keeps the flow alive five seconds after the last collector leaves, so
     * brief gaps don't re-run it.
     */
    val uiState: StateFlow<UiState> = flow {
        // Case-insensitive: "Success" gives SUCCESS, while null or any other text gives FAILURE.
        val finalStatus = if (status?.lowercase() == "success") PurchaseResultStatus.SUCCESS else PurchaseResultStatus.FAILURE
        // A type that is absent or matches neither value falls back to UNKNOWN.
        val finalType = when (type?.lowercase()) {
            "sub" -> PurchaseType.SUB
            "charge" -> PurchaseType.CHARGE
            else -> PurchaseType.UNKNOWN
        }
        emit(UiState(status = finalStatus, type = finalType))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState(PurchaseResultStatus.FAILURE, PurchaseType.UNKNOWN))

    init {
        viewModelScope.launch {
            // The refresh runs to completion even if the ViewModel is cleared meanwhile.
            withContext(NonCancellable) {
                refreshActiveSubscriptionUseCase()
            }
        }
    }
}
