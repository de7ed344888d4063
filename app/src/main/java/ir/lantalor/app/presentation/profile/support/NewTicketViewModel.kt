/*
 * Drives a new support ticket form: it loads the category list on creation, tracks field edits,
 * attachments and errors in one Compose-observed UiState, and sends the ticket through the create
 * use case. Each change reads the current state and writes back a copy, so coroutine results and
 * UI callbacks build on whatever state is current then. Attachments start uploading as soon as
 * they are added. A successful submit is reported through the effects flow, and cleanup resets the
 * form between openings.
 */
package ir.lantalor.app.presentation.profile.support

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.usecase.profile.CreateTicketUseCase
import ir.lantalor.app.domain.usecase.profile.GetSupportCategoriesUseCase
import ir.lantalor.app.domain.usecase.profile.UploadImageUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NewTicketViewModel @Inject constructor(
    private val getSupportCategoriesUseCase: GetSupportCategoriesUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val createTicketUseCase: CreateTicketUseCase,
) : ViewModel() {
    /**
     * Held in mutableStateOf so composables that read getUiState recompose whenever setUiState
     * replaces the value.
     */
    private val uiState = mutableStateOf(UiState())
    fun getUiState() = uiState.value
    fun setUiState(uiState: UiState) {
        this.uiState.value = uiState
    }

    /**
     * With no replay, an effect emitted while no collector is active is dropped; while one is
     * collecting, emit suspends until it is delivered.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects = _effects.asSharedFlow()

    var job: Job? = null

    init {
        loadCategories()
    }

    fun loadCategories() {
        viewModelScope.launch {
            // Clears any earlier failure so that a retry shows loading instead of the old error.
            setUiState(getUiState().copy(isLoadingCategories = true, categoryDataError = null))
            getSupportCategoriesUseCase()
                .onSuccess {
                    setUiState(getUiState().copy(isLoadingCategories = false, categories = it))
                }
                .onFailure {
                    setUiState(getUiState().copy(isLoadingCategories = false, categoryDataError = it))
                }
        }
    }

    var ticketSubmitted = false

    /**
     * Sums the sizes of all current files; for example 600000 + 500000 = 1100000 exceeds 1048576
     * and sets the error, while a total at or under the limit sets it back to null.
     */
    fun checkAttachmentsSize() {
        var fileSize = 0L
        getUiState().files.forEach {
            fileSize += it.size
        }
        // the attachments together may not exceed 1 MB
        setUiState(getUiState().copy(filesError = if (fileSize > 1048576L) "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a." else null))
    }

    /**
     * The list is updated and re-checked synchronously; the upload then runs in the background and
     * does not depend on the size check's result.
     */
    fun onFileAttached(context: Context, newFile: AttachedFile) {
        getUiState().files.add(newFile)
        checkAttachmentsSize()
        viewModelScope.launch {
            uploadImageUseCase.uploadImage(context, newFile)
        }
    }

    fun onRetryUploadImageClicked(context: Context, file: AttachedFile) {
        viewModelScope.launch {
            uploadImageUseCase.uploadImage(context, file)
        }
    }

    /**
     * Removes by equality and re-checks, so freeing enough space clears filesError.
     */
    fun onFileDetached(file: AttachedFile) {
        getUiState().files.remove(file)
        checkAttachmentsSize()
    }

    fun onCategorySelected(category: String) {
        // Choosing a value clears its own validation message; the title and description handlers
        // below follow the same pattern.
        setUiState(getUiState().copy(selectedCategory = category, categoryError = null))
    }

    fun onTitleInputChanged(value: TextFieldValue) {
        setUiState(getUiState().copy(titleTextField = value, titleTextFieldError = null))
    }

    fun onDescriptionInputChanged(value: TextFieldValue) {
        setUiState(getUiState().copy(descriptionTextField = value, descriptionTextFieldError = null))
    }

    /**
     * Sends the form with the ids of the uploaded files; a ticket is not sent while the
     * attachments are over the size limit.
     */
    fun onSubmitClicked() {
        // Re-checking first means the decision uses the current file list rather than an error
        // computed earlier.
        checkAttachmentsSize()
        val state = getUiState()
        if (state.filesError != null) return
        // mapNotNull drops files whose index is null, so only files that have an index are sent as
        // attachments.
        submit(
            state.selectedCategory.orEmpty(),
            state.titleTextField.text,
            state.descriptionTextField.text,
            state.files.mapNotNull { it.index },
        )
    }

    // The modal closed: the form starts empty next time; loaded categories are kept.
    fun cleanup() {
        val state = getUiState()
        ticketSubmitted = false
        // Only the category fields carry over; the new UiState also starts with a fresh, empty
        // file list.
        setUiState(UiState(isLoadingCategories = state.isLoadingCategories, categoryDataError = state.categoryDataError, categories = state.categories))
    }

    fun submit(category: String, title: String, description: String, attachments: List<Int>) {
        viewModelScope.launch {
            // Clears the previous server error before the request starts.
            setUiState(getUiState().copy(isLoading = true, serverError = null))
            createTicketUseCase(category, title, description, attachments)
                .onFailure {
                    // The failure's message is shown as is and may be null.
                    setUiState(getUiState().copy(isLoading = false, serverError = it.message))
                }
                .onSuccess {
                    // The flag is set before emit because emit can suspend until a collector
                    // receives the effect.
                    ticketSubmitted = true
                    _effects.emit(Effect.TicketCreated(it.first, it.second))
                }
        }
    }

    /**
     * The defaults describe an empty form with categories loading, which matches init starting
     * loadCategories immediately.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val titleTextField: TextFieldValue = TextFieldValue(),
        val titleTextFieldError: String? = null,
        val descriptionTextField: TextFieldValue = TextFieldValue(),
        val descriptionTextFieldError: String? = null,
        val selectedCategory: String? = null,
        val categoryError: String? = null,
        val files: SnapshotStateList<AttachedFile> = SnapshotStateList(),
        val filesError: String? = null,
        val isLoadingCategories: Boolean = true,
        val categoryDataError: Throwable? = null,
        val categories: List<String> = listOf(),
        val serverError: String? = null,
    )

    sealed class Effect {
        /**
         * Built from the pair returned by the create use case: first is the message and second is
         * the ticket.
         */
        data class TicketCreated(val message: String, val ticket: Ticket) : Effect()
    }
}
