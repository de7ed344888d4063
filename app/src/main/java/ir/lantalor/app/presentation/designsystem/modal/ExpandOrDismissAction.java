/*
 * Runs one of two sheet moves picked by $mode, each gated by the sheet's confirmValueChange. Mode
 * 0 checks Expanded and, if allowed, passes a ModalBottomSheetContent coroutine block for the
 * SheetState in payload to BuildersKt.c on the captured scope. Any other mode checks Hidden,
 * passes the animateToDismiss block to BuildersKt.c, and attaches a SheetDismissHandler to the
 * returned Job so the Function0 in payload can run afterwards.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.material3.SheetValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class ExpandOrDismissAction implements Function0 {
    public final int $mode;
    public final SheetState sheetState;
    public final CoroutineScope scope;
    /**
     * Holds a SheetState in mode 0 and a Function0 otherwise; invoke casts it to match, so pairing
     * the wrong payload with a mode fails the cast.
     */
    public final Object payload;

    public ExpandOrDismissAction(SheetState sheetState, CoroutineScope coroutineScope, Object obj, int i) {
        this.$mode = i;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                SheetState sheetState = (SheetState) this.payload;
                float f = ModalBottomSheetKt.SheetPadding;
                // When confirmValueChange returns false nothing is launched, yet the branch still
                // returns TRUE.
                if (((Boolean) this.sheetState.anchoredDraggableState.confirmValueChange.invoke(SheetValue.Expanded)).booleanValue()) {
                    BuildersKt.c(this.scope, null, null, new ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$2$1(sheetState, null), 3);
                }
                return Boolean.TRUE;
            default:
                Function0 function0 = (Function0) this.payload;
                float f2 = ModalBottomSheetKt.SheetPadding;
                if (((Boolean) this.sheetState.anchoredDraggableState.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
                    // The completion handler runs however the Job ends, cancellation included, and
                    // calls the callback only if the sheet is no longer visible.
                    Job jobC = BuildersKt.c(this.scope, null, null, new ModalBottomSheetKt$NobitaCustomizedModalBottomSheet$animateToDismiss$1$1$1(this.sheetState, null), 3);
                    ((JobSupport) jobC).invokeOnCompletion(new SheetDismissHandler(this.sheetState, function0, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
