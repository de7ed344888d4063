/*
 * Provides the two lifecycle callbacks of the modal bottom sheet dialog, picked by kind. Both act
 * on the same captured dialog wrapper.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModalBottomSheetDialogEffect implements Function1 {
    public final ModalBottomSheetDialogWrapper $dialogWrapper;
    public final int kind;

    public ModalBottomSheetDialogEffect(ModalBottomSheetDialogWrapper modalBottomSheetDialogWrapper, int i) {
        this.kind = i;
        this.$dialogWrapper = modalBottomSheetDialogWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        ModalBottomSheetDialogWrapper modalBottomSheetDialogWrapper = this.$dialogWrapper;
        switch (this.kind) {
            case 0:
                // Kind 0 serves as a DisposableEffect body. It shows the dialog at once and
                // returns a dispose handle built around the same wrapper, so leaving composition
                // goes through that handle.
                modalBottomSheetDialogWrapper.show();
                return new ModalBottomSheetDialogKt$ModalBottomSheetDialog$lambda$3$0$$inlined$onDispose$1(modalBottomSheetDialogWrapper);
            default:
                // Any other kind handles a back press. The dismiss request fires only when the
                // properties allow dismissal on back; otherwise nothing happens and Unit is
                // returned.
                if (modalBottomSheetDialogWrapper.properties.shouldDismissOnBackPress) {
                    modalBottomSheetDialogWrapper.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
