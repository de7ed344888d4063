// Stand-in for the public AnimatedTextDiff composable of com.sylavio.compose.animatedtextdiff (no
// artifact served; the repo vendors only its internals). Shows a text and, when it changes,
// animates only the changed middle part: the old characters slide out, the new ones slide in,
// the common prefix and suffix stay put.
package com.sylavio.compose.animatedtextdiff

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun AnimatedTextDiff(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    val textStyle = style.merge(
        TextStyle(
            color = if (color != Color.Unspecified) color else style.color,
            textAlign = textAlign ?: style.textAlign
        )
    )
    val diff = remember { TextDiffState() }
    val change = diff.update(text)
    // The pieces are laid out in the text's own reading direction, whatever the screen's is.
    val direction = if (isRtl(text)) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Row(modifier) {
            if (change.prefix.isNotEmpty()) {
                BasicText(change.prefix, style = textStyle, maxLines = maxLines, softWrap = maxLines > 1)
            }
            AnimatedContent(
                targetState = change,
                transitionSpec = {
                    (slideInVertically { -it } + fadeIn()) togetherWith (slideOutVertically { it } + fadeOut())
                },
                contentKey = { it.serial },
                label = "AnimatedTextDiff"
            ) { shown ->
                BasicText(shown.middle, style = textStyle, maxLines = maxLines, softWrap = maxLines > 1)
            }
            if (change.suffix.isNotEmpty()) {
                BasicText(change.suffix, style = textStyle, maxLines = maxLines, softWrap = maxLines > 1)
            }
        }
    }
}

private class TextChange(val serial: Int, val prefix: String, val middle: String, val suffix: String)

// Remembers the last text and splits each new one into the part it shares with it (prefix and
// suffix) and the changed middle.
private class TextDiffState {
    private var last: TextChange? = null
    private var lastText: String? = null

    fun update(text: String): TextChange {
        val previous = lastText
        last?.let { if (previous == text) return it }
        val change = if (previous == null) {
            TextChange(0, "", text, "")
        } else {
            val prefix = previous.commonPrefixWith(text).length
            val suffix = previous.substring(prefix).commonSuffixWith(text.substring(prefix)).length
            TextChange(
                (last?.serial ?: 0) + 1,
                text.substring(0, prefix),
                text.substring(prefix, text.length - suffix),
                text.substring(text.length - suffix)
            )
        }
        last = change
        lastText = text
        return change
    }
}

private fun isRtl(text: String): Boolean {
    for (ch in text) {
        when (Character.getDirectionality(ch)) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT,
            Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> return true
            Character.DIRECTIONALITY_LEFT_TO_RIGHT -> return false
        }
    }
    return false
}
