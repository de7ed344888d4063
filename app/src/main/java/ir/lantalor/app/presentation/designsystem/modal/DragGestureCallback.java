/*
 * Holds one of three zero-argument callbacks for the drag gesture code, chosen by kind. The target
 * field is cast to whatever that kind expects: a DragGestureNode for kinds 0 and 1, a Density
 * otherwise.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

public final class DragGestureCallback implements Function0 {
    public final int kind;
    public final Object target;

    public DragGestureCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SendChannel sendChannel = ((DragGestureNode) this.target).channel;
                if (sendChannel != null) {
                    // Kind 0 posts DragCancelled to the node's channel and does nothing if the
                    // channel was never created. The send result is passed to ChannelResult.a and
                    // is not otherwise checked.
                    ChannelResult.a(sendChannel.u(DragEvent.DragCancelled.INSTANCE));
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 answers the negation of the node's startDragImmediately.
                return Boolean.valueOf(!((DragGestureNode) this.target).startDragImmediately());
            default:
                return ((Density) this.target).S1(125);
        }
    }
}
