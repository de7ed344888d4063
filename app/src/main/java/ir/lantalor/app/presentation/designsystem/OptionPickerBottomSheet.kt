/*
 * A generic single-choice list in the app's modal sheet. The caller owns both the visible flag and
 * the selected value; each row only reports its option through onSelect, and the row equal to
 * selected gets the check.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * A sheet listing [options] under [title]; the [selected] one is marked. Picking an option calls
 * [onSelect] and leaves closing to the caller.
 */
@Composable
fun <T> OptionPickerBottomSheet(
    visible: Boolean,
    title: String,
    options: List<T>,
    selected: T,
    itemLabel: @Composable (T) -> String,
    onDismiss: () -> Unit,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
    optionKey: (T) -> Any = { it as Any },
    tag: String? = null,
) {
    // When visible is false the sheet leaves composition at once rather than being hidden through
    // a sheet state.
    if (!visible) return
    // The empty dragHandle lambda draws no handle; a non-null tag logs a visit while the sheet
    // shows.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = tag,
        dragHandle = {},
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTypography.title,
        )
        Column(modifier = Modifier.padding(bottom = 16.dp)) {
            // Each row is keyed by optionKey, whose default is the option itself, so options need
            // stable equals and hashCode for rows to keep their identity when the list changes.
            options.forEach { option ->
                key(optionKey(option)) {
                    // enabled carries the selected flag; if no option equals selected, no row is
                    // checked.
                    OptionPickerItem(
                        label = itemLabel(option),
                        enabled = option == selected,
                        onClick = { onSelect(option) },
                    )
                }
            }
        }
    }
}

/**
 * One row of the picker; [enabled] marks the selected option with a check.
 */
@Composable
fun OptionPickerItem(label: String, enabled: Boolean, onClick: () -> Unit) {
    // clickable precedes padding, so the whole padded row is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label the leftover width, pushing the check icon to the row's end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            style = if (enabled) AppTypography.bodyMdSemibold else AppTypography.bodyMd,
        )
        if (enabled) {
            Icon(
                painter = painterResource(R.drawable.ic_checked),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.iconAction,
            )
        }
    }
}
