/*
 * Holds three one-argument callbacks for the modal sheet's drag and drawing code, picked by kind.
 * The fields first and second carry what each kind needs. Kind 0 forwards a drag delta to the
 * draggable node's drag helper. Kind 1 ends a drag by measuring the velocity, resetting the
 * tracker and posting DragStopped. The default kind sets the sheet's graphics-layer scale and
 * transform origin from the back progress held in an Animatable.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.DefaultVelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Velocity;
import androidx.compose.ui.unit.VelocityKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

public final class ModalSheetEffectLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ModalSheetEffectLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;

        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                // For kind 0, first is the DragScope, second is the DraggableNode and the argument
                // is the DragDelta. The result of DraggableNode$drag$2.f is returned as is.
                return DraggableNode$drag$2.f((DragScope) obj2, (DraggableNode) obj3, (DragEvent.DragDelta) obj);
            case 1:
                VelocityTracker velocityTracker = (VelocityTracker) obj2;
                DragGestureNode dragGestureNode = (DragGestureNode) obj3;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // The final change is added before the velocity is read, so the last movement
                // counts.
                VelocityTrackerKt.a(velocityTracker, pointerInputChange);
                // One value, named maxVelocity, is read from the ViewConfiguration composition
                // local through the node. It is passed as both components to velocityTracker.a.
                float maxVelocity = ((ViewConfiguration) CompositionLocalConsumerModifierNodeKt.a(dragGestureNode, CompositionLocalsKt.s)).e();
                long velocity = velocityTracker.a(VelocityKt.a(maxVelocity, maxVelocity));
                // Reset the tracker so the next gesture starts fresh
                DefaultVelocityTracker defaultVelocityTracker = velocityTracker.a;
                VelocityTracker1D xTracker = defaultVelocityTracker.a;
                ArraysKt.y(null, xTracker.d);
                xTracker.e = 0;
                VelocityTracker1D yTracker = defaultVelocityTracker.b;
                ArraysKt.y(null, yTracker.d);
                yTracker.e = 0;
                defaultVelocityTracker.c = 0L;
                // The velocity is computed and the tracker reset even when no channel exists; only
                // the send is skipped.
                SendChannel sendChannel = dragGestureNode.channel;
                if (sendChannel != null) {
                    // NaN components are reported as zero
                    long stopVelocity = VelocityKt.a(Float.isNaN(Velocity.c(velocity)) ? 0.0f : Velocity.c(velocity),
                            !Float.isNaN(Velocity.d(velocity)) ? Velocity.d(velocity) : 0.0f);
                    // Example: a computed velocity of (NaN, 1200) is sent as (0, 1200).
                    ChannelResult.a(sendChannel.u(new DragEvent.DragStopped(stopVelocity, null)));
                }
                return Unit.INSTANCE;
            default:
                // For the default kind, first is the SheetState, second is the Animatable holding
                // progress, and the argument is the GraphicsLayerScope.
                SheetState sheetState = (SheetState) obj2;
                Animatable animatable = (Animatable) obj3;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                float offset = ((SnapshotMutableFloatStateImpl) sheetState.anchoredDraggableState.offsetState).a();
                // The low 32 bits of the packed long from e() are reinterpreted as a float and
                // used as the height.
                float height = Float.intBitsToFloat((int) (graphicsLayerScope.e() & 4294967295L));
                // Nothing changes while the offset is NaN or the height is NaN or zero. This also
                // keeps the division below from dividing by zero.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0f) {
                    float progress = ((Number) animatable.e()).floatValue();
                    graphicsLayerScope.g(ModalBottomSheetKt.calculatePredictiveBackScaleX(graphicsLayerScope, progress));
                    graphicsLayerScope.m(ModalBottomSheetKt.calculatePredictiveBackScaleY(graphicsLayerScope, progress));
                    // The pivot sits at the horizontal center and vertically at (offset + height)
                    // / height. Example: an offset of 200 and a height of 800 give 1000 / 800 =
                    // 1.25.
                    graphicsLayerScope.M0(TransformOriginKt.a(0.5f, (offset + height) / height));
                }
                return Unit.INSTANCE;
        }
    }
}
