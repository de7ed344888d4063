/*
 * An accessibility action body for partial expansion. If the sheet's confirmValueChange accepts
 * PartiallyExpanded, it passes a ModalBottomSheetContent coroutine block for the SheetState to
 * BuildersKt.c on the captured scope, and it returns TRUE in either case. SheetDragHandler
 * installs it only when the sheet is not already PartiallyExpanded but a PartiallyExpanded anchor
 * exists.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PartialExpandAction implements Function0 {
    public final SheetState sheetState;
    public final CoroutineScope scope;

    public PartialExpandAction(SheetState sheetState, CoroutineScope coroutineScope) {
        this.sheetState = sheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f = ModalBottomSheetKt.SheetPadding;
        SheetState sheetState = this.sheetState;
        SheetValue sheetValue = SheetValue.PartiallyExpanded;
        if (((Boolean) sheetState.anchoredDraggableState.confirmValueChange.invoke(sheetValue)).booleanValue()) {
            BuildersKt.c(this.scope, null, null, new ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$3$1(this.sheetState, null), 3);
        }
        return Boolean.TRUE;
    }
}
