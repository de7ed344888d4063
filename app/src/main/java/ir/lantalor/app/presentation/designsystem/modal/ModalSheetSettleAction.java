/*
 * Holds two zero-argument actions for a modal bottom sheet, with kind fixed by the constructor
 * used: the dialog-wrapper constructor sets 0 and the sheet-state constructor sets 1. Kind 0
 * pushes the latest dismiss callback, properties and layout direction into the dialog wrapper.
 * Kind 1 steps a fully expanded sheet back to partially expanded when that anchor exists.
 * Otherwise it launches one coroutine on the sheet state and attaches the stored callback to its
 * job.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class ModalSheetSettleAction implements Function0 {
    public final int kind;
    /**
     * host, config and extra hold different types per kind, as the casts in invoke show.
     */
    public final Object host;
    public final Function0 $onSettled;
    public final Object config;
    public final Object extra;

    public ModalSheetSettleAction(ModalBottomSheetDialogWrapper modalBottomSheetDialogWrapper, Function0 function0, ModalBottomSheetProperties modalBottomSheetProperties, LayoutDirection layoutDirection) {
        this.kind = 0;
        this.host = modalBottomSheetDialogWrapper;
        this.$onSettled = function0;
        this.config = modalBottomSheetProperties;
        this.extra = layoutDirection;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        Function0 function0 = this.$onSettled;
        Object extra = this.extra;
        Object obj = this.config;
        Object obj2 = this.host;
        switch (i) {
            case 0:
                // Kind 0 hands the stored callback, the properties and the layout direction to
                // updateParameters.
                ModalBottomSheetProperties modalBottomSheetProperties = (ModalBottomSheetProperties) obj;
                ((ModalBottomSheetDialogWrapper) obj2).updateParameters(function0, modalBottomSheetProperties, (LayoutDirection) extra);
                return Unit.INSTANCE;
            default:
                SheetState sheetState = (SheetState) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Animatable animatable = (Animatable) extra;
                AnchoredDraggableState draggableState = sheetState.anchoredDraggableState;
                // Step back to the partially expanded state instead of hiding when possible
                if ((SheetValue) ((SnapshotMutableStateImpl) draggableState.currentValueState).getValue() == SheetValue.Expanded
                        && draggableState.getAnchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
                    // Two coroutines start side by side in the given scope, one built with the
                    // Animatable and one with the sheet state, so neither waits for the other. The
                    // stored callback is not used in this branch.
                    BuildersKt.c(coroutineScope, null, null, new ModalBottomSheetKt$NobitaCustomizedModalBottomSheet$3$1$1(animatable, null), 3);
                    BuildersKt.c(coroutineScope, null, null, new ModalBottomSheetKt$NobitaCustomizedModalBottomSheet$3$1$2(sheetState, null), 3);
                } else {
                    // Taken when the sheet is not Expanded, or is Expanded but has no
                    // PartiallyExpanded anchor. A single coroutine is launched on the sheet state,
                    // and a DismissAction carrying the callback is passed to the job's m.
                    Job job = BuildersKt.c(coroutineScope, null, null, new ModalBottomSheetKt$NobitaCustomizedModalBottomSheet$3$1$3(sheetState, null), 3);
                    ((JobSupport) job).m(new DismissAction(1, function0));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for kind 1. The parameter order differs from the field order: the scope goes to
     * config and the animatable goes to extra.
     */
    public ModalSheetSettleAction(SheetState sheetState, CoroutineScope coroutineScope, Animatable animatable, Function0 function0) {
        this.kind = 1;
        this.host = sheetState;
        this.config = coroutineScope;
        this.extra = animatable;
        this.$onSettled = function0;
    }
}
