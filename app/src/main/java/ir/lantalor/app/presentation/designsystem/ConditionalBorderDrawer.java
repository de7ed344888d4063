/*
 * Draw step that paints the wrapped content and then, only when the visible flag is set, fills
 * over it in the stored color.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the content and, when visible, a rectangle in the given color over it. */
public final class ConditionalBorderDrawer implements Function1 {

    public final boolean visible;
    public final long borderColor;

    /**
     * Parameter order is color then flag, the reverse of the field declarations.
     */
    public ConditionalBorderDrawer(long borderColor, boolean visible) {
        this.visible = visible;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawWithContent = (ContentDrawScope) obj;
        // Content is drawn first, so the colored fill sits on top of it.
        drawWithContent.drawContent();
        if (this.visible) {
            DrawScope.c1(drawWithContent, this.borderColor, 0L, 0L, 0.0f, null, 126);
        }
        return Unit.INSTANCE;
    }
}
