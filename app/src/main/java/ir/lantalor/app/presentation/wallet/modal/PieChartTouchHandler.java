/*
 * Handles a tap on the pie chart ring. It measures the tap's distance from center and ignores taps
 * outside a band of hitSlop on either side of radius. Accepted taps are turned into an angle
 * measured clockwise from twelve o'clock. Slices are then walked, accumulating each slice's
 * percent-based sweep, until one range contains that angle. On a hit it writes the tap position,
 * the item and true into tappedOffset, selectedItem and selectedFlag; a miss leaves all state
 * unchanged.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import ir.lantalor.app.domain.model.wallet.PieChartItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PieChartTouchHandler implements Function1 {

    // ── Capture inventory ─────────────────────────────────────────────────────────
    public final PointerInputScope density;
    public final float             hitSlop;
    public final List              slices;
    public final MutableState      center;
    public final MutableFloatState radius;
    public final MutableState      tappedOffset;
    public final MutableState      selectedItem;
    public final MutableState      selectedFlag;

    public PieChartTouchHandler(PointerInputScope density, float hitSlop, List list, MutableState mutableState, MutableFloatState mutableFloatState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.density = density;
        this.hitSlop = hitSlop;
        this.slices = list;
        this.center = mutableState;
        this.radius = mutableFloatState;
        this.tappedOffset = mutableState2;
        this.selectedItem = mutableState3;
        this.selectedFlag = mutableState4;
    }

    @Override
    public final Object invoke(Object p0) {
        long position = ((Offset) p0).a;
        // An Offset packs the float bits of x in its high 32 bits and y in its low 32 bits. Both
        // the tap and center are unpacked this way before subtracting.
        float dx = Float.intBitsToFloat((int) (position >> 32))
                - Float.intBitsToFloat((int) (((Offset) this.center.getValue()).a >> 32));
        float dy = Float.intBitsToFloat((int) (position & 0xffffffffL))
                - Float.intBitsToFloat((int) (((Offset) this.center.getValue()).a & 0xffffffffL));
        float distance = (float) Math.sqrt((dy * dy) + (dx * dx));
        // Only touches on the ring (radius ± hit slop) select a slice
        float innerLimit = this.radius.a() - this.density.S1(this.hitSlop);
        float outerLimit = this.density.S1(this.hitSlop) + this.radius.a();
        if (!(innerLimit <= distance && distance <= outerLimit)) {
            return Unit.INSTANCE;
        }
        List list = this.slices;
        // atan2 returns -180 to 180 with 0 pointing right and angles growing clockwise on screen.
        // Adding 90 puts twelve o'clock at 0, and adding 360 before % 360 keeps the result
        // non-negative. For example, a tap straight above centre gives atan2 = -90, so the angle
        // is (-90+90+360)%360 = 0.
        float angle = ((float) Math.toDegrees(Math.atan2((double) dy, (double) dx)) + 90.0f + 360.0f) % 360.0f;
        Iterator it = list.iterator();
        float f = 0.0f;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PieChartItem pieChartItem = (PieChartItem) it.next();
            float sweep = pieChartItem.percent * 3.6f;
            // Ranges here start at 0 and include no separator offset, so the gap drawn at the
            // start of each slice counts as part of that slice. Both ends are inclusive, so on a
            // shared boundary the earlier slice wins.
            if (angle >= f && angle <= f + sweep) {
                this.tappedOffset.setValue(Offset.a(position));
                this.selectedItem.setValue(pieChartItem);
                this.selectedFlag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            f += sweep;
        }
        // When no range holds the angle, for example when percents sum to less than 100, the tap
        // is dropped.
        return Unit.INSTANCE;
    }
}
