/*
 * Stores the arguments of one PercentageSliderWithTooltip call and replays it with the Composer
 * given to invoke. Value changes are reported through the stored Function1. Because the fields are
 * final, the replay always uses the value captured at construction.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PercentageSliderWithTooltipContent2 implements Function2 {
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final boolean $showTooltip;
    public final float $value;
    /**
     * The change mask from construction. Bit 0 is set on every replay.
     */
    public final int $$changed;
    public final boolean $enabled;

    public PercentageSliderWithTooltipContent2(float value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean showTooltip, int changed) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$showTooltip = showTooltip;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is ignored. The mask comes only from $$changed | 1.
        PercentageSliderWithTooltipKt.PercentageSliderWithTooltip(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$showTooltip, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
