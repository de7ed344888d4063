/*
 * Drives a support ticket conversation screen: loadTicket fetches the ticket for the id in the
 * state and then starts loadMoreMessages, which pulls pages of messages by cursor and appends them
 * with date separators. Sending text or an attached image adds a local message at the front
 * through addMessage, and image uploads may later replace their placeholder. All screen data lives
 * in one UiState held in Compose state and replaced by copying, while one-off errors and back
 * navigation go out through the effects flow.
 */
package ir.lantalor.app.presentation.profile.support

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.model.profile.TicketMessage
import ir.lantalor.app.domain.model.profile.TicketStatus
import ir.lantalor.app.domain.usecase.profile.GetSupportTicketByIdUseCase
import ir.lantalor.app.domain.usecase.profile.GetTicketMessagesUseCase
import ir.lantalor.app.domain.usecase.profile.SendTicketAttachmentUseCase
import ir.lantalor.app.domain.usecase.profile.SendTicketTextMessageUseCase
import ir.lantalor.app.utils.TimeUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hilt supplies the four use cases; every network call runs in viewModelScope, so pending requests
 * are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class TicketViewModel @Inject constructor(
    private val getTicketByIdUseCase: GetSupportTicketByIdUseCase,
    private val getMessagesUseCase: GetTicketMessagesUseCase,
    private val sendTextMessageUseCase: SendTicketTextMessageUseCase,
    private val sendAttachmentUseCase: SendTicketAttachmentUseCase,
) : ViewModel() {

    /**
     * Non-null while a page request runs; loadMoreMessages uses it to drop overlapping calls, and
     * it is reset to null when that job ends.
     */
    private var loadJob: Job? = null

    /**
     * Compose snapshot state, so composables that read the state recompose after each setState.
     */
    private val _state = mutableStateOf(UiState())
    fun getState(): UiState = _state.value
    fun setState(state: UiState) {
        _state.value = state
    }
    // The handlers read the state as a property; getState() above keeps the JVM name.
    @get:JvmName("currentState")
    val state: UiState get() = getState()
    /**
     * Applies the update to the current state, e.g. setState { copy(isLoading = false) }.
     */
    fun setState(update: UiState.() -> UiState) = setState(getState().update())

    /**
     * Without replay or buffer, emit suspends until active collectors take the event, and an event
     * sent while nothing collects is lost.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects = _effects.asSharedFlow()

    // Messages are kept newest first; a date separator follows each day's messages.
    private fun addMessage(message: TicketMessage) {
        val list = getState().messages.toMutableList()
        val newestMessage = list.firstOrNull()
        list.add(0, message)
        // The first ten characters of formatCreatedAt act as the day key. With [B(day 1), Date(day
        // 1)], adding A from day 1 gives [A, B, Date]; adding A from day 2 gives [A, Date(day 2),
        // B, Date(day 1)]; an empty list gives [A, Date(A)].
        if (
            newestMessage != null &&
            message.formatCreatedAt.take(10) == newestMessage.formatCreatedAt.take(10)
        ) {
            setState(getState().copy(messages = list))
            return
        }
        list.add(1, TicketMessage.Date(message.createdAt))
        setState(getState().copy(messages = list))
    }

    /**
     * Does nothing until the ticket is loaded, and image.data must be an AttachedFile. A failure
     * is reported only if the user has not cancelled the file; the emit runs in its own coroutine
     * so send does not wait for a collector.
     */
    private suspend fun send(context: Context, image: TicketMessage.UploadingImage) {
        val ticket = getState().ticket ?: return
        val file = image.data as AttachedFile
        val result = sendAttachmentUseCase(ticket.id, context, file)
        if (result.exceptionOrNull() != null && !file.isCancelled.value) {
            viewModelScope.launch {
                _effects.emit(Effect.Error("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0641\u0627\u06cc\u0644"))
            }
        }
        if (result.isSuccess && !file.isCancelled.value) {
            // The placeholder is found by equality; if it is no longer in the list, the finished
            // image is not shown.
            val index = getState().messages.indexOfFirst { it == image }
            if (index != -1) {
                val state = getState()
                val messages = getState().messages.toMutableList()
                // The finished image keeps the placeholder's id and createdAt, so its position and
                // date grouping stay the same.
                messages[index] = TicketMessage.Image(
                    image.id,
                    file.data,
                    file.name,
                    file.size,
                    false,
                    "\u0634\u0645\u0627",
                    false,
                    image.createdAt,
                )
                setState(state.copy(messages = messages))
            }
        }
    }

    /**
     * Returns with no effect when the ticket is missing, the last page was reached, or a request
     * is already running.
     */
    fun loadMoreMessages() {
        if (getState().ticket == null) return
        if (!getState().hasMore) return
        if (loadJob != null) return

        loadJob = viewModelScope.launch {
            setState(getState().copy(isLoading = true, error = null))
            val ticketId = requireNotNull(getState().ticket?.id)
            val result = getMessagesUseCase(ticketId, getState().nextCursor)
            // On failure the cursor and hasMore stay unchanged, so the next call asks for the same
            // page again.
            result.exceptionOrNull()?.let {
                setState(getState().copy(isLoading = false, error = it))
            }
            if (result.isSuccess) {
                val (messages, nextCursor) = result.getOrThrow()
                val state = getState()
                // A null or blank cursor marks the last page.
                val hasMore = !nextCursor.isNullOrBlank()
                val combinedMessages = withContext(Dispatchers.IO) {
                    val currentMessages = getState().messages
                    if (messages.isEmpty())
                        return@withContext currentMessages

                    val resultList = mutableListOf<TicketMessage>()
                    resultList.addAll(currentMessages)
                    val lastItem = currentMessages.lastOrNull()
                    val firstNewMessage = messages.first()
                    // Drops the old trailing separator when the new page continues the same day.
                    // [X(day 5), Date(day 5)] plus page [Y(day 5), Z(day 4)] gives [X, Y, Date(day
                    // 5), Z, Date(day 4)].
                    if (
                        lastItem is TicketMessage.Date &&
                        lastItem.formatCreatedAt.take(10) == firstNewMessage.formatCreatedAt.take(10)
                    )
                        resultList.removeAt(currentMessages.size - 1)

                    // A separator follows a message whenever the next one falls on another day or
                    // it is the last of the page.
                    for (index in messages.indices) {
                        val message = messages[index]
                        resultList.add(message)
                        val nextMessage = messages.getOrNull(index + 1)
                        val messageDate = message.formatCreatedAt.take(10)
                        val nextMessageDate = nextMessage?.formatCreatedAt?.take(10)
                        if (nextMessageDate == null || messageDate != nextMessageDate)
                            resultList.add(TicketMessage.Date(message.createdAt))
                    }
                    return@withContext resultList
                }

                setState(
                    state.copy(
                        isLoading = false,
                        messages = combinedMessages,
                        nextCursor = nextCursor,
                        hasMore = hasMore,
                    )
                )
            }
        }
        // Runs on success, failure or cancellation, which frees the guard for the next call.
        loadJob?.invokeOnCompletion { loadJob = null }
    }

    /**
     * Needs state.id set beforehand through setState. Messages are requested only after the ticket
     * loads, and isClosed follows the ticket status.
     */
    fun loadTicket() {
        setState(getState().copy(isLoadingTicket = true, ticketError = null))
        viewModelScope.launch {
            val result = getTicketByIdUseCase(getState().id)
            result.exceptionOrNull()?.let {
                setState(getState().copy(isLoadingTicket = false, ticketError = it))
            }
            if (result.isSuccess) {
                val ticket = result.getOrThrow()
                setState(
                    getState().copy(
                        ticket = ticket,
                        isClosed = ticket.status == TicketStatus.CLOSED,
                        isLoadingTicket = false,
                        ticketError = null,
                    )
                )
                // Auto-load messages after ticket info is available
                loadMoreMessages()
            }
        }
    }

    fun setOpenedImage(image: Any?) {
        setState(getState().copy(openedImage = image))
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            _effects.emit(Effect.BackButtonPressed)
        }
    }

    fun onRetryUploadImageClicked(context: Context, file: AttachedFile) {
        viewModelScope.launch {
            retryUploadImage(context, file)
        }
    }

    /**
     * Finds the placeholder by the file's id and returns if it is gone; a message with that id
     * must be an UploadingImage.
     */
    internal suspend fun retryUploadImage(context: Context, file: AttachedFile) {
        val message = getState().messages.firstOrNull { it.id == file.id } ?: return
        send(context, message as TicketMessage.UploadingImage)
    }

    // Later pages of the conversation; the handlers call it as loadData.
    fun loadData() = loadMoreMessages()

    fun onOpenImage(image: Any?) = setOpenedImage(image)

    internal suspend fun backButtonPressed() {
        _effects.emit(Effect.BackButtonPressed)
    }

    /**
     * Each of these error helpers emits one fixed text and suspends like any emit on effects.
     */
    internal suspend fun fileAttachedWithoutFile() {
        _effects.emit(Effect.Error("\u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f."))
    }

    internal suspend fun fileTooLarge() {
        _effects.emit(Effect.Error("\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a."))
    }

    internal suspend fun unsupportedFileType() {
        _effects.emit(Effect.Error("\u0641\u0631\u0645\u062a \u0641\u0627\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f."))
    }

    // Shows the picked image as an upload in progress, then uploads and sends it.
    internal suspend fun attachFile(context: Context, file: AttachedFile) {
        // The placeholder takes the file's id so retryUploadImage can find it later, and it is
        // stamped with the current time.
        val image = TicketMessage.UploadingImage(
            file.id,
            file,
            file.name,
            file.size,
            false,
            "\u0634\u0645\u0627",
            TimeUtils.currentIsoTimestamp(),
        )
        // Added before the upload so the user sees it while send runs; send then swaps it for a
        // finished image.
        addMessage(image)
        send(context, image)
    }

    /**
     * The text is read before the coroutine starts, and isSendingMessage is set at once, so the
     * screen shows the sending state right away.
     */
    fun onSendMessageClicked() {
        val ticketId = getState().ticket?.id ?: return
        val text = getState().input.text
        setState(getState().copy(isSendingMessage = true))
        viewModelScope.launch {
            sendMessage(ticketId, text)
        }
    }

    /**
     * On failure the input stays so it can be sent again, and the error shows the exception
     * message or a fixed fallback. On success the input is cleared and a local text message, with
     * an id built from the current milliseconds, is put at the front.
     */
    internal suspend fun sendMessage(ticketId: Int, text: String) {
        run {
            val result = sendTextMessageUseCase(ticketId, text)
            result.exceptionOrNull()?.let { error ->
                setState(getState().copy(isSendingMessage = false))
                _effects.emit(
                    Effect.Error(
                        error.message
                            ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645"
                    )
                )
            }
            if (result.isSuccess) {
                setState(getState().copy(input = TextFieldValue(), isSendingMessage = false))
                val createdAt = TimeUtils.currentIsoTimestamp()
                addMessage(
                    TicketMessage.Text(
                        "MY_TEXT_${System.currentTimeMillis()}",
                        text,
                        false,
                        "\u0634\u0645\u0627",
                        createdAt,
                    )
                )
            }
        }
    }

    /**
     * One-off events for the screen, delivered through effects rather than kept in UiState.
     */
    sealed class Effect {
        data class Error(val message: String) : Effect()
        data object BackButtonPressed : Effect()
    }

    /**
     * Defaults make the first loadMoreMessages call proceed: hasMore is true, nextCursor is null
     * for the first page, and both loading flags start true.
     */
    data class UiState(
        val id: Int = 0,
        val isLoadingTicket: Boolean = true,
        val ticketError: Throwable? = null,
        val isLoading: Boolean = true,
        val error: Throwable? = null,
        val messages: List<TicketMessage> = emptyList(),
        val ticket: Ticket? = null,
        val isClosed: Boolean = false,
        val nextCursor: String? = null,
        val hasMore: Boolean = true,
        val input: TextFieldValue = TextFieldValue(),
        val isSendingMessage: Boolean = false,
        val openedImage: Any? = null
    )

}
