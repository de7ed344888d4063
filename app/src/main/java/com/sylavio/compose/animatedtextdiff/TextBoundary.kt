/*
 * Records a text range's content, position and exit flag; transitionState starts at isExit and,
 * declared in the body, stays out of equals and copy.
 */
package com.sylavio.compose.animatedtextdiff

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

internal data class TextBoundary(
    val range: TextRange,
    val text: AnnotatedString,
    val left: Float,
    val top: Float,
    val isExit: Boolean,
) {
    val transitionState = MutableTransitionState(isExit)
}
