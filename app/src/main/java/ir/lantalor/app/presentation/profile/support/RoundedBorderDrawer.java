/*
 * Builds the geometry for a rounded box and hands it to DrawScope.N0 twice, first with fillColor
 * and a null style, then with borderColor and a Stroke. Each call first writes the scope's height
 * plus the inset into heightState, so any reader of that state sees the latest value. The box
 * spans the width minus the inset on both sides and runs vertically from topState to bottomState
 * plus extraHeight. Radius, offset and size are each packed as two float bit patterns in one long.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundedBorderDrawer implements Function1 {
    public final float inset;
    public final float cornerRadius;
    public final int extraHeight;
    public final long fillColor;
    public final long borderColor;
    public final MutableState heightState;
    public final State topState;
    public final State bottomState;

    public RoundedBorderDrawer(float inset, float cornerRadius, int extraHeight, long fillColor, long borderColor, MutableState heightState, State topState, State bottomState) {
        this.inset = inset;
        this.cornerRadius = cornerRadius;
        this.extraHeight = extraHeight;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.heightState = heightState;
        this.topState = topState;
        this.bottomState = bottomState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Publish the drawing height plus the inset
        float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
        Float totalHeight = height + this.inset;
        this.heightState.setValue(totalHeight);
        float radiusX = drawScope.S1(this.cornerRadius);
        float radiusY = drawScope.S1(this.cornerRadius);
        // Values are packed as two float bit patterns in one long
        long radiusXBits = Float.floatToRawIntBits(radiusX);
        // radiusX goes in the high 32 bits and radiusY in the low 32 bits; masking with
        // 4294967295L keeps a negative int's sign extension from overwriting the high half.
        long packedRadius = Float.floatToRawIntBits(radiusY) & 4294967295L | radiusXBits << 32;
        CornerRadius.Companion cornerRadiusCompanion = CornerRadius.b;
        float top = ((Number) this.topState.getValue()).floatValue();
        // The offset is (inset, top), packed the same way: x in the high half, y in the low half.
        long topLeft = (long) Float.floatToRawIntBits(this.inset) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
        Offset.Companion offsetCompanion = Offset.b;
        // The high 32 bits give the width, reduced by the inset on each side; for example, 360
        // with inset 8 gives 344.
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32)) - this.inset * 2;
        // The height spans topState to bottomState plus extraHeight; for example, top 40, bottom
        // 120 and extraHeight 12 give 92.
        float boxHeight = ((Number) this.bottomState.getValue()).floatValue() - ((Number) this.topState.getValue()).floatValue() + this.extraHeight;
        long size = (long) Float.floatToRawIntBits(width) << 32 | 4294967295L & Float.floatToRawIntBits(boxHeight);
        Size.Companion sizeCompanion = Size.b;
        DrawScope.N0(drawScope, this.fillColor, topLeft, size, packedRadius, null, 240);
        Object defaultStyle = Stroke.f;
        Dp.Companion dpCompanion = Dp.b;
        float strokeWidth = drawScope.S1(1);
        // The stroke width comes from the same S1 call used for the corner radius, applied here to
        // 1.
        Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, null, 30, null);
        DrawScope.N0(drawScope, this.borderColor, topLeft, size, packedRadius, stroke, 224);
        return Unit.INSTANCE;
    }
}
