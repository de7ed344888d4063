/*
 * Pages notifications into a Compose-observed UiState using a cursor, one request at a time, and
 * collects the ids of shown items so they can be reported as read in one batch. loadData runs at
 * construction and again on each load-more or filter change. A non-null loadJob blocks a second
 * page request while one is running. Back presses are emitted on a shared flow with no replay, so
 * only active collectors receive them.
 */
package ir.lantalor.app.presentation.profile.notification

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.profile.Notification
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.domain.usecase.profile.BatchReadNotificationsUseCase
import ir.lantalor.app.domain.usecase.profile.GetNotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class NotificationViewModel @Inject constructor(
  private val getNotificationsUseCase: GetNotificationsUseCase,
  private val batchReadNotificationsUseCase: BatchReadNotificationsUseCase,
) : ViewModel() {

  /**
   * Compose state, so composition that reads uiState recomposes whenever the whole copied state is
   * replaced.
   */
  private val _uiState = mutableStateOf(UiState())
  val uiState: UiState get() = _uiState.value
  private var loadJob: Job? = null

  private val seenIds = mutableSetOf<Int>()

  private val navEventChannel = MutableSharedFlow<NavEvent>()
  val navEvents = navEventChannel.asSharedFlow()

  init {
    loadData()
  }

  fun loadData() {
    // hasMore is false once a response gave a null or blank cursor. For example, nextCursor ""
    // stops further loads.
    if (uiState.hasMore && loadJob == null) {
      val job = viewModelScope.launch {
        _uiState.value = uiState.copy(isLoading = true, error = null)
        // Uses the filter and cursor current when the coroutine starts. A null cursor requests the
        // first page.
        getNotificationsUseCase(uiState.filterType, uiState.nextCursor)
          .onFailure { e ->
            if (isActive) _uiState.value = uiState.copy(error = e, isLoading = false)
          }
          .onSuccess { (list, nextCursor) ->
            val state = uiState
            val allNotifications = withContext(Dispatchers.IO) {
              uiState.notifications + list
            }
            _uiState.value = state.copy(
              isLoading = false,
              notifications = allNotifications,
              nextCursor = nextCursor,
              hasMore = !nextCursor.isNullOrBlank(),
            )
          }
      }
      loadJob = job
      // allow the next page to be requested once this load has finished
      job.invokeOnCompletion { loadJob = null }
    }
  }

  fun loadMoreData() {
    loadData()
  }

  // A new filter starts the list again from its first page.
  fun onFilterSelected(type: NotificationType?) {
    // Cancelling first keeps a page from the old filter from being appended after the list is
    // cleared.
    loadJob?.cancel()
    loadJob = null
    // hasMore is reset to true so the guard in loadData lets the first page through.
    _uiState.value = uiState.copy(filterType = type, notifications = listOf(), nextCursor = null, hasMore = true)
    loadData()
  }

  // Ids of items shown on screen; updateSeen sends them as read.
  fun markAsSeen(id: Int) {
    seenIds.add(id)
  }

  fun onBackButtonPressed() {
    viewModelScope.launch {
      navEventChannel.emit(NavEvent.BackButtonPressed)
    }
  }

  fun updateSeen() {
    viewModelScope.launch {
      // NonCancellable lets the batch request finish even if viewModelScope is cancelled while it
      // runs.
      withContext(NonCancellable) {
        batchReadNotificationsUseCase(seenIds.toSet())
      }
    }
  }

  /**
   * Defaults of hasMore true and nextCursor null make the first loadData call fetch page one.
   */
  data class UiState(
    val isLoading: Boolean = true, // start as loading
    val error: Throwable? = null,
    val notifications: List<Notification> = listOf(),
    val filteredNotifications: List<Notification> = listOf(),
    val filterType: NotificationType? = null,
    val nextCursor: String? = null,
    val hasMore: Boolean = true,
  )

  sealed class NavEvent {
    data object BackButtonPressed : NavEvent()
  }
}
