/*
 * Captures text styling values so that a composable content slot taking an AnnotatedString and a
 * Modifier can render each piece of text with them. invoke folds the change state of the two
 * arguments into the int flags. It then either forwards the captured values, the text and the
 * modifier to AnimatedTextDiffKt.b, or calls composer.F.
 */
package com.sylavio.compose.animatedtextdiff;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class c implements Function4 {
    public final long a;
    public final long b;
    public final long c;
    public final TextAlign d;
    public final long e;
    public final int f;
    public final boolean g;
    public final int h;
    public final int i;
    public final Map j;
    public final TextStyle p;

    public c(long textColor, long oldColor, long newColor, TextAlign textAlign, long letterSpacing, int maxLines, boolean softWrap, int overflow, int minLines, Map placeholders, TextStyle textStyle) {
        this.a = textColor;
        this.b = oldColor;
        this.c = newColor;
        this.d = textAlign;
        this.e = letterSpacing;
        this.f = maxLines;
        this.g = softWrap;
        this.h = overflow;
        this.i = minLines;
        this.j = placeholders;
        this.p = textStyle;
    }

    @Override
    public final Object invoke(Object input1, Object input2, Object input3, Object input4) {
        AnnotatedString value = (AnnotatedString) input1;
        Modifier modifier = (Modifier) input2;
        Composer composer = (Composer) input3;
        int changed = (Integer) input4;
        value.getClass();
        modifier.getClass();
        // Masks 6 and 48 cover the flags of value and modifier, and an empty pair gets 4 or 2 (or
        // 32 or 16) from composer.M. Example: starting from 0, with M true and then false, the
        // result is 4 | 16 = 20.
        if ((changed & 6) == 0) {
            changed |= composer.M(value) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            changed |= composer.M(modifier) ? 32 : 16;
        }

        // Mask 147 keeps bits 1, 2, 16 and 128, and only the exact pattern 146 gives false; 20
        // yields 16, so the result is true. changed & 126 passes bits 2 to 64 on.
        if (composer.q(changed & 1, (changed & 147) != 146)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            AnimatedTextDiffKt.b(a, b, c, d, e, f, g, h, i, j, p, value, modifier, null, composer, changed & 126, 4);
        } else {
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
