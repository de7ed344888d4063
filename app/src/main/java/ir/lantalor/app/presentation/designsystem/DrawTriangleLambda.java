/*
 * Draws a speech-bubble shape on a DrawScope in the captured color. First comes a rounded
 * rectangle across the full width and the canvas height minus the arrow length, then a triangular
 * pointer below its bottom center. Every captured float goes through scope.S1 before use. All
 * positions come from the packed value returned by scope.e().
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawTriangleLambda implements Function1 {
    public final long $color;
    public final float $paddingHorizontal;
    public final float $tooltipSpacing;
    public final float $tooltipMaxWidth;
    public final float $tooltipWidth;
    public final float $tooltipHeight;

    public DrawTriangleLambda(float tooltipSpacing, float tooltipMaxWidth, float tooltipWidth, float paddingHorizontal, float tooltipHeight, long color) {
        this.$tooltipSpacing = tooltipSpacing;
        this.$tooltipMaxWidth = tooltipMaxWidth;
        this.$tooltipWidth = tooltipWidth;
        this.$paddingHorizontal = paddingHorizontal;
        this.$tooltipHeight = tooltipHeight;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        // The low 32 bits of e() are reinterpreted as a float, and the code treats that half as
        // the canvas height.
        float canvasHeight = Float.intBitsToFloat((int) (scope.e() & 0xFFFFFFFFL));
        float spacing = this.$tooltipSpacing;
        // The arrow length is taken off the bottom: for example, a height of 100 with S1(spacing)
        // of 10 gives a 90-high body and leaves 10 for the pointer, since tipY becomes 90 + 10.
        float bodyHeight = canvasHeight - scope.S1(spacing);
        float cornerRadius = scope.S1(this.$tooltipMaxWidth);
        float halfBase = scope.S1(this.$tooltipWidth) / 2.0f;
        float tipLength = scope.S1(spacing);
        float baseInset = scope.S1(this.$paddingHorizontal);
        float tipRounding = scope.S1(this.$tooltipHeight);
        // same radius packed for both axes
        long radius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL;
        CornerRadius.Companion cornerCompanion = CornerRadius.b;
        // full width, height without the arrow
        long bodySize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.e() >> 32))) << 32
                | 0xFFFFFFFFL & Float.floatToRawIntBits(bodyHeight);
        Size.Companion sizeCompanion = Size.b;
        long color = this.$color;
        DrawScope.N0(scope, color, 0L, bodySize, radius, null, 242);
        float centerX = Float.intBitsToFloat((int) (scope.e() >> 32)) / 2.0f;
        // The base starts baseInset above the body's bottom edge, so the pointer overlaps the
        // rectangle; with bodyHeight 90 and an inset of 4, the base sits at y 86 and the tip at
        // 100.
        float baseY = bodyHeight - baseInset;
        float tipY = bodyHeight + tipLength;
        AndroidPath path = AndroidPath_androidKt.a();
        // With a width of 200, centerX is 100 and a halfBase of 8 puts the base ends at x 92 and
        // 108. The next point sits tipRounding right of center and tipRounding above tipY. j
        // receives a point tipRounding below tipY and one mirrored left of center. close() then
        // joins back to the first point.
        path.a(centerX - halfBase, baseY);
        path.c(halfBase + centerX, baseY);
        float curveY = tipY - tipRounding;
        path.c(centerX + tipRounding, curveY);
        path.j(centerX, tipY + tipRounding, centerX - tipRounding, curveY);
        path.close();
        DrawScope.M(scope, path, color, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
