/*
 * Replays a SliderThumb call for a stored value and maximum with the Composer given to invoke. The
 * change mask is fixed and does not depend on either argument.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentageSliderPreviewContent implements Function2 {
    public final float $value;
    public final float $maxValue;

    public PercentageSliderPreviewContent(int changed, float value, float maxValue) {
        this.$value = value;
        this.$maxValue = maxValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The fixed 49 goes through updateChangedFlags. The caller's changed integer is neither
        // stored nor read.
        PercentageSliderWithTooltipKt.SliderThumb(this.$value, this.$maxValue, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
