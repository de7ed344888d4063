/*
 * Handles the start of a drag after slop is crossed. It receives the first change, the change that
 * crossed slop, and the slop offset. If the node's canDrag accepts the first change, it makes sure
 * the node is consuming events, feeds the velocity tracker and posts a DragStarted event on the
 * node's channel. When canDrag returns false, nothing at all happens.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

public final class DragStartHandler implements Function3 {
    public final DragGestureNode $node;
    public final VelocityTracker $velocityTracker;

    public DragStartHandler(DragGestureNode dragGestureNode, VelocityTracker velocityTracker) {
        this.$node = dragGestureNode;
        this.$velocityTracker = velocityTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        PointerInputChange pointerInputChange2 = (PointerInputChange) obj2;
        long slop = ((Offset) obj3).a;
        if (((Boolean) this.$node.canDrag.invoke(pointerInputChange)).booleanValue()) {
            long position = pointerInputChange2.c;
            // The channel is created lazily with a capacity of Integer.MAX_VALUE, and the
            // listening coroutine is launched only once. isListeningForEvents is set before the
            // launch, so later drag starts reuse the same consumer instead of launching another.
            if (!this.$node.isListeningForEvents) {
                if (this.$node.channel == null) {
                    this.$node.channel = ChannelKt.a(Integer.MAX_VALUE, 6, null);
                }
                this.$node.isListeningForEvents = true;
                BuildersKt.c(this.$node.x2(), null, null, new DragGestureNode$startListeningForEvents$1(this.$node, null), 3);
            }
            // The first change is the one fed to the tracker, not the slop-crossing change.
            VelocityTrackerKt.a(this.$velocityTracker, pointerInputChange);
            // The reported start position combines the slop-crossing change's position with the
            // slop offset.
            long startPosition = Offset.i(position, slop);
            SendChannel sendChannel = this.$node.channel;
            if (sendChannel != null) {
                ChannelResult.a(sendChannel.u(new DragEvent.DragStarted(startPosition, null)));
            }
        }
        return Unit.INSTANCE;
    }
}
