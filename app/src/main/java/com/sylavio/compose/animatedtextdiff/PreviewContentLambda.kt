/*
 * Renders one of several preview bodies, picked by the integer given at construction. Kinds 0 to 2
 * read a nullable AnnotatedString from the passed state, show it with AnimatedTextDiff and clear
 * the state once composed. Kind 3 feeds a remembered counter into AnimatedTextDiffDisplay, and
 * every other kind draws a small coloured spacer. For kinds 0 to 2 the caller must pass a
 * MutableState<AnnotatedString?>; other kinds ignore p1.
 */
package com.sylavio.compose.animatedtextdiff

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.n
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

internal class PreviewContentLambda(
    private val kind: Int
) {
    @Composable
    operator fun invoke(
        p1: Any
    ) {
        when (kind) {
            0 -> {
                // Only the MutableState part of this cast is checked at runtime; the type argument
                // is not.
                val state = p1 as MutableState<AnnotatedString?>
                AnimatedTextDiff(state.value)
                // Keyed on Unit, this runs once after the first composition, so the diff first
                // receives the given text and then a change to null.
                LaunchedEffect(Unit) {
                    state.value = null
                }
            }

            1 -> {
                val state = p1 as MutableState<AnnotatedString?>
                AnimatedTextDiff(
                    state.value,
                    enterTransform = remember { PreviewParameterLambda(5) },
                    exitTransform = remember { PreviewParameterLambda(6) },
                )
                LaunchedEffect(Unit) {
                    state.value = null
                }
            }

            2 -> {
                val state = p1 as MutableState<AnnotatedString?>
                AnimatedTextDiff(
                    state.value,
                    minLines = 2,
                    enterTransform = remember { PreviewParameterLambda(4) },
                )
                LaunchedEffect(Unit) {
                    state.value = null
                }
            }

            3 -> {
                // The counter survives recompositions and starts at 1, so the first frame shows
                // "1".
                val count = remember {
                    mutableIntStateOf(1)
                }
                AnimatedTextDiffDisplay(
                    count.intValue.toString(),
                    topPadding = 16.dp,
                    bottomPadding = 16.dp,
                    diffCleanupStrategy = DiffCleanupStrategy.None,
                )
                // With a Unit key this runs once per entry into composition, moving the counter
                // from 1 to 2 so the display sees "1" and then "2".
                LaunchedEffect(Unit) {
                    count.intValue += 1
                    delay(2000)
                }
            }

            4 -> {
                Spacer(
                    Modifier
                        .n(10.dp)
                        .background(Color.e, RectangleShape)
                )
            }

            else -> {
                Spacer(
                    Modifier
                        .n(10.dp)
                        .background(Color.f, RectangleShape)
                )
            }
        }
    }
}
