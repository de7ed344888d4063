/*
 * Writes a measured dimension into the shared MutableIntState, and the variant fixed at
 * construction chooses how: 0 keeps the largest height seen from an IntSize, 1 stores the width
 * taken from LayoutCoordinates.c(), and any other value stores the latest height.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeTracker implements Function1 {
    /**
     * Also fixes the expected argument type: IntSize for 0 and for other values, LayoutCoordinates
     * for 1. A mismatch throws ClassCastException.
     */
    public final int $variant;
    public final MutableIntState $sizeState;

    public SizeTracker(MutableIntState sizeState, int variant) {
        this.$variant = variant;
        this.$sizeState = sizeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        int variant = this.$variant;
        MutableIntState sizeState = this.$sizeState;
        switch (variant) {
            case 0:
                // keeps the largest height (low 32 bits of the packed size) seen so far
                sizeState.h(Math.max(sizeState.e(), (int) (((IntSize) o).a & 4294967295L)));
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) o;
                layoutCoordinates.getClass();
                // width is stored in the high 32 bits of the packed size
                sizeState.h((int) (layoutCoordinates.c() >> 32));
                return Unit.INSTANCE;
            default:
                // Unlike case 0 this overwrites the stored value, so the stored height can shrink.
                sizeState.h((int) (((IntSize) o).a & 4294967295L));
                return Unit.INSTANCE;
        }
    }
}
