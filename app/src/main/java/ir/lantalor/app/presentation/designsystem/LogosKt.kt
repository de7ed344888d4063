/*
 * Draws a bookmark toggle as a fixed square slot that shows the shared Spinner while loading.
 * Otherwise it shows a bold or regular mark drawable, tinted with the given color. The whole row
 * is clickable only when it is not loading and a callback is present, so a pending toggle cannot
 * be tapped again. Size and padding arrive as plain Ints and are read as dp.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R

@Composable
fun ToggleBookmarkButton(
    size: Int,
    padding: Int,
    tint: Color,
    selected: Boolean,
    loading: Boolean,
    onClick: (() -> Unit)?
) {
    // For example, loading=false with a null onClick is disabled, and loading=true with a callback
    // is also disabled.
    val clickEnabled = loading.not() && onClick != null
    Row(
        modifier = Modifier.clickable(enabled = clickEnabled, onClick = { onClick?.invoke() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(padding.dp)
                .size(size.dp),
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                // The spinner uses the same size as the icon, so the slot keeps its dimensions
                // when switching states.
                Spinner(
                    size = size.dp,
                )
            } else {
                val logo = if (selected) R.drawable.ic_mark_bold else R.drawable.ic_mark_regular
                // The Persian label names the action a tap will perform, removing the bookmark
                // when selected and adding it otherwise, rather than the current state.
                val description = if (selected) "حذف از نشان شده ها" else "افزودن به نشان شده ها"
                Image(
                    painter = painterResource(id = logo),
                    contentDescription = description,
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(tint)
                )
            }
        }
    }
}
