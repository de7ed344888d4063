/*
 * Builds the cache-draw callback for a selection handle: it takes a bitmap and a blend-mode color
 * filter built from the stored color, then hands them, the visibility function and the flip flag
 * to branch 0 of c, which does the drawing.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final long a;
    public final Function0 b;
    public final boolean c;

    public a_2(long color, Function0 isVisible, boolean flipped) {
        this.a = color;
        this.b = isVisible;
        this.c = flipped;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        // The upper 32 bits of the packed long hold a float's raw bits, so a stored 48.0 gives
        // 24.0 as the argument.
        ImageBitmap bitmap = AndroidSelectionHandles_androidKt.d(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.a.e() >> 32)) / 2.0f);
        return cacheDrawScope.p(new c(0, this.b, bitmap, ColorFilter.Companion.a(ColorFilter.b_2, this.a), this.c));
    }
}
