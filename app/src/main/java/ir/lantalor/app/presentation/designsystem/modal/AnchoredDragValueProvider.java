/*
 * Supplies a value read from an AnchoredDraggableState on demand, with kind choosing one of three
 * reads. Kinds 0 and 1 delegate to helper functions of the anchoredDrag classes. Any other kind
 * resolves the target value the sheet is moving towards.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class AnchoredDragValueProvider implements Function0 {
    public final int kind;
    public final AnchoredDraggableState $state;

    public AnchoredDragValueProvider(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.$state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.f(this.$state);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.f(this.$state);
            default:
                // Prefer the pending drag target, otherwise derive it from the current offset
                AnchoredDraggableState anchoredDraggableState = this.$state;
                Object value = ((SnapshotMutableStateImpl) anchoredDraggableState.dragTargetState).getValue();
                // With no pending drag target, a valid offset is passed to computeTarget with zero
                // velocity and the current value. A NaN offset returns the current value
                // unchanged, so with no pending target and a NaN offset the result is just
                // currentValueState's value.
                if (value == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.offsetState).a();
                    MutableState currentValue = anchoredDraggableState.currentValueState;
                    if (!Float.isNaN(offset)) {
                        value = anchoredDraggableState.computeTarget(offset, 0.0f, ((SnapshotMutableStateImpl) currentValue).getValue());
                    } else {
                        value = ((SnapshotMutableStateImpl) currentValue).getValue();
                    }
                }
                return value;
        }
    }
}
