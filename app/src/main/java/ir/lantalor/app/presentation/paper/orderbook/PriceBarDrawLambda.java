/*
 * Draw callback that paints one filled, rounded bar for an order book item. The bar's width is the
 * item's percentage of the drawing area's width, and its height fills the area. Its horizontal
 * start comes from the bar alignment of the given OrderBookType, and its top edge is at 0.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.model.UiOrderBookItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceBarDrawLambda implements Function1 {
    public final long color;
    public final UiOrderBookItem item;
    public final OrderBookType type;

    public PriceBarDrawLambda(UiOrderBookItem item, OrderBookType type, long color) {
        this.item = item;
        this.type = type;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The width is the high 32 bits of drawScope.e() read back as a float; the height further
        // down is the low 32 bits.
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        // For example, a percentage of 0.25 in an area 400 wide gives a bar 100 wide.
        float barWidth = this.item.getPercentage() * width;
        // Offsets, sizes and corner radii are two floats packed into one long (high bits first, low bits second)
        long topLeft = (long) Float.floatToRawIntBits(this.type.getBarAlignment()
                .calculateOffset(Float.intBitsToFloat((int) (drawScope.e() >> 32)), barWidth)) << 32
                | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        Offset.Companion offsetCompanion = Offset.b;
        float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
        long barSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        Size.Companion sizeCompanion = Size.b;
        // A radius of 2 is passed through drawScope.S1 once for each axis, so both corner
        // components get the same converted value.
        float radius = 2;
        Dp.Companion dpCompanion = Dp.b;
        float radiusX = drawScope.S1(radius);
        float radiusY = drawScope.S1(radius);
        long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
        CornerRadius.Companion cornerRadiusCompanion = CornerRadius.b;
        // Passes the stored color together with the packed top-left, size and corner radius; null
        // and 240 are fixed arguments to DrawScope.N0.
        DrawScope.N0(drawScope, this.color, topLeft, barSize, cornerRadius, null, 240);
        return Unit.INSTANCE;
    }
}
