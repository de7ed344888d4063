/*
 * Holds one picked file's uri, name, type and size, plus Compose state that the attachment UI
 * reads and writes: selection, highlight, cancellation, upload progress and the appear/exit
 * transition.
 */
package ir.lantalor.app.presentation.profile.support

import android.net.Uri
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class AttachedFile(
    val data: Uri,
    val name: String,
    val mimeType: String,
    val size: Long,
    val id: String = "FILE_" + System.currentTimeMillis()
) {
    var index: Int? = null
    /**
     * Set the target to false later to start the exit; AttachedFileItem then detaches the file.
     */
    val transitionState = MutableTransitionState(false).apply {
        targetState = true // trigger the appearance animation
    }
    val isSelected = mutableStateOf(false)
    val isHighlighted = mutableStateOf(false)
    val isCancelled = mutableStateOf(false)

    val progress = mutableFloatStateOf(0f)

    fun setSelected(selected: Boolean) {
        isSelected.value = selected
    }
}
