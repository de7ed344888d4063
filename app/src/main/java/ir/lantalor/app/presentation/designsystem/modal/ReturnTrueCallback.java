/*
 * Wraps a Unit callback as an action that runs the callback and then returns TRUE. Both $mode
 * branches behave the same; the mode only tells the two builders apart, with
 * SemanticsDismissAction passing 0 and SheetDragHandler passing 1.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnTrueCallback implements Function0 {
    public final int $mode;
    public final Function0<Unit> callback;

    public ReturnTrueCallback(int i, Function0 function0) {
        this.$mode = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                float f = ModalBottomSheetKt.SheetPadding;
                this.callback.invoke();
                break;
            default:
                float f2 = ModalBottomSheetKt.SheetPadding;
                this.callback.invoke();
                break;
        }
        return Boolean.TRUE;
    }
}
