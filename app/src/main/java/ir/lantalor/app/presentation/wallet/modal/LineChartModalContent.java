/*
 * Keeps the twelve arguments of one LineChartModal call and, whenever it is invoked, makes that
 * call again with the same values. The Composer is taken from the first argument, and the change
 * flags are computed inside invoke. Nothing is mutated, so repeated invocations pass identical
 * arguments.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry that calls LineChartModal again with the arguments captured at construction.
 * Every variant value leads to the same call, so a new variant needs its own case to behave
 * differently.
 */
public final class LineChartModalContent implements Function2 {
    /**
     * Set from the last constructor parameter, not the first.
     */
    public final int variant;
    public final Integer decimals;
    public final float chartHeight;
    public final boolean showBalance;
    public final Modifier modifier;
    /**
     * The reference is kept as given and forwarded as is; no copy is made here.
     */
    public final List chartData;
    /**
     * Colours are held as packed long values, the form in which LineChartModal receives them.
     */
    public final long lineColor;
    public final long pointColor;
    public final long gridColor;
    public final long textColor;
    public final float strokeWidth;
    public final float gridStrokeWidth;
    public final float labelSpacing;

    public LineChartModalContent(Integer decimals, float chartHeight, boolean showBalance, Modifier modifier, List chartData, long lineColor, long pointColor, long gridColor, long textColor, float strokeWidth, float gridStrokeWidth, float labelSpacing, int changed, int variant) {
        this.variant = variant;
        this.decimals = decimals;
        this.chartHeight = chartHeight;
        this.showBalance = showBalance;
        this.modifier = modifier;
        this.chartData = chartData;
        this.lineColor = lineColor;
        this.pointColor = pointColor;
        this.gridColor = gridColor;
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        this.gridStrokeWidth = gridStrokeWidth;
        this.labelSpacing = labelSpacing;
    }

    /**
     * The first argument must be a Composer, since it is cast without a check; the second argument
     * is not read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags passed on are built from a fixed value on each call.
        int changed = RecomposeScopeImplKt.a(3073);
        // Both branches pass the fields in constructor order, followed by the Composer and the
        // computed flags, and return Unit.
        switch (this.variant) {
            case 0:
                LineChartModalKt.LineChartModal(this.decimals, this.chartHeight, this.showBalance, this.modifier, this.chartData, this.lineColor, this.pointColor, this.gridColor, this.textColor, this.strokeWidth, this.gridStrokeWidth, this.labelSpacing, (Composer) obj, changed);
                return Unit.INSTANCE;
            default:
                LineChartModalKt.LineChartModal(this.decimals, this.chartHeight, this.showBalance, this.modifier, this.chartData, this.lineColor, this.pointColor, this.gridColor, this.textColor, this.strokeWidth, this.gridStrokeWidth, this.labelSpacing, (Composer) obj, changed);
                return Unit.INSTANCE;
        }
    }
}
