/*
 * Lays out three composable slots side by side in a full-width, vertically centred row, with an
 * optional click handler on the whole row.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun threePartRow(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    third: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    clickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The click modifier is added only when clickable is true, so onClick is otherwise ignored.
    // Each box has weight(1f), so each gets a third of the width, for example 120 dp in a 360 dp
    // row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (clickable) Modifier.clickable(onClick = onClick)
                else Modifier
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The slots are placed in reverse order: third, second, first.
        Box(
            modifier = Modifier.weight(1f)
        ) { third() }

        Box(
            modifier = Modifier.weight(1f)
        ) { second() }

        Box(
            modifier = Modifier.weight(1f)
        ) { first() }
    }
}
