/*
 * Groups three two-argument callbacks used while laying out a modal bottom sheet, chosen by kind.
 * The receiver holds the object each kind needs. Kind 0 renders the dialog layout's content. Kind
 * 1 rebuilds the sheet's drag anchors from the measured size and the constraints and picks a
 * target sheet value. The remaining kind emits a layout node with a measure policy from BoxKt and
 * a semantics modifier, then composes the content lambda stored in a MutableState.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.foundation.gestures.w;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLayoutContent implements Function2 {
    public final int kind;
    public final Object $receiver;

    /**
     * This constructor fixes kind to 0 whatever i is. The Object overload at the bottom accepts
     * any kind.
     */
    public ModalBottomSheetLayoutContent(ModalBottomSheetDialogLayout layout, int i) {
        this.kind = 0;
        this.$receiver = layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ModalBottomSheetDialogLayout modalBottomSheetDialogLayout = (ModalBottomSheetDialogLayout) this.$receiver;
                // Kind 0 ignores obj2 and passes a fixed change-flag value to the layout's b
                // method.
                modalBottomSheetDialogLayout.b(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 takes the measured IntSize as obj and the Constraints as obj2.
                SheetState sheetState = (SheetState) this.$receiver;
                IntSize size = (IntSize) obj;
                Constraints constraints = (Constraints) obj2;
                // A float derived from the constraints, named maxHeight, feeds the anchor builder
                // along with the size and the sheet state.
                float maxHeight = Constraints.i(constraints.a);
                w anchorsBuilder = new w(maxHeight, size, sheetState, 3);
                DraggableAnchorsConfig config = new DraggableAnchorsConfig<>();
                // The builder fills a fresh DraggableAnchorsConfig. Its anchor map is then wrapped
                // as MapDraggableAnchors, and the lookups below use that map.
                anchorsBuilder.invoke(config);
                LinkedHashMap anchorPositions = config.anchors;
                MapDraggableAnchors anchors = new MapDraggableAnchors<>(anchorPositions);
                // Keep a visible target only if the new anchors still contain it
                Object targetValue = sheetState.anchoredDraggableState.targetValueState.getValue();
                // Hidden is the default. A non-hidden target moves to PartiallyExpanded if that
                // anchor exists, otherwise to Expanded if that exists, and otherwise ends as
                // Hidden. Example: a target of Expanded with anchors {Hidden, Expanded} gives
                // Expanded. With anchors {Hidden, PartiallyExpanded, Expanded} it gives
                // PartiallyExpanded.
                SheetValue newTarget = SheetValue.Hidden;
                if (targetValue != newTarget) {
                    SheetValue candidate = SheetValue.PartiallyExpanded;
                    Map anchorMap = anchors.anchors;
                    if (!anchorMap.containsKey(candidate)) {
                        candidate = SheetValue.Expanded;
                        if (anchorMap.containsKey(candidate)) {
                            newTarget = candidate;
                        }
                    } else {
                        newTarget = candidate;
                    }
                }
                // The caller receives the new anchors and the chosen target together as one Pair.
                return new Pair<>(anchors, newTarget);
            default:
                // The default kind is a composable body. The receiver is a MutableState holding
                // the content lambda, and it is read only at the end.
                State state = (MutableState) this.$receiver;
                Composer composer2 = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // When composer2.q returns false, only composer2.F() runs and nothing is emitted.
                if (composer2.q(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.n;
                    Object semantics = composer2.y();
                    // The semantics lambda is built only when composer2.y() returns the
                    // Composer.Companion.b marker, and is then passed to composer2.r. Otherwise
                    // the value from y() is reused as is.
                    if (semantics == Composer.Companion.b) {
                        semantics = new coil3.svg.a_2(9);
                        composer2.r(semantics);
                    }
                    Modifier modifierB = SemanticsModifierKt.b(companion, false, (Function1) semantics);
                    MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.b, false);
                    int iHashCode = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap map = composer2.o();
                    Modifier modifierC = ComposedModifierKt.c(composer2, modifierB);
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // A null composer2.k() stops composition here: ComposablesKt.b() runs, and
                    // then throw null raises a NullPointerException.
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    // When g() is true, function0 from ComposeUiNode.Companion.b is passed to E.
                    // Otherwise p() runs instead.
                    if (composer2.g()) {
                        composer2.E(function0);
                    } else {
                        composer2.p();
                    }
                    // The measure policy, the composition local map, the hash of composer2.m() and
                    // the composed modifier are each written through Updater with their
                    // ComposeUiNode.Companion entries. This happens before any content is
                    // composed.
                    Updater.d(composer2, measurePolicyD, ComposeUiNode.Companion.f);
                    Updater.d(composer2, map, ComposeUiNode.Companion.e);
                    Updater.a(composer2, iHashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer2, ComposeUiNode.Companion.h);
                    Updater.d(composer2, modifierC, ComposeUiNode.Companion.d_2);
                    // The content lambda is read from the state here during composition, so a new
                    // lambda stored in the MutableState is used the next time this body
                    // recomposes.
                    androidx.compose.foundation.text.modifiers.d.w(0, composer2, (Function2) state.getValue());
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor, used for kind 1 and the default kind. Kind 0 instances can come from
     * either constructor.
     */
    public ModalBottomSheetLayoutContent(Object obj, int i) {
        this.kind = i;
        this.$receiver = obj;
    }
}
