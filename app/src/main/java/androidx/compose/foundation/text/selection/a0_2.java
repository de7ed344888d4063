/*
 * Implements a one-argument function whose behavior depends on the stored id and captured object.
 * Id 0 places every child of a list at the origin. Id 1 passes a pointer change's c value to a
 * mouse observer and calls a() on the change when c returns true. Id 2 derives a rectangle from a
 * text field's selection and coordinates. Any other id returns the Offset produced by a captured
 * supplier. Each branch casts its captured object without checking it, so an object whose type
 * does not match the id throws ClassCastException.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda body; the id passed to the constructor picks the branch.
public final class a0_2 implements Function1 {
    /**
     * Any id other than 0, 1 or 2 reaches the default branch.
     */
    public final int a;
    /**
     * A list of placeables for id 0, a mouse observer for 1, a selection manager for 2, and a
     * no-argument function for every other id.
     */
    public final Object b;

    public a0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.a;
        Object obj2 = this.b;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj2;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                SimpleLayoutKt$SimpleLayout$1$1 simpleLayoutPolicy = SimpleLayoutKt$SimpleLayout$1$1.a;
                int size = arrayList.size();
                // Each child is placed at (0, 0), so all children overlap at the layout origin; an
                // empty list places nothing.
                for (int i2 = 0; i2 < size; i2++) {
                    Placeable.PlacementScope.v(placementScope, (Placeable) arrayList.get(i2), 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                MouseSelectionObserver mouseSelectionObserver = (MouseSelectionObserver) obj2;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // The change's a() is called only when the observer accepts the change's c value;
                // otherwise the change is left untouched.
                if (mouseSelectionObserver.c(pointerInputChange.c)) {
                    pointerInputChange.a();
                }
                return Unit.INSTANCE;
            case 2:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) obj2;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Rect rect = textFieldSelectionManager.p();
                LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                // A missing text field state and missing coordinates both lead to null here.
                LayoutCoordinates fieldCoordinates = legacyTextFieldState != null ? legacyTextFieldState.c() : null;
                if (fieldCoordinates != null) {
                    return TextContextMenuToolbarHandlerModifierKt.b(rect, fieldCoordinates, layoutCoordinates);
                }
                // The caller receives null instead of a rectangle when the field has no
                // coordinates.
                return null;
            default:
                // The supplier must return an Offset or null; any other type fails the cast.
                return (Offset) ((Function0) obj2).invoke();
        }
    }
}
