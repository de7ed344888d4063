/*
 * Tooltip content that reads the theme's tooltipBackground and tooltipText colors and passes them
 * to CancelAllTooltip, with fixed size constants and a computed arrow position. All four inputs
 * come from the constructor, so the position is fixed for each instance.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TooltipOffsetContent implements Function3 {
    public final float horizontalOffset;
    public final float verticalOffset;
    public final float rowWidth;
    public final float rowHeight;

    public TooltipOffsetContent(float horizontalOffset, float verticalOffset, float rowWidth, float rowHeight) {
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.rowWidth = rowWidth;
        this.rowHeight = rowHeight;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TooltipScope tooltipScope = (TooltipScope) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The TooltipScope is only null-checked; nothing else reads it.
        tooltipScope.getClass();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        AppTheme.INSTANCE.getClass();
        long background = AppTheme.getColors(composer).tooltipBackground;
        long textColor = AppTheme.getColors(composer).tooltipText;
        Dp.Companion dpCompanion = Dp.Companion;
        // For example, with rowWidth 200, offsets 12 and 4, and rowHeight 40, the position is 100
        // + 16 − 20 = 96.
        float offsetSum = horizontalOffset + verticalOffset;
        // Kept as a float so halving stays fractional; a width of 101 gives 50.5, not 50.
        float divisor = 2;
        // Arrow offset: centre of the row shifted by the summed offsets, minus half the height
        CancelAllOrdersRowKt.CancelAllTooltip(background, textColor, 10, 6, 8, 4,
                this.rowWidth / divisor + offsetSum - rowHeight / divisor, composer, 1797120);
        return Unit.INSTANCE;
    }
}
