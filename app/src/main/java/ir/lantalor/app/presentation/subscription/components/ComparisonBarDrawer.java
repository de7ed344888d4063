/*
 * Draw callback that paints one vertical rounded bar for each entry of colors, laid out as
 * equal-width columns across the canvas. The column width is computed from the number of items,
 * while the loop runs over colors. Each bar spans the full height read from the canvas and is
 * mirrored for right-to-left layouts. Top and bottom corner radii are set separately.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ComparisonBarDrawer implements Function1 {
    /**
     * Converted with S1 the same way as edgePadding and cellSpacing before it reaches the
     * RoundRect.
     */
    public final float topCornerRadius;
    public final float bottomCornerRadius;
    public final List items;
    public final ArrayList colors;

    public ComparisonBarDrawer(float topCornerRadius, float bottomCornerRadius, List items, ArrayList colors) {
        this.topCornerRadius = topCornerRadius;
        this.bottomCornerRadius = bottomCornerRadius;
        this.items = items;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope canvas = (DrawScope) obj;
        float edge = canvas.S1(SubscriptionPlansComparisonKt.edgePadding);
        float gap = canvas.S1(SubscriptionPlansComparisonKt.cellSpacing);
        float topCornerPx = canvas.S1(this.topCornerRadius);
        float bottomCornerPx = canvas.S1(this.bottomCornerRadius);
        List items = this.items;
        // With n items there are n - 1 gaps between columns, plus an edge margin on each side.
        float totalGap = (items.size() - 1) * gap;
        // Example: a width of 360 from the high 32 bits of e(), edge 16, gap 8 and three items
        // give (360 - 32 - 16) / 3 = 104 per column.
        float itemWidth = (Float.intBitsToFloat((int) (canvas.e() >> 32)) - 2 * edge - totalGap) / items.size();
        if (itemWidth < 0.0f) {
            itemWidth = 0.0f;
        }
        // Each bar is widened by half a gap on both sides, so neighbouring bars meet exactly: with
        // the numbers above, the first two bars span 12 to 124 and 124 to 236.
        float halfGap = gap / 2.0f;
        ArrayList colors = this.colors;
        int size = colors.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = colors.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.h0();
                throw null;
            }
            long color = ((Color) item).a;
            // index counts bars from the start edge, so the example offsets are 0, 112 and 224.
            float offset = (itemWidth + gap) * index;
            float x;
            // Right-to-left layout measures from the far edge, so indices 0, 1 and 2 give x values
            // 240, 128 and 16 instead of 16, 128 and 240.
            if (canvas.getLayoutDirection() == LayoutDirection.Rtl) {
                x = Float.intBitsToFloat((int) (canvas.e() >> 32)) - edge - itemWidth - offset;
            } else {
                x = edge + offset;
            }
            AndroidPath barPath = AndroidPath_androidKt.a();
            // corner radii are packed as x in the high and y in the low 32 bits
            Path.u(barPath,
                    new RoundRect(x - halfGap, 0.0f, x + itemWidth + halfGap, Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)),
                    (long) Float.floatToRawIntBits(topCornerPx) << 32 | Float.floatToRawIntBits(topCornerPx) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(topCornerPx) << 32 | Float.floatToRawIntBits(topCornerPx) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(bottomCornerPx) << 32 | Float.floatToRawIntBits(bottomCornerPx) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(bottomCornerPx) << 32 | Float.floatToRawIntBits(bottomCornerPx) & 0xffffffffL, null));
            DrawScope.M(canvas, barPath, color, 0.0f, null, 60);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
