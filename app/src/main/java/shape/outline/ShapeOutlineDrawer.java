/*
 * Gets an Outline from customBulletSpan.a, passing the stored size, the layout direction taken
 * from directionSign and customBulletSpan.g. It then draws the outline with the given Paint at
 * originX, centered vertically on originY. A Generic outline is drawn as its path, a Rounded one
 * as a round rect or a path, and a Rectangle as a rect. The function returns Unit after drawing.
 */
package shape.outline;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.LayoutDirection;

import app.util.ValueUtils;

import com.google.gson.internal.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.b;

// Draws the outline of a bullet's shape onto the canvas, mirrored for right-to-left text.
public final class ShapeOutlineDrawer implements Function0 {
    public final CustomBulletSpan bulletSpan;
    public final long size;
    public final int directionSign;
    public final Canvas canvas;
    public final Paint paint;
    public final int originX;
    public final float originY;

    public ShapeOutlineDrawer(CustomBulletSpan bulletSpan, long size, int directionSign, Canvas canvas, Paint paint, int originX, float originY) {
        this.bulletSpan = bulletSpan;
        this.size = size;
        this.directionSign = directionSign;
        this.canvas = canvas;
        this.paint = paint;
        this.originX = originX;
        this.originY = originY;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.bulletSpan;
        // A positive directionSign selects left-to-right; zero or a negative sign selects
        // right-to-left.
        Outline outline = customBulletSpan.a.a(this.size, this.directionSign > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl, customBulletSpan.g);
        float x = this.originX;
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float y = this.originY;
        if (isGeneric) {
            // save lets restore undo the translation after drawing, so later drawing on this
            // canvas is not offset.
            canvas.save();
            Path path = ((Outline.Generic) outline).a;
            Rect bounds = path.getBounds();
            // The canvas is shifted up from y by half of bounds.d minus bounds.b: a difference of
            // 10 moves it up by 5.
            canvas.translate(x, y - ((bounds.d - bounds.b) / 2.0f));
            if (path instanceof AndroidPath) {
                canvas.drawPath(((AndroidPath) path).a, paint);
                canvas.restore();
            } else {
                // b.C throws UnsupportedOperationException, so the return null never runs.
                b.C("Unable to obtain android.graphics.Path");
                return null;
            }
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            // When RoundRectKt.c holds, one radius is used for both corner axes, read as a float
            // from the upper 32 bits of roundRect.e; otherwise the rect is turned into a path.
            if (RoundRectKt.c(roundRect)) {
                float cornerRadius = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The far edge is x plus roundRect.b() times directionSign: with b() of 8, sign -1
                // and x of 20, it lies at 12.
                canvas.drawRoundRect(x, y - (roundRect.a() / 2.0f), (roundRect.b() * this.directionSign) + x, (roundRect.a() / 2.0f) + y, cornerRadius, cornerRadius, paint);
            } else {
                AndroidPath roundPath = AndroidPath_androidKt.a();
                Path.u(roundPath, roundRect);
                canvas.save();
                // The path is drawn after translating to x and to half of roundRect.a() above y.
                canvas.translate(x, y - (roundRect.a() / 2.0f));
                canvas.drawPath(roundPath.a, paint);
                canvas.restore();
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                // Any outline other than Generic, Rounded or Rectangle reaches c.u(), and the
                // function then returns null instead of Unit.
                c.u();
                return null;
            }
            Rect rect = ((Outline.Rectangle) outline).a;
            float halfHeight = (rect.d - rect.b) / 2.0f;
            // ValueUtils.endCoordinate gets rect.c, rect.a_4, directionSign and x to find the far
            // edge, and the rect is centered on y by half of rect.d minus rect.b.
            canvas.drawRect(x, y - halfHeight, ValueUtils.endCoordinate(rect.c, rect.a_4, this.directionSign, x), y + halfHeight, paint);
        }
        return Unit.INSTANCE;
    }
}
