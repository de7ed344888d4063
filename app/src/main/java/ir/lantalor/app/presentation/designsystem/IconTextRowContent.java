/*
 * Lays out, inside a caller's RowScope, a row spaced with Arrangement.g(2) holding an optional
 * image from a drawable resource id followed by one text. The three fields are set once in the
 * constructor and read only during invoke: the resource id decides whether the image branch runs,
 * the tint goes into the image's ColorFilter, and the text is drawn in the theme's textMuted
 * colour. The body runs only when q(...) returns true; otherwise F() is called.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Row with an optional tinted icon followed by single-line ellipsized text.
public final class IconTextRowContent implements Function3 {
    /**
     * iconRes may be null, which skips the image; text and iconTint are used as given.
     */
    public final Integer iconRes; public final String text; public final long iconTint;
    public IconTextRowContent(Integer iconRes, String text, long iconTint){
        this.iconRes=iconRes;this.text=text;this.iconTint=iconTint;
    }
    /**
     * Same argument shape as the RowScope cases of ContentSlotLambda: scope, Composer, int flags;
     * the scope is only checked for null through getClass().
     */
    @Override public Object invoke(Object arg1, Object arg2, Object arg3){
        RowScope composer = (RowScope)arg1;
        Composer section = (Composer)arg2;
        int width = (Integer)arg3;
        composer.getClass();
        // False only for flag values with bit 4 set and bit 0 clear, e.g. 16; 0 and 17 both give
        // true.
        if (section.q(width&1,(width&17)!=16)){
            OpaqueKey text = ComposerKt.a_4;
            Arrangement menu = Arrangement.a_4;
            Dp.Companion sym = Dp.b;
            menu.getClass();
            Arrangement.SpacedAligned g = Arrangement.g(2);
            Alignment.a_4.getClass();
            BiasAlignment.Vertical design = Alignment.Companion.l;
            Modifier.Companion temp = Modifier.n;
            // Spaced arrangement, alignment Alignment.Companion.l and the int 54; the case-0 text
            // row in ContentSlotLambda uses Arrangement.b with 48 instead.
            RowMeasurePolicy radius = RowKt.a(g, design, section, 54);
            int spec = Long.hashCode(section.m());
            PersistentCompositionLocalMap change = section.o();
            Modifier center = ComposedModifierKt.c(section, temp);
            ComposeUiNode.s.getClass();
            Function0 translation = ComposeUiNode.Companion.b;
            // Same guard as in ContentSlotLambda: a null from k() ends in ComposablesKt.b() and
            // throw null.
            if (section.k()==null){
                ComposablesKt.b();
                throw null;
            }
            section.D();
            if (section.g()) section.E(translation); else section.p();
            Updater.d(section,radius,ComposeUiNode.Companion.f);
            Updater.d(section,change,ComposeUiNode.Companion.e);
            Updater.a(section,spec,ComposeUiNode.Companion.g);
            Updater.c(section, ComposeUiNode.Companion.h);
            Updater.d(section,center,ComposeUiNode.Companion.d_2);
            RowScopeInstance color = RowScopeInstance.a;
            Integer cache = this.iconRes;
            // The two branches pass N constants one apart and both fall through to the single H()
            // after them, so the N/H count matches whether or not an image is drawn.
            if (cache==null) section.N(-1562985537);
            else{
                section.N(-1562985536);
                // The painter comes from PainterResources_androidKt.a with the unboxed id and is
                // sized through SizeKt.n with 16; iconTint goes to ColorFilter.Companion.a with
                // ColorFilter.b_2, and the string literal is the second argument.
                ImageKt.a(PainterResources_androidKt.a(cache, 0, section), "\u0622\u06cc\u06a9\u0646 \u0627\u0642\u062f\u0627\u0645", SizeKt.n(temp, 16), null, null, 0, ColorFilter.Companion.a(ColorFilter.b_2, this.iconTint), section, 440, 56);
            }
            section.H();
            TextStyle content = TypeKt.AppTypography.f;
            AppTheme.INSTANCE.getClass();
            // The colour is looked up through the current composer on each pass, not kept in a
            // field.
            long space = AppTheme.getColors(section).textMuted;
            TextOverflow.b.getClass();
            int listener = TextOverflow.d;
            // The text follows the image in call order; with a null iconRes it is the row's only
            // content.
            TextKt.b(this.text, null, space, 0, null, 0, null, null, 0, listener, false, 1, 0, null, content, section, 0, 12607872, 110586);
            section.s();
        }else section.F();
        return Unit.INSTANCE;
    }
}
