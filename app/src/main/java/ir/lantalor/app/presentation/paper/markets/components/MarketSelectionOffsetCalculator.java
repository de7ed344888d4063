/*
 * Computes a horizontal IntOffset for the item at index. It reads the current int from widthState
 * through e() on each call, so the offset follows later changes to that state without rebuilding
 * this object.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;

public final class MarketSelectionOffsetCalculator implements Function1 {
    public final int index;
    public final float spacing;
    public final MutableIntState widthState;

    public MarketSelectionOffsetCalculator(int index, float spacing, MutableIntState widthState) {
        this.index = index;
        this.spacing = spacing;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object $this$offset) {
        ((Density) $this$offset).getClass();
        IntState widthState = this.widthState;
        // x goes into the upper 32 bits of the packed offset, y stays 0
        return IntOffset.a(((long) ((widthState.e() * this.index) + ((int) (widthState.e() * this.spacing)))) << 32);
    }
}
