package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentageSliderWithTooltipLambda implements Function2 {
    public final int $kind;
    public final boolean $enabled;
    public final float $value;
    public final float $min;
    public final float $max;
    public final int $changedFlags;

    /**
     * kind is the last constructor argument and only picks the switch branch.
     */
    public PercentageSliderWithTooltipLambda(boolean enabled, float value, float min, float max, int changedFlags, int kind) {
        this.$kind = kind;
        this.$enabled = enabled;
        this.$value = value;
        this.$min = min;
        this.$max = max;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical ThumbTooltip call, so every kind value, unknown ones
        // included, behaves the same. Each branch forces bit 0 of changedFlags on.
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PercentageSliderWithTooltipKt.ThumbTooltip(this.$enabled, this.$value, this.$min, this.$max, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PercentageSliderWithTooltipKt.ThumbTooltip(this.$enabled, this.$value, this.$min, this.$max, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
