/*
 * Shows a bottom sheet where the user ticks petty wallet assets and asks for them to be converted.
 * PettiesModal remembers the sheet state, a coroutine scope and the set of ticked ids. It passes
 * them, with its own inputs, to SelectionSheetContent, which sits under PettiesModalHeader. Every
 * tick writes into that one SnapshotStateSet, so the rows, the select-all box and the button's
 * enabled state all recompose from the same set. The close button and the onDone callback given to
 * onConfirm both go through hideSheetThenDismiss, while the sheet's own dismiss request calls
 * onDismiss directly.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.AppCheckbox
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.wallet.components.WalletItem
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The close button and the title share one Box; the title has no alignment of its own, so it sits
 * at the Box's default top-start corner.
 */
@Composable
private fun PettiesModalHeader(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // contentAlignment = Center applies to every child without its own align, which here is only
    // the title, so it sits in the middle of the full-width Box; the close button overrides this
    // with CenterStart.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(12.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
        Text(
            text = "تبدیل خرده‌دارایی‌ها",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.title
        )
    }
}

/**
 * selectable and title are forwarded into SelectionSheetContent's isConverting and convertError
 * slots. The sheet closes after a conversion only if the caller invokes onConfirm's second
 * argument.
 */
@Composable
fun PettiesModal(
    items: List<WalletPortfolioItem>,
    loading: Boolean,
    error: Throwable?,
    selectable: Boolean,
    title: String?,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (selectedIds: List<Int>, onDone: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    // Remembered without keys, so ticked ids survive recomposition and new item lists, and reset
    // only when the modal leaves composition.
    val selectedIds = remember { mutableStateSetOf<Int>() }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = "wallet_petties",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        // hide() suspends and onClick cannot, so closing runs in the composition scope and is
        // cancelled if the modal leaves composition.
        PettiesModalHeader(onClick = { scope.launch { hideSheetThenDismiss(sheetState, onDismiss) } })
        // Arguments are positional and several share a type (three Booleans, two () -> Unit), so
        // reordering SelectionSheetContent's parameters would silently rewire them.
        SelectionSheetContent(
            scope,
            sheetState,
            onDismiss,
            items,
            loading,
            error,
            onRetry,
            selectable,
            title,
            selectedIds,
            onConfirm,
        )
    }
}

/**
 * Shared by the header's close button and the onDone callback handed to onConfirm, so both paths
 * animate the sheet away before the caller is told.
 */
private suspend fun hideSheetThenDismiss(
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // onDismiss runs only after hide() returns; if the coroutine is cancelled during hide(),
    // onDismiss is skipped.
    sheetState.hide()
    onDismiss()
}

/**
 * The petties sheet body under the header: the explanation, then the petty assets with a tick
 * each and a "select all" tick, and the convert button. isConverting locks the ticks and shows the
 * button's spinner; convertError is the last conversion error.
 */
@Composable
private fun ColumnScope.SelectionSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    items: List<WalletPortfolioItem>,
    loading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    isConverting: Boolean,
    convertError: String?,
    selectedIds: SnapshotStateSet<Int>,
    onConfirm: (List<Int>, () -> Unit) -> Unit,
) {
    SystemUiEffect()
    Spacer(Modifier.height(20.dp))
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
    ) {
        Text(
            "دارایی‌های کمتر از ۱ تتر (USDT) خود را به تتر تبدیل کنید.",
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodyMd,
        )
        Spacer(Modifier.height(24.dp))
        // items.isEmpty() goes in next to loading and error, and the whole selection UI, including
        // the convert button, is supplied as topBar.
        AnimatedPageContent(
            loading,
            items.isEmpty(),
            error,
            onRetry,
            Modifier.fillMaxWidth(),
            false,
            true,
            topBar = {
                Column {
                    // Ticking "all" selects every listed id; unticking clears the whole set.
                    val onSelectAll: (Boolean) -> Unit = { checked ->
                        if (!isConverting) {
                            // addAll ignores ids already in the set and keeps ids no longer in
                            // items, while clear() drops every id, listed or not.
                            if (checked) selectedIds.addAll(items.map { it.id }) else selectedIds.clear()
                        }
                    }
                    // The row passes the opposite of the current all-ticked state, so tapping the
                    // label acts like tapping the box: with items [3, 5], ticked {3} gives
                    // onSelectAll(true), and ticked {3, 5} gives onSelectAll(false).
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelectAll(!selectedIds.containsAll(items.map { it.id })) }
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Checked when every listed id is in the set; extra ids do not matter, and
                        // containsAll of an empty list is true, so with no items this box shows as
                        // checked.
                        AppCheckbox(selectedIds.containsAll(items.map { it.id }), onSelectAll, enabled = !isConverting)
                        Spacer(Modifier.width(8.dp))
                        Text("انتخاب همه", color = AppTheme.colors.textPrimary, style = AppTypography.bodyMd)
                    }
                    items.forEach { item ->
                        val onCheck: (Boolean) -> Unit = { checked ->
                            if (!isConverting) {
                                // Both branches are idempotent on a set: re-adding a ticked id or
                                // removing an unticked one changes nothing.
                                if (checked) selectedIds.add(item.id) else selectedIds.remove(item.id)
                            }
                        }
                        // The row stays clickable while converting, but onCheck ignores the call
                        // then, so the lock covers both the row and the box.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onCheck(item.id !in selectedIds) }
                                .padding(vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AppCheckbox(item.id in selectedIds, onCheck, enabled = !isConverting)
                            Spacer(Modifier.width(8.dp))
                            WalletItem(item = item, modifier = Modifier.weight(1f), isClickable = false)
                        }
                    }
                    if (convertError != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(convertError, color = AppTheme.colors.error, style = AppTypography.bodySm)
                    }
                    // The convert button is enabled while the set holds at least one id. toList()
                    // copies the set at tap time, so ticks made afterwards do not change the list
                    // already given to onConfirm.
                    Spacer(Modifier.height(24.dp))
                    // The selection goes as a list; onConfirm closes the sheet through the second
                    // argument once the conversion is done.
                    IconTextButton(
                        text = "تبدیل",
                        enabled = selectedIds.isNotEmpty(),
                        loading = isConverting,
                        onClick = {
                            onConfirm(selectedIds.toList()) { scope.launch { hideSheetThenDismiss(sheetState, onDismiss) } }
                        },
                    )
                }
            },
        )
        Spacer(Modifier.height(24.dp))
    }
}
