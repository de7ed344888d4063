/*
 * Serves as an on-remeasured callback that writes the low 32 bits of each new packed IntSize into
 * a shared MutableIntState, so readers of that state see the latest measured height. Both mode
 * branches do identical work.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the lower 32 bits of each measured IntSize, which is the height, into widthState.
 */
public final class WidthStateUpdater implements Function1 {
    public final int mode;
    public final MutableIntState widthState;

    public WidthStateUpdater(MutableIntState widthState, int mode) {
        this.mode = mode;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        IntSize intSize = (IntSize) value;
        switch (mode) {
            case 0: {
                // lower 32 bits of the packed size
                int height = (int) (intSize.a & 0xffffffffL);
                // For a size packed as width 100 and height 40, this stores 40.
                widthState.h(height);
                return Unit.INSTANCE;
            }
            default: {
                int height = (int) (intSize.a & 0xffffffffL);
                widthState.h(height);
                return Unit.INSTANCE;
            }
        }
    }
}
