/*
 * Draw callback for a canvas that paints a stroked arc in a fixed color from a fixed start angle,
 * with its sweep taken from a progress state. The color and start angle are set at construction.
 * The progress is read through the State on every draw, so each redraw uses the latest value.
 */
package ir.lantalor.app.presentation.profile.inputs;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
    public final long $color;
    public final float $startAngle;
    public final State<Float> $progress;
    
    public ProgressArcDrawer(long $color, float $startAngle, State<Float> $progress) {
        this.$color = $color;
        this.$startAngle = $startAngle;
        this.$progress = $progress;
    }
    
    @Override
    public java.lang.Object invoke(java.lang.Object p1) {
        invoke((androidx.compose.ui.graphics.drawscope.DrawScope) p1);
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@org.jetbrains.annotations.NotNull()
    androidx.compose.ui.graphics.drawscope.DrawScope $this$Canvas) {
        // nothing is drawn until there is some progress
        if (((Number) $progress.getValue()).floatValue() > 0.0F) {
            // Progress is read a second time and passed unscaled as the sweep. A progress of zero
            // or below never reaches this point.
            float sweep = ((Number) $progress.getValue()).floatValue();
            float strokeWidth = $this$Canvas.S1(2);
            // Only the width is taken from the draw scope. The other stroke settings come from the
            // fixed constructor arguments.
            Stroke stroke = new Stroke(strokeWidth, 0.0F, 0, 0, null, 30, null);
            DrawScope.H1($this$Canvas, $color, $startAngle, sweep, 0L, 0L, 0.0F, stroke, 880);
        }
    }
}
