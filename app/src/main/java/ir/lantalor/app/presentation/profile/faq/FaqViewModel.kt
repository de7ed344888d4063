/*
 * Loads the FAQ list through GetFaqUseCase and exposes progress, failure and results as one
 * Compose state. Construction starts the first load, and loadData marks loading, awaits the use
 * case and writes back either the list or the error.
 */
package ir.lantalor.app.presentation.profile.faq

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion
import ir.lantalor.app.domain.usecase.common.GetFaqUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FaqViewModel @Inject constructor(val getFAQ : GetFaqUseCase) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = true,
        val error: Throwable? = null,
        val faq : List<FrequentlyAskedQuestion> = emptyList()
    )

    /**
     * Each update copies the current value, so any field not named in copy keeps its previous
     * contents.
     */
    val uiState : MutableState<UiState> = mutableStateOf(UiState())

    init {
        loadData()
    }

    /**
     * Runs once per instance from init and again on retry; viewModelScope cancels the request when
     * the ViewModel is cleared.
     */
    fun loadData() {
        viewModelScope.launch {
            // Clearing error lets a retry hide the earlier failure, while faq keeps its old list
            // until the call returns.
            uiState.value = uiState.value.copy(isLoading = true, error = null)
            val result = getFAQ()
            result.onSuccess {
                // A null list is stored as empty.
                uiState.value = uiState.value.copy(isLoading = false, faq = it.orEmpty())
            }
            result.onFailure {
                uiState.value = uiState.value.copy(isLoading = false, error = it)
            }
        }
    }
}
