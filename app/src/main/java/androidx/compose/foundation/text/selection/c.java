/*
 * Four one-argument callbacks that share three captured objects and a flag, with the id picking
 * the branch. Id 0 draws a handle bitmap through a blend-mode filter while a visibility function
 * returns true, and mirrors it when the flag is set. Id 1 sets values computed by
 * WideNavigationRailKt and a transform origin on a graphics layer while an animated value is
 * positive. Id 2 records a worker's stop reason and, when asked, passes a string onward. Any other
 * id maps a double onto the range of a float state. Each constructor decides which slot holds
 * which type, and each branch casts without checking.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.WorkerWrapper;

import app.util.ValueUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda body; the id passed to the constructor picks the branch.
public final class c implements Function1 {
    /**
     * 0 for drawing, 1 for the rail layer, 2 for the worker, and any other value for the double
     * mapping.
     */
    public final int a_4;
    public final Object c;
    /**
     * Mirrors the bitmap for id 0, moves the origin x to 1 for id 1, enables the string call for
     * id 2, and enables the mapping for the other ids.
     */
    public final boolean b;
    public final Object d;
    public final Object e;

    /**
     * Fixes id 1, with the animatable in c, the rail state in d and the predictive-back state in
     * e.
     */
    public c(Animatable animatable, ModalWideNavigationRailState modalWideNavigationRailState, RailPredictiveBackState railPredictiveBackState, boolean z) {
        this.a_4 = 1;
        this.c = animatable;
        this.d = modalWideNavigationRailState;
        this.e = railPredictiveBackState;
        this.b = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.a_4;
        Object obj2 = this.e;
        boolean z = this.b;
        Object obj3 = this.d;
        Object obj4 = this.c;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj4;
                ImageBitmap imageBitmap = (ImageBitmap) obj3;
                BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj2;
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                // Runs before the visibility check, so it happens even while the handle is hidden.
                contentDrawScope.q2();
                // The visibility function must return a non-null Boolean, or unboxing throws.
                if (((Boolean) function0.invoke()).booleanValue()) {
                    if (z) {
                        long center = contentDrawScope.e2();
                        CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.V1();
                        long previousSize = drawContext.e();
                        // The size read before this call is passed to ValueUtils.drawWithContext
                        // in the finally block, which runs even when drawing the bitmap throws.
                        drawContext.a().q();
                        try {
                            // Mirror the handle horizontally around its center.
                            drawContext.a.g(-1.0f, 1.0f, center);
                            DrawScope.e0(contentDrawScope, imageBitmap, 0L, 0.0f, blendModeColorFilter, 0, 46);
                        } finally {
                            ValueUtils.drawWithContext(drawContext, previousSize);
                        }
                    } else {
                        DrawScope.e0(contentDrawScope, imageBitmap, 0L, 0.0f, blendModeColorFilter, 0, 46);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Animatable animatable = (Animatable) obj4;
                ModalWideNavigationRailState modalWideNavigationRailState = (ModalWideNavigationRailState) obj3;
                RailPredictiveBackState railPredictiveBackState = (RailPredictiveBackState) obj2;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                float f = WideNavigationRailKt.a;
                float floatValue = ((Number) animatable.e()).floatValue();
                // Nothing is set while the animated value is 0 or less.
                if (floatValue > 0.0f) {
                    float railOffset = ((SnapshotMutableFloatStateImpl) modalWideNavigationRailState.c.j).a();
                    float intBitsToFloat = Float.intBitsToFloat((int) (graphicsLayerScope.e() >> 32));
                    // A NaN offset, a NaN width or a zero width skips every update, leaving the
                    // layer unchanged.
                    if (!Float.isNaN(railOffset) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                        float horizontalScale = WideNavigationRailKt.d(graphicsLayerScope, floatValue, ((Boolean) ((SnapshotMutableStateImpl) railPredictiveBackState.a).getValue()).booleanValue());
                        graphicsLayerScope.g(horizontalScale);
                        float verticalScale = WideNavigationRailKt.e(graphicsLayerScope, floatValue);
                        graphicsLayerScope.m(verticalScale);
                        // The origin x is 1 when the flag is set and 0 otherwise, and y is fixed
                        // at the vertical middle (0.5).
                        float f2 = 1.0f;
                        if (!z) {
                            f2 = 0.0f;
                        }
                        graphicsLayerScope.M0(TransformOriginKt.a(f2, 0.5f));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ListenableWorker listenableWorker = (ListenableWorker) obj4;
                String str = (String) obj3;
                WorkerWrapper workerWrapper = (WorkerWrapper) obj2;
                Throwable th = (Throwable) obj;
                if (th instanceof WorkerStoppedException) {
                    int reason = ((WorkerStoppedException) th).getReason();
                    // The reason is stored only if the value still equals -256, so a reason
                    // recorded earlier is never replaced by a later stop.
                    listenableWorker.c.compareAndSet(-256, reason);
                }
                // Requires both the flag and a non-null string; otherwise only the stop reason is
                // handled.
                if (z && str != null) {
                    workerWrapper.f.n.b(workerWrapper.a_4.hashCode(), str);
                }
                return Unit.INSTANCE;
            default:
                MutableDoubleState mutableDoubleState = (MutableDoubleState) obj4;
                MutableFloatState mutableFloatState = (MutableFloatState) obj3;
                MutableDoubleState mutableDoubleState2 = (MutableDoubleState) obj2;
                double doubleValue = ((Double) obj).doubleValue();
                // When the first double state is 0 or the flag is false, the result is half the
                // float state, a Float, and the division below is skipped. Otherwise the result is
                // a Double equal to f - ((x - second) / first) * f. For example, with f 100,
                // second 10, first 40 and x 20, this gives 100 - 0.25 * 100 = 75.0.
                return mutableDoubleState.c() == 0.0d || !z ? (Object) Float.valueOf(mutableFloatState.a() / 2) : Double.valueOf(mutableFloatState.a() - ((doubleValue - mutableDoubleState2.c()) / mutableDoubleState.c()) * mutableFloatState.a());
        }
    }

    /**
     * The argument order differs from the field order: obj goes to c, obj2 to d and obj3 to e,
     * while the flag comes last.
     */
    public c(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.a_4 = i;
        this.c = obj;
        this.b = z;
        this.d = obj2;
        this.e = obj3;
    }

    /**
     * Fixes id 3, the double mapping: the first double state is the divisor and the second is
     * subtracted from the input.
     */
    public c(boolean z, MutableDoubleState mutableDoubleState, MutableFloatState mutableFloatState, MutableDoubleState mutableDoubleState2) {
        this.a_4 = 3;
        this.b = z;
        this.c = mutableDoubleState;
        this.d = mutableFloatState;
        this.e = mutableDoubleState2;
    }
}
