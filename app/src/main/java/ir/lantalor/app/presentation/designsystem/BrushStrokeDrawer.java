/*
 * Draws an outline with a brush. Each invoke builds a Stroke from the stored width and
 * StrokeCap.c, then passes the brush, offset, size and that stroke to DrawScope.C0 on the scope it
 * receives.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushStrokeDrawer implements Function1 {

    public final Brush brush;

    public final long offset;

    public final long size;

    public final float strokeWidth;

    public BrushStrokeDrawer(Brush brush, long offset, long size, float strokeWidth) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        Object strokeCompanion = Stroke.f;
        StrokeCap.Companion.getClass();
        int cap = StrokeCap.c;
        float width = this.strokeWidth;
        // A fresh Stroke is built on every call, but strokeWidth is final, so one instance always
        // draws with the same width.
        Stroke stroke = new Stroke(width, 0.0F, cap, 0, null, 26, null);
        DrawScope.Companion.getClass();
        int blendMode = DrawScope.Companion.b;
        drawScope.C0(this.brush, this.offset, this.size, stroke, blendMode);
        return Unit.INSTANCE;
    }
}
