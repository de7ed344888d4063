/*
 * Wraps Material 3's modal bottom sheet behind the app's own SheetState and SheetValue, so callers
 * need no experimental opt-in. rememberModalBottomSheetState creates the Material state and wraps
 * it once; ModalBottomSheet unwraps it, adds visit logging, reports settled values by enum name
 * and can append a snackbar host.
 */
package ir.lantalor.app.presentation.designsystem.modal

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.theme.AppTheme

/** The state of the app's bottom sheets, kept by Material 3's sheet state. */
@OptIn(ExperimentalMaterial3Api::class)
@Stable
class SheetState internal constructor(internal val state: androidx.compose.material3.SheetState) {
    val isVisible: Boolean get() = state.isVisible

    /**
     * Suspends while Material's sheet animates closed.
     */
    suspend fun hide() = state.hide()
}

/**
 * Entries must keep Material's SheetValue names, since ModalBottomSheet converts with valueOf on
 * the name; a mismatch throws IllegalArgumentException when that value is reached.
 */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState {
    val state = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded)
    // Keyed on the Material state, so the wrapper keeps its identity, and the LaunchedEffect below
    // keeps running, until that state changes.
    return remember(state) { SheetState(state) }
}

/**
 * Material 3's modal sheet, with a visit logged under [tag] while it shows, [onSheetValueChange]
 * told each settled value, and an optional snackbar host below the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    tag: String? = null,
    tagData: (() -> Bundle)? = null,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = AppTheme.colors.sheetBackground,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    onSheetValueChange: (SheetValue) -> Unit = {},
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (tag != null) {
        VisitAnalytics(tag, tagData)
    }
    // The running collector reads the latest onSheetValueChange through this holder, so a new
    // callback doesn't restart the effect.
    val onChange = rememberUpdatedState(onSheetValueChange)
    // Restarts only for a new sheetState; snapshotFlow emits the current value first, then each
    // distinct change.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.state.currentValue }.collect { onChange.value(SheetValue.valueOf(it.name)) }
    }
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState.state,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
    ) {
        content()
        // The host follows content in the sheet's column, so snackbars appear at the bottom of the
        // sheet, centred horizontally.
        if (snackbarHostState != null) {
            Box(Modifier.align(Alignment.CenterHorizontally)) {
                SnackbarHost(snackbarHostState)
            }
        }
    }
}
