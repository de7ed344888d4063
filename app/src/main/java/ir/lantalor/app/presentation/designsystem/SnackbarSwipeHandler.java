/*
 * Serves two roles chosen by kind. With kind 0 it judges swipe-to-dismiss values for a
 * SnackbarData. Otherwise it reads a State holding a number and passes it, shifted, to a
 * GraphicsLayerScope.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.material.DismissValue;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnackbarSwipeHandler implements Function1 {
    public final int kind;
    public final Object target;

    public SnackbarSwipeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // Dismisses the snackbar once it has been swiped away in either direction
                SnackbarData snackbarData = (SnackbarData) this.target;
                DismissValue it2 = (DismissValue) it;
                it2.getClass();
                boolean z = it2 == DismissValue.DismissedToStart || it2 == DismissValue.DismissedToEnd;
                if (z) {
                    snackbarData.dismiss();
                }
                // The result reports whether the value counted as dismissed. Any other
                // DismissValue returns false without calling dismiss.
                return Boolean.valueOf(z);
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) it;
                graphicsLayerScope.getClass();
                // The state value is shifted by -120 before reaching graphicsLayerScope.l, so a
                // state of 200 passes 80 and a state of 0 passes -120.
                graphicsLayerScope.l(((Number) ((State) this.target).getValue()).floatValue() + (-120.0f));
                return Unit.INSTANCE;
        }
    }
}
