/*
 * Provides selectable filter chips and a lazy-list helper that lays them out. FilterItem
 * cross-fades between a filled button when selected and an outlined one otherwise. filters puts
 * all chips into a single wrapping row, with an "all" chip that stands for a null selection
 * followed by one chip per item.
 */
package ir.lantalor.app.presentation.profile.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.OutlinedButton
import ir.lantalor.app.presentation.designsystem.IconTextButton

/**
 * Both branches use a height of 32dp, so swapping the button style on selection fades the content
 * without changing the row's height.
 */
@Composable
fun FilterItem(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = AnimatedContent(
    targetState = selected,
    transitionSpec = { fadeIn() togetherWith fadeOut() },
    content = {
        if (it) {
            IconTextButton(
                text = text,
                modifier = modifier.height(32.dp),
                fullWidth = false,
                onClick = onClick
            )
        } else {
            OutlinedButton(
                text = text,
                modifier = modifier.height(32.dp),
                onClick = onClick
            )
        }
    }
)

/**
 * Adds exactly one lazy-list item. Selection is matched with ==, so if items holds two equal
 * values, both chips show as selected together.
 */
fun <T> LazyListScope.filters(
    modifier: Modifier,
    selected: T?,
    onSelect: (T?) -> Unit,
    items: List<T>,
    labelOf: (T) -> String,
) {
    item {
        // animateItem lets the lazy list animate this row's placement when the items around it
        // change.
        FlowRow(
            modifier = modifier.animateItem(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // This chip is selected only when selected is null, and clicking it reports null to
            // clear the filter.
            FilterItem(
                text = "همه",
                selected = selected == null,
                onClick = { onSelect(null) }
            )
            items.forEach {
                FilterItem(
                    text = labelOf(it),
                    selected = selected == it,
                    onClick = { onSelect(it) }
                )
            }
        }
    }
}
