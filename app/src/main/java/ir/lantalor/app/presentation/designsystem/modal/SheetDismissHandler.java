/*
 * A Job completion callback that calls onDismiss only when sheetState.isVisible() is false at the
 * moment the job ends. The Throwable, which is null on normal completion or holds the cause, does
 * not change that choice. Both $mode values act the same; ExpandOrDismissAction passes 1 and
 * SheetDragHandler passes 0.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetDismissHandler implements Function1 {
    public final int $mode;
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public SheetDismissHandler(SheetState sheetState, Function0 function0, int i) {
        this.$mode = i;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.$mode) {
            case 0:
                float f = ModalBottomSheetKt.SheetPadding;
                if (!this.sheetState.isVisible()) {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            default:
                float f2 = ModalBottomSheetKt.SheetPadding;
                if (!this.sheetState.isVisible()) {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
