/*
 * A Function1 with three uses picked by $mode, each reading its captured objects from scope,
 * target and payload. Mode 0 takes a Float and passes it with the sheet to the settleToDismiss
 * coroutine block. Once that Job completes, a SheetDismissHandler calls the callback if the sheet
 * is not visible. Mode 1 fills the sheet's accessibility semantics, and any other mode places a
 * Placeable at the anchored offset along the node's orientation.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetDragHandler implements Function1 {
    public final int $mode;
    public final Object target;
    public final Object payload;
    public final Object scope;

    /**
     * Fixes $mode to 1 for the semantics branch and stores the sheet, the callback and the
     * coroutine scope.
     */
    public SheetDragHandler(SheetState sheetState, Function0 function0, CoroutineScope coroutineScope) {
        this.$mode = 1;
        this.target = sheetState;
        this.payload = function0;
        this.scope = coroutineScope;
    }

    /**
     * Arguments are stored as scope, then target, then payload. Mode 0 expects CoroutineScope,
     * SheetState and Function0, and the placement mode expects MeasureScope, DraggableAnchorsNode
     * and Placeable, matching the casts in invoke.
     */
    public SheetDragHandler(Object obj, int i, Object obj2, Object obj3) {
        this.$mode = i;
        this.scope = obj;
        this.target = obj2;
        this.payload = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SheetState sheetState = (SheetState) this.target;
                Function0<Unit> function0 = (Function0) this.payload;
                float fFloatValue = (Float) obj;
                float f = ModalBottomSheetKt.SheetPadding;
                // A settle that ends with the sheet still visible leaves the callback uncalled,
                // because the completion handler checks visibility first.
                Job jobC = BuildersKt.c(coroutineScope, null, null, new ModalBottomSheetKt$NobitaCustomizedModalBottomSheet$settleToDismiss$1$1$1(sheetState, fFloatValue, null), 3);
                ((JobSupport) jobC).invokeOnCompletion(new SheetDismissHandler(sheetState, function0, 0));
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                SheetState sheetState2 = (SheetState) this.target;
                Function0<Unit> function02 = (Function0) this.payload;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                float f2 = ModalBottomSheetKt.SheetPadding;
                semanticsPropertyReceiver.getClass();
                ReturnTrueCallback returnTrueCallback = new ReturnTrueCallback(1, function02);
                KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                SemanticsActions.INSTANCE.getClass();
                // The action at SemanticsActions.w, wrapping payload through ReturnTrueCallback,
                // is set every time; the actions below depend on the current state.
                semanticsPropertyReceiver.set(SemanticsActions.w, new AccessibilityAction(null, returnTrueCallback));
                AnchoredDraggableState anchoredDraggableState = sheetState2.anchoredDraggableState;
                // At most one more action is added. In PartiallyExpanded, ExpandOrDismissAction in
                // mode 0 goes under u. Otherwise PartialExpandAction goes under v, but only if the
                // anchors include PartiallyExpanded; a sheet with no such anchor gets just the
                // first action.
                if ((SheetValue) ((SnapshotMutableStateImpl) anchoredDraggableState.currentValueState).getValue() == SheetValue.PartiallyExpanded) {
                    // sheetState2 is passed twice: once as the state whose veto is checked, and
                    // once as the payload that mode 0 casts back to SheetState.
                    ExpandOrDismissAction expandOrDismissAction = new ExpandOrDismissAction(sheetState2, coroutineScope2, sheetState2, 0);
                    SemanticsActions.INSTANCE.getClass();
                    semanticsPropertyReceiver.set(SemanticsActions.u, new AccessibilityAction(null, expandOrDismissAction));
                } else if (anchoredDraggableState.getAnchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
                    PartialExpandAction partialExpandAction = new PartialExpandAction(sheetState2, coroutineScope2);
                    SemanticsActions.INSTANCE.getClass();
                    semanticsPropertyReceiver.set(SemanticsActions.v, new AccessibilityAction(null, partialExpandAction));
                }
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                IntrinsicMeasureScope intrinsicMeasureScope = (MeasureScope) this.scope;
                DraggableAnchorsNode draggableAnchorsNode = (DraggableAnchorsNode) this.target;
                Placeable placeable = (Placeable) this.payload;
                placementScope.getClass();
                // During lookahead the position is the anchor of the target value; otherwise it is
                // the live requireOffset value.
                float fG = intrinsicMeasureScope.isLookingAhead() ? draggableAnchorsNode.state.getAnchors().positionOf(draggableAnchorsNode.state.targetValueState.getValue()) : draggableAnchorsNode.state.requireOffset();
                // Only the axis matching the orientation gets the offset and the other gets 0; for
                // example, Vertical with 312.4 places the Placeable at x 0, y 312 after
                // roundToInt.
                placementScope.s(placeable, MathKt.roundToInt(draggableAnchorsNode.orientation == Orientation.Horizontal ? fG : 0.0f), MathKt.roundToInt(draggableAnchorsNode.orientation == Orientation.Vertical ? fG : 0.0f), 0.0f);
                return Unit.INSTANCE;
        }
    }
}
