/*
 * Two small Function1 bodies selected by $mode. Mode 0 is a graphics-layer block: it reads a Float
 * from the captured Animatable through e(), gets a scale pair from calculateScaleX and
 * calculateScaleY, passes their ratio to m and gives SheetTransformOrigin to M0. Any other mode
 * ignores its argument and returns S1(56) on the captured Density.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetGraphicsLambda implements Function1 {
    public final int $mode;
    public final Object target;

    public SheetGraphicsLambda(Object obj, int i) {
        this.$mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$mode) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Animatable animatable = (Animatable) this.target;
                float f = ModalBottomSheetKt.SheetPadding;
                float fFloatValue = ((Number) animatable.e()).floatValue();
                float f2 = ModalBottomSheetKt.calculateScaleX(graphicsLayerScope, fFloatValue);
                // The ratio is scaleX over scaleY; for example, 0.9 and 0.95 give about 0.947.
                float f3 = ModalBottomSheetKt.calculateScaleY(graphicsLayerScope, fFloatValue);
                // Falls back to 1 when the divisor is zero
                graphicsLayerScope.m(f3 == 0.0f ? 1.0f : f2 / f3);
                graphicsLayerScope.M0(ModalBottomSheetKt.SheetTransformOrigin);
                return Unit.INSTANCE;
            default:
                SheetState.Companion companion = SheetState.Companion;
                Dp.Companion dpCompanion = Dp.Companion;
                return ((Density) this.target).S1(56);
        }
    }
}
