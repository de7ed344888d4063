/*
 * Writes the upper 32 bits of a LayoutCoordinates c() value into a MutableIntState through h. Kind
 * 1 runs the same body as kind 0.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidthMeasureListener implements Function1 {

    // Selects which of the two handler bodies runs.
    public final int kind;
    public final MutableIntState widthState;

    public WidthMeasureListener(MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.widthState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                coordinates.getClass();
                // The shift keeps the high half of the long; for a value of 0x0000012C000000C8 the
                // int written is 300.
                this.widthState.h((int) (coordinates.c() >> 32));
                return Unit.INSTANCE;
            default:
                LayoutCoordinates coordinates2 = (LayoutCoordinates) obj;
                coordinates2.getClass();
                this.widthState.h((int) (coordinates2.c() >> 32));
                return Unit.INSTANCE;
        }
    }
}
