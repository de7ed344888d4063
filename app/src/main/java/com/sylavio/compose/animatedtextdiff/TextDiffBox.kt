/*
 * Wraps content in a box that can add vertical padding to the measured height. With both paddings
 * zero it uses a plain Box with the given alignment; otherwise a custom Layout with a
 * padding-aware policy.
 */
package com.sylavio.compose.animatedtextdiff

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun TextDiffBox(
    topPadding: Dp,
    bottomPadding: Dp,
    modifier: Modifier,
    alignment: Alignment = Alignment.b,
    content: @Composable () -> Unit
) {
    if (topPadding == 0.dp && bottomPadding == 0.dp) {
        Box(modifier, contentAlignment = alignment) {
            content()
        }
    } else {
        Layout(
            modifier = modifier,
            content = content,
            measurePolicy = remember(topPadding, bottomPadding, alignment) {
                TextDiffBoxMeasurePolicy(
                    topPadding,
                    bottomPadding,
                    alignment,
                )
            }
        )
    }
}
