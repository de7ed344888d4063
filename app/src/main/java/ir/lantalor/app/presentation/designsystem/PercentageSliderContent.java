/*
 * Calls one of two slider composables again with a fixed scope, progress and tooltip value. Mode 0
 * calls PercentageSliderWithTooltipKt.SliderTooltip, while mode 1 and every other mode call
 * SliderThumb. In each branch the Integer argument is only unboxed, and the flags come from the
 * stored changedFlags.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentageSliderContent implements Function2 {
    // Selects which slider part is recomposed
    public final int mode;

    public final BoxScope scope;
    public final float progress;
    /**
     * tooltipValue is a long passed unchanged to both SliderTooltip and SliderThumb.
     */
    public final long tooltipValue;
    public final int changedFlags;

    public PercentageSliderContent(BoxScope scope, float progress, long tooltipValue, int changedFlags, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.progress = progress;
        this.tooltipValue = tooltipValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedFlags is OR-ed with 1 before RecomposeScopeImplKt.a, so a stored 4 is
                // passed as RecomposeScopeImplKt.a(5); the other branches do the same.
                int flags = RecomposeScopeImplKt.a(changedFlags | 1);
                PercentageSliderWithTooltipKt.SliderTooltip(scope, progress, tooltipValue, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.a(changedFlags | 1);
                PercentageSliderWithTooltipKt.SliderThumb(scope, progress, tooltipValue, composer2, flags2);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 lands here and calls SliderThumb exactly as mode 1 does.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.a(changedFlags | 1);
                PercentageSliderWithTooltipKt.SliderThumb(scope, progress, tooltipValue, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
