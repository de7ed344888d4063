package ir.lantalor.app.presentation.designsystem.modal

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

/** The app's bottom sheets build on Material 3's sheet and its state. */
@OptIn(ExperimentalMaterial3Api::class)
typealias SheetState = androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange)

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
    val onChange = rememberUpdatedState(onSheetValueChange)
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }.collect { onChange.value(it) }
    }
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
    ) {
        content()
        if (snackbarHostState != null) {
            Box(Modifier.align(Alignment.CenterHorizontally)) {
                SnackbarHost(snackbarHostState)
            }
        }
    }
}
