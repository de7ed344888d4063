/*
 * Compose UI and picker helpers for attached files. rememberFilePicker opens the system content
 * picker and builds an AttachedFile from the returned uri by reading its type, display name and
 * size through the content resolver. AttachedFileItem renders one AttachedFile through
 * AttachedFileCard, which animates its colors by selection and shows FileUploadItem inside
 * AnimatedVisibility driven by the file's own transition state. Setting that state's target to
 * false starts the exit, and AttachedFileItem reports the file through onFileDetached when the
 * exit ends, or at once when animateDetach is false.
 */
@file:JvmName("AttachedFileKt")

package ir.lantalor.app.presentation.profile.support

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.animation.animateColorAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun AttachedFileCard(
    icon: Any?,
    fileName: String,
    fileSize: Long,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(AppTheme.radius.large),
    onClick: (() -> Unit)? = null,
    isSelected: Boolean = false,
    hasError: Boolean = false,
    isHighlighted: Float = 0f,
    isUploading: Boolean = false,
    showDownload: Boolean = false,
    onDownloadClick: (() -> Unit)? = null,
    progress: Boolean = true,
    showProgress: MutableTransitionState<Boolean> = remember { MutableTransitionState(true) }
) {
    val colors = AppTheme.colors
    // Both colors animate between the selected and unselected theme values whenever isSelected
    // changes.
    val backgroundColor = animateColorAsState(
        targetValue = if (isSelected) colors.selectedBackground else colors.background
    )
    val borderColor = animateColorAsState(
        targetValue = if (isSelected) colors.accent.copy(alpha = 0.1f) else colors.border
    )

    // The whole card enters and exits with showProgress; AttachedFileItem passes the file's
    // transitionState here, so that state's target decides when the card leaves.
    AnimatedVisibility(
        visibleState = showProgress
    ) {

        // hasError carries the file's loading flag and isHighlighted its upload fraction.
        FileUploadItem(
            onClick = onClick ?: {},
            icon = icon,
            label = fileName,
            fileSize = fileSize,
            visible = hasError,
            progress = isHighlighted,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            modifier = modifier,
            shape = shape,
            showPreview = showDownload,
            onView = onDownloadClick,
            isComplete = !progress,
            hasError = isSelected,
            isCollapsed = isUploading,
            transitionState = showProgress
        )
    }
}

@Composable
fun AttachedFileItem(
    isSelected: Boolean,
    file: AttachedFile,                     // فایل متصل
    onFileDetached: (AttachedFile) -> Unit,          // فقط callback
    content: (AttachedFile, Context) -> Unit, // invoked with the file when the card is clicked
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(AppTheme.radius.large),
    animateDetach: Boolean = true // when false, detach without waiting for the exit animation
) {
    val visibleState = file.transitionState

    // Keyed on both states so the effect reruns when the exit starts and again when it settles;
    // the second branch runs only after the animation has actually reached false.
    LaunchedEffect(visibleState.currentState, visibleState.targetState) {
        if (!visibleState.targetState && !animateDetach) {
            // file is exiting; detach without waiting for the animation
            onFileDetached(file)
        } else if (visibleState.currentState == visibleState.targetState && !visibleState.targetState) {
            // exit animation finished
            onFileDetached(file)
        }
    }

    val context = LocalContext.current

    // Reading the file's state values here recomposes the card when selection, highlight or
    // progress change. progress = !animateDetach reaches FileUploadItem as isComplete =
    // animateDetach, so animateDetach true gives isComplete true.
    AttachedFileCard(
        icon = file.data,
        fileName = file.name,
        fileSize = file.size,
        modifier = modifier,
        shape = shape,
        onClick = { content(file, context) },
        isSelected = file.isSelected.value,
        hasError = file.isHighlighted.value,
        isHighlighted = file.progress.floatValue,
        isUploading = true,
        showDownload = isSelected,
        progress = !animateDetach,
        showProgress = file.transitionState
    )
}

@Composable
fun rememberFilePicker(onFilePicked: (AttachedFile?, Context) -> Unit): () -> Unit {
    val context = LocalContext.current
    // onFilePicked can still receive null, when the picked uri's metadata can't be read.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri ->
        // A cancelled pick gives no uri and reports nothing.
        if (uri != null) onFilePicked(uri.toAttachedFile(context), context)
    }
    return { launcher.launch("*/*") }
}

/**
 * Reads the picked file's type, display name and size; null when the type, the row or the name
 * can't be read.
 */
private fun Uri.toAttachedFile(context: Context): AttachedFile? {
    val contentResolver = context.contentResolver
    // A uri with no resolvable MIME type yields null before any query runs.
    val type = contentResolver.getType(this) ?: return null
    var name: String? = null
    var size: Long? = null
    // use closes the cursor; a null cursor or an empty result leaves name and size null, so null
    // is returned.
    contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider's result lacks
            // the column.
            name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
        }
    }
    // The !! are needed because name and size are vars captured by the lambda, so Kotlin won't
    // smart-cast them; the null check before them guards both.
    return if (name != null && size != null) AttachedFile(this, name!!, type, size!!) else null
}
