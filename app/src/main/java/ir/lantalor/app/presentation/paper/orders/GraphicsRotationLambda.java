/*
 * Serves two callbacks from one Function1 class, chosen by mode. Mode 0 treats target as an
 * Animatable and passes its current value to the graphics layer; any other mode treats target as a
 * Function2 fed two floats taken from LayoutCoordinates. RotatingRefreshRowContent builds it with
 * mode 0.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GraphicsRotationLambda implements Function1 {
    public final int mode;
    public final Object target;

    public GraphicsRotationLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                Animatable rotation = (Animatable) this.target;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) value;
                graphicsLayerScope.getClass();
                // The remainder keeps the angle's magnitude below 360: a value of 725 gives 5,
                // while -30 stays -30 because Java's float remainder keeps the dividend's sign.
                graphicsLayerScope.l(((Number) rotation.e()).floatValue() % 360.0f);
                return Unit.INSTANCE;
            }
            default: {
                Function2 onSize = (Function2) this.target;
                LayoutCoordinates coordinates = (LayoutCoordinates) value;
                coordinates.getClass();
                // passes the x position in the root and the width of the node
                onSize.invoke(Float.intBitsToFloat((int) (LayoutCoordinatesKt.d(coordinates) >> 32)), (float) (int) (coordinates.c() >> 32));
                return Unit.INSTANCE;
            }
        }
    }
}
