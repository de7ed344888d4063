/*
 * Builds the bottom sheet for opening a new support ticket, with a category drop-down, title and
 * description inputs, a dashed attachments box and a submit button. NewTicketModal reads one UI
 * state object from NewTicketViewModel and passes its fields down to the private field
 * composables. Edits, category picks, file picks, removals, retries and submit all go back to
 * view-model methods. A successful submit comes back through the view model's effects flow: the
 * sheet hides, shows a success snackbar and passes the created Ticket to onDismiss. Any other
 * close passes null, and leaving composition calls the view model's cleanup.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ir.lantalor.app.presentation.profile.support

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.presentation.designsystem.AnimatedText
import ir.lantalor.app.presentation.designsystem.DropDown
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.InputField
import ir.lantalor.app.presentation.designsystem.SupportingText
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hint shown inside the empty attachments box: an upload icon and two fixed lines of text, one of
 * which lists JPG, PNG and PDF as formats.
 */
@Composable
private fun AllowedFilesInfo(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drawable is chosen by AppTheme.isDarkTheme. Color.Unspecified keeps the drawable's
        // own colors, since Icon would otherwise tint it with the current content color.
        Icon(
            painter = painterResource(if (AppTheme.isDarkTheme) R.drawable.ic_uploadfile_24px_dark else R.drawable.ic_uploadfile_24px),
            contentDescription = "\u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0645\u062c\u0627\u0632",
            modifier = Modifier.size(36.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            "\u062d\u062f\u0627\u06a9\u062b\u0631 \u062d\u062c\u0645 \u0645\u062c\u0627\u0632: \u06f1 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a",
            style = AppTypography.bodySm,
            color = AppTheme.colors.textSecondary,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            "\u0641\u0631\u0645\u062a\u200c\u0647\u0627\u06cc \u0645\u062c\u0627\u0632: JPG\u060c PNG\u060c PDF",
            style = AppTypography.bodySm,
            color = AppTheme.colors.textSecondary,
        )
    }

}

/**
 * Shared frame for every form field: a title row, then the caller's content, then a trailing gap.
 * Inside the modal's Column spacedBy(12.dp), one field's content ends 16 + 12 = 28dp above the
 * next field's title.
 */
@Composable
private fun FormField(
    title: String,
    modifier: Modifier,
    required: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Row {
            Text(
                text = title,
                style = AppTypography.labelMdRegular,
                color = AppTheme.colors.textPrimary,
            )

            // A required field gets a red asterisk after its title, 2dp from it.
            if (required) {
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "*",
                    style = AppTypography.labelMdRegular,
                    color = AppTheme.colors.textError,
                )
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        content()

        Spacer(
            modifier = Modifier.height(16.dp),
        )
    }
}

@Composable
private fun ScrollToTopButton(
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.height(1.dp)) {
        // derivedStateOf recomposes only when the boolean flips, not on every scroll. Scrolling
        // from index 0 to 3 flips it to true once; going on from 3 to 7 causes no recomposition.
        val showButton by remember {
            derivedStateOf { listState.firstVisibleItemIndex > 0 }
        }

        AnimatedVisibility(
            visible = showButton,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_keyboard_double_arrow_up_24px),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

@Composable
private fun TextInputField(
    title: String,
    placeholder: String,
    value: TextFieldValue,
    error: String?,
    required: Boolean,
    readOnly: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error string is passed on as the input's label, which also switches the input into its
    // error look. readOnly both disables the input and marks it read-only, so a field takes no
    // typing while it is true.
    FormField(
        title = title,
        modifier = modifier,
        content = {
            SubscriptionFormContent(
                value = value,
                onValueChange = onValueChange,
                placeholder = placeholder,
                enabled = !readOnly,
                readOnly = readOnly,
                label = error,
            )
        },
    )
}

@Composable
private fun CategoryField(
    isLoading: Boolean,
    selected: String?,
    onCategorySelected: (String) -> Unit,
    categories: List<String>,
    required: Boolean,
    onRetry: () -> Unit,
    errorMessage: String?,
    loadError: Throwable?,
    modifier: Modifier = Modifier,
) {
    FormField(
        title = "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc",
        modifier = modifier,
        required = required,
        content = {
            Column {
                // The border fades between the normal and error colors instead of snapping when a
                // validation message appears or clears.
                val borderColor by animateColorAsState(if (errorMessage != null) AppTheme.colors.borderError else AppTheme.colors.border)
                // A failed load shows its error in the field; a tap then retries.
                DropDown(
                    selectedItem = selected,
                    itemLabel = { Text(it, style = AppTypography.bodyMd, color = AppTheme.colors.textPrimary) },
                    placeholder = { Text("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", style = AppTypography.bodyMd, color = AppTheme.colors.hint) },
                    items = categories,
                    onItemSelected = onCategorySelected,
                    enabled = !isLoading,
                    borderColor = borderColor,
                    menuMaxHeight = 200.dp,
                    error = loadError,
                    onClick = onRetry,
                    itemContent = { item, _ -> Text(item, style = AppTypography.bodyMd, color = AppTheme.colors.textPrimary) },
                )
                // Validation message under the drop-down, kept apart from loadError, which the
                // drop-down shows itself.
                AnimatedText(errorMessage)
            }
        },
    )
}

/**
 * Wraps AttachedFilesSection in a FormField that is never marked required. It passes required on
 * as the section's isBusy and title on as the error text that also turns the border red. The
 * LocalContext read inside the content is handed to each file callback along with the file.
 */
@Composable
private fun AttachmentsField(
    required: Boolean,
    files: List<AttachedFile>,
    title: String?,
    onFileRow: (AttachedFile, Context) -> Unit,
    onRemoveFile: (AttachedFile) -> Unit,
    onRetry: (AttachedFile, Context) -> Unit,
    modifier: Modifier = Modifier,
    borderWidth: Dp = AppTheme.radius.medium,
) {

    val density = LocalDensity.current
    // The dash pattern is built once, with the density current at first composition. At density
    // 2.0 the stroke is 4px wide, with 6px dashes and 8px gaps.
    val stroke = remember {
        Stroke(
            width = with(density) { 2.dp.toPx() },
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(
                    with(density) { 3.dp.toPx() },
                    with(density) { 4.dp.toPx() },
                ),
                phase = 0f,
            ),
        )
    }
    val color = animateColorAsState(if (title != null) AppTheme.colors.borderError else AppTheme.colors.border)

    FormField(
        title = "\u0636\u0645\u06cc\u0645\u0647 \u0641\u0627\u06cc\u0644 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
        modifier = modifier,
        required = false,
        content = {
            val context = LocalContext.current
            AttachedFilesSection(
                files = files,
                isBusy = required,
                borderWidth = borderWidth,
                borderColor = color.value,
                borderStroke = stroke,
                title = title,
                attachIcon = { AllowedFilesInfo() },
                onAttachFile = { file -> onFileRow(file, context) },
                onRemoveFile = { file -> onRemoveFile(file) },
                onRetry = { file -> onRetry(file, context) },
            )

        },
    )
}

@Composable
fun NewTicketModal(
    onDismiss: (Ticket?) -> Unit,
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    viewModel: NewTicketViewModel = hiltViewModel(),
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The cast throws if there is no activity or it is not a LifecycleOwner, so this modal must be
    // hosted by such an activity.
    val lifecycleOwner = LocalActivity.current as LifecycleOwner
    val lifecycleScope = lifecycleOwner.lifecycleScope
    val scope = rememberCoroutineScope()
    // The state is read on each recomposition, and its fields fill every input below.
    val state = viewModel.getUiState()

    // Keyed on the view model, so collection restarts only if a different instance is supplied.
    // Only TicketCreated leads to any action here.
    LaunchedEffect(viewModel) {
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                is NewTicketViewModel.Effect.TicketCreated -> {
                    scope.launch {
                        // hide() suspends until the sheet's closing animation ends, so onDismiss
                        // runs only after the sheet is off screen.
                        sheetState.hide()
                        // The snackbar outlives the sheet, so it runs in the activity's scope
                        lifecycleScope.launch {
                            snackBarHostState.showSnackBar(
                                type = SnackBarType.Success,
                                message = effect.message,
                            )
                        }
                        // The snackbar was launched into its own coroutine, so onDismiss does not
                        // wait for the snackbar to finish.
                        onDismiss(effect.ticket)
                    }
                }
            }
        }
    }

    ModalBottomSheet(
        onDismissRequest = { onDismiss(null) },
        modifier = modifier,
        "new_ticket",
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
    ) {
        // Keyed on Unit, so cleanup runs once, when the sheet content leaves composition. That
        // covers a swipe-away, the close button and the close after a created ticket.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.cleanup()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {

            // Hides the sheet with its animation before reporting a dismissal with no ticket.
            IconButton(
                onClick = {
                    scope.launch {
                        sheetState.hide()
                        onDismiss(null)
                    }
                },
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }

            // Category loading has its own flags, separate from isLoading for submit: the
            // drop-down is disabled only while categories load, and a tap after a load error calls
            // loadCategories again.
            CategoryField(
                selected = state.selectedCategory,
                categories = state.categories,
                onCategorySelected = viewModel::onCategorySelected,
                isLoading = state.isLoadingCategories,
                errorMessage = state.categoryError,
                loadError = state.categoryDataError,
                required = true,
                onRetry = viewModel::loadCategories,
            )

            // Both text inputs become read-only while state.isLoading is true, so the values
            // cannot change during a submit.
            TextInputField(
                title = "\u0639\u0646\u0648\u0627\u0646",
                placeholder = "\u0639\u0646\u0648\u0627\u0646 \u062a\u06cc\u06a9\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                error = state.titleTextFieldError,
                value = state.titleTextField,
                required = true,
                readOnly = state.isLoading,
                onValueChange = viewModel::onTitleInputChanged
            )

            TextInputField(
                title = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a",
                placeholder = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                error = state.descriptionTextFieldError,
                value = state.descriptionTextField,
                required = true,
                readOnly = state.isLoading,
                onValueChange = viewModel::onDescriptionInputChanged,
            )

            // A null files list is shown as empty, which displays the allowed-files hint. required
            // = false reaches the section as isBusy, so the attach button stays enabled. The
            // context is passed first to the view model's attach and retry handlers.
            AttachmentsField(
                files = state.files ?: emptyList(),
                title = state.filesError,
                required = false,
                onRemoveFile = viewModel::onFileDetached,
                onRetry = { file, context -> viewModel.onRetryUploadImageClicked(context, file) },
                onFileRow = { file, context -> viewModel.onFileAttached(context, file) }
            )

            // A failed submit's message from the server
            AnimatedText(state.serverError)
            // Extra gap on top of the column's 12dp spacing keeps the submit button apart from the
            // error text.
            Spacer(Modifier.height(24.dp))
            // While state.isLoading is true the button shows its loading look.
            IconTextButton(
                text = "\u062b\u0628\u062a \u062a\u06cc\u06a9\u062a",
                loading = state.isLoading,
                onClick = viewModel::onSubmitClicked,
            )
        }
    }

}

/**
 * isEnabled comes out false whenever readOnly is true, whatever enabled says.
 */
@Composable
private fun SubscriptionFormContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    enabled: Boolean,
    readOnly: Boolean,
    label: String?,
) {
    // label carries the field's error text.
    InputField(
        value = value,
        onValueChange = onValueChange,
        supportingText = placeholder,
        isError = label != null,
        label = label,
        isEnabled = enabled && !readOnly,
    )
}

/**
 * The dashed box of attached files: one row per file, the allowed-files hint while it is empty, and
 * the button that picks another file. title is the size error shown under the box.
 */
@Composable
private fun AttachedFilesSection(
    files: List<AttachedFile>,
    isBusy: Boolean,
    borderWidth: Dp,
    borderColor: Color,
    borderStroke: Stroke,
    title: String?,
    attachIcon: @Composable () -> Unit,
    onAttachFile: (AttachedFile) -> Unit,
    onRemoveFile: (AttachedFile) -> Unit,
    onRetry: (AttachedFile) -> Unit,
) {
    // drawBehind sits before padding, so the dashed rectangle is drawn over the full box and the
    // files sit 16dp inside it. The radius is borderWidth converted to pixels.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                drawRoundRect(borderColor, style = borderStroke, cornerRadius = CornerRadius(borderWidth.toPx()))
            }
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column {
            // The second argument of AttachedFileItem's retry callback is dropped; onRetry
            // receives only the file.
            files.forEach { file ->
                AttachedFileItem(isBusy, file, onRemoveFile, { retried, _ -> onRetry(retried) }, Modifier.padding(bottom = 10.dp))
            }
        }
        Spacer(Modifier.height(6.dp))
        // The hint fades out as soon as one file is listed and back in when the last file is
        // removed.
        AnimatedVisibility(files.isEmpty()) { attachIcon() }
        // A file that can't be read is not added.
        val pickFile = rememberFilePicker { file, _ -> if (file != null) onAttachFile(file) }
        // Disabled while isBusy is true, so no new file can be picked then.
        IconTextButton(
            text = "\u0627\u0641\u0632\u0648\u062f\u0646 \u0641\u0627\u06cc\u0644",
            modifier = Modifier.height(32.dp),
            enabled = !isBusy,
            leadingIcon = painterResource(R.drawable.ic_paper_clip_rounded_w600),
            fullWidth = false,
            onClick = pickFile,
        )
        Spacer(Modifier.height(4.dp))
    }
    // The error sits under the dashed box, outside its padding.
    SupportingText(title)
}
