/*
 * Shows one transaction in a bottom sheet whose close button hides the sheet in a coroutine before
 * it calls onDismiss. The sheet's only detail row pairs a fixed label with the transaction's
 * refID. LabeledRowWithContent lays out that row, putting the label at the start and the value at
 * the far end. If no transaction is passed, the row still appears with an empty value.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ir.lantalor.app.presentation.profile.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.subscription.Transaction
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.launch

@Composable
private fun TransactionDetailRow(
    value: String,
    modifier: Modifier = Modifier,
) {
    // The label is a fixed Unicode literal, so this row can only ever show the reference value
    // passed in.
    LabeledRowWithContent(
        "\u06A9\u062F \u0631\u0647\u06AF\u06CC\u0631\u06CC",
        modifier,
    ) {
        Text(text = value)
    }
}

@Composable
private fun LabeledRowWithContent(
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = AppTheme.colors.labelText,
            style = AppTypography.label,
        )
        // A weighted spacer with fill set to true takes all leftover width, which keeps the label
        // at the start and pushes content to the end of the row.
        Spacer(
            modifier = Modifier.weight(1f, true),
        )
        content()
    }
}

/**
 * Shows the details of a transaction inside a modal sheet.
 *
 * @param itemData The transaction to display.
 * @param onDismiss Callback invoked when the modal is dismissed.
 * @param modifier Optional modifier for the modal container.
 */
@Composable
fun TransactionModal(
    itemData: Transaction?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(true)
    // The scope belongs to this composition and is needed because the close action launches a
    // coroutine; it is cancelled once TransactionModal leaves composition.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = "transaction",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Hides the sheet first, then notifies the caller.
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        sheetState.hide()
                        // The caller is told only after hide() returns, so the sheet finishes
                        // closing before the caller clears the selection and removes this
                        // composable, which would also cancel this scope.
                        onDismiss()
                    }
                },
            ) {
                // With a null contentDescription, accessibility services get no text for this
                // button.
                Icon(Icons.Default.Close, contentDescription = null)
            }
            // A null itemData falls back to an empty string, so the row is still drawn rather than
            // left out.
            TransactionDetailRow(itemData?.refID ?: "")
            // This adds bottom space below the last row, on top of the 16dp spacing the Column
            // already puts between children.
            Spacer(
                modifier = Modifier.height(20.dp),
            )
        }
    }
}
