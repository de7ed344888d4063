/*
 * Callback that commits a pending text swap only if the text it was created for is still pending;
 * once a newer text is pending, this callback does nothing.
 */
package com.sylavio.compose.animatedtextdiff

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

internal class TextSwapAction(
    private val pendingText: MutableState<AnnotatedString?>,
    private val text: AnnotatedString,
    private val leftBoundary: MutableState<TextBoundary?>,
    private val currentText: MutableState<AnnotatedString?>,
    private val previousText: MutableState<AnnotatedString?>,
    private val pendingExit: MutableState<AnnotatedString?>
) : () -> Unit {

    override fun invoke() {
        // The commit order matters: pendingExit is copied into previousText before it is reset.
        if (pendingText.value == text) {
            leftBoundary.value = null
            currentText.value = text
            pendingText.value = null
            previousText.value = pendingExit.value
            pendingExit.value = null
        }
    }
}
