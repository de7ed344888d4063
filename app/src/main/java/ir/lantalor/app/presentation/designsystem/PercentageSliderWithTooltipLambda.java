/*
 * Calls ThumbTooltip with the captured visibility, value, alpha and horizontal offset. It passes
 * along the Composer it is invoked with, plus the captured flags after
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentageSliderWithTooltipLambda implements Function2 {
    public final int $kind;
    public final boolean $visible;
    public final float $value;
    public final float $alpha;
    public final float $offsetX;
    /**
     * changedFlags is stored as given, and bit 0 is added only at call time, so 4 is sent as 5.
     */
    public final int $changedFlags;

    /**
     * value, alpha and offsetX are all float and reach ThumbTooltip in this order, so a swap in
     * this constructor or in the call would compile unnoticed.
     */
    public PercentageSliderWithTooltipLambda(boolean visible, float value, float alpha, float offsetX, int changedFlags, int kind) {
        this.$kind = kind;
        this.$visible = visible;
        this.$value = value;
        this.$alpha = alpha;
        this.$offsetX = offsetX;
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
                PercentageSliderWithTooltipKt.ThumbTooltip(this.$visible, this.$value, this.$alpha, this.$offsetX, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PercentageSliderWithTooltipKt.ThumbTooltip(this.$visible, this.$value, this.$alpha, this.$offsetX, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
