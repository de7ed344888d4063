/*
 * Serves three roles chosen by $mode, and each one ends by calling the captured onDismiss. Mode 0
 * configures a SemanticsPropertyReceiver: it passes 1.0f to SemanticsPropertiesKt.t and a mode-0
 * ReturnTrueCallback wrapping onDismiss to SemanticsPropertiesKt.d. Mode 1 takes a Throwable and
 * calls onDismiss whether that Throwable is null or not. Any other mode takes an Offset and calls
 * onDismiss whatever the position is.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsDismissAction implements Function1 {
    public final int $mode;
    public final Function0<Unit> onDismiss;

    public SemanticsDismissAction(int i, Function0 function0) {
        this.$mode = i;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$mode) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                float f = ModalBottomSheetKt.SheetPadding;
                SemanticsPropertiesKt.t(semanticsPropertyReceiver, 1.0f);
                SemanticsPropertiesKt.d(semanticsPropertyReceiver, new ReturnTrueCallback(0, this.onDismiss));
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                float f2 = ModalBottomSheetKt.SheetPadding;
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                Offset offset = (Offset) obj;
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
