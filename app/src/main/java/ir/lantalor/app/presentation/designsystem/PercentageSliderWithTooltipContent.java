/*
 * Keeps the arguments of a PercentageSliderWithTooltipKt.TooltipLabel call and, when invoked with
 * a composer, calls TooltipLabel again with the same range ends, text, track height and modifier.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the tooltip label with its captured arguments. */
public final class PercentageSliderWithTooltipContent implements Function2 {

    /**
     * Range ends and track height are passed through as stored; nothing here orders or bounds
     * them.
     */
    public final float rangeStart;
    public final float rangeEnd;
    public final String tooltipText;
    public final float trackHeight;
    public final Modifier sliderModifier;
    public final int changedFlags;

    public PercentageSliderWithTooltipContent(
            float rangeStart,
            float rangeEnd,
            String tooltipText,
            float trackHeight,
            Modifier sliderModifier,
            int changedFlags) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.tooltipText = tooltipText;
        this.trackHeight = trackHeight;
        this.sliderModifier = sliderModifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their low bit set before updateChangedFlags, so 0 goes in as 1 and
        // 4 as 5; the second invoke argument only has to be a Number.
        int tooltipText1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PercentageSliderWithTooltipKt.TooltipLabel(
                this.rangeStart,
                this.rangeEnd,
                this.tooltipText,
                this.trackHeight,
                this.sliderModifier,
                composer,
                tooltipText1);
        return Unit.INSTANCE;
    }
}
