/*
 * Renders the content of an AnimatedContent block that is keyed by a Boolean. When the Boolean is
 * true it draws the themed Spinner. When it is false it lays out a row with an optional leading
 * icon, a label and an optional trailing icon. The six constructor values are captured once and
 * read each time invoke runs with the AnimatedContentScope, the Boolean, the Composer and an
 * Integer. Both icons share iconSize, the theme's iconTint and one content description built from
 * a fixed prefix plus the label, while startPadding affects only the text.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AnimatedIconTextRow implements Function4 {
    public final Painter leadingIcon;
    public final float startPadding;
    public final String label;
    public final TextStyle textStyle;
    public final Painter trailingIcon;
    public final float iconSize;

    /**
     * Stores the arguments unchanged; painter and painter2 may be null, and invoke then draws no
     * icon on that side.
     */
    public AnimatedIconTextRow(Painter painter, float startPadding, String label, TextStyle textStyle, Painter painter2, float iconSize) {
        leadingIcon = painter;
        this.startPadding = startPadding;
        this.label = label;
        this.textStyle = textStyle;
        trailingIcon = painter2;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) o;
        // o2 is the AnimatedContent target state; true selects the spinner branch and false the
        // row branch, and unboxing it throws if it is null.
        boolean booleanValue = (Boolean) o2;
        Composer composer = (Composer) o3;
        ((Integer) o4).getClass();
        animatedContentScope.getClass();
        OpaqueKey key = ComposerKt.a_4;
        // Each branch opens with composer.N using its own constant and ends with composer.H, and
        // the icon branches below follow the same pattern.
        if (booleanValue) {
            composer.N(-1312652472);
            Dp.Companion dpCompanion = Dp.Companion;
            AppTheme.INSTANCE.getClass();
            // The spinner colour is read from AppTheme.getColors(composer).spinnerColor on every
            // call, and the three leading integers are passed as given.
            SpinnerKt.Spinner(20, 6, 2, AppTheme.getColors(composer).spinnerColor, composer, null);
            composer.H();
        } else {
            composer.N(-1312434697);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = Alignment.Companion.l;
            Arrangement arrangement = Arrangement.INSTANCE;
            Dp.Companion dpCompanion2 = Dp.Companion;
            arrangement.getClass();
            // Row children are separated by the spacing that Arrangement.g builds from 2 and are
            // aligned with Alignment.Companion.l, both handed to RowKt.a.
            Arrangement.SpacedAligned spacing = Arrangement.g(2);
            Modifier.Companion companion = Modifier.Companion;
            RowMeasurePolicy c = RowKt.a(spacing, vertical, composer, 54);
            int a = Long.hashCode(composer.m());
            PersistentCompositionLocalMap m = composer.o();
            Modifier c2 = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // invalidApplier is expected to throw; the throw null stops the method from going on
            // if it ever returns.
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.D();
            // composer.g() picks between E with ComposeUiNode.Companion.b and a plain p() call,
            // and both paths then reach the same Updater writes.
            if (composer.g()) {
                composer.E(function0);
            } else {
                composer.p();
            }
            // Writes the RowMeasurePolicy, the composition-local map, the hash of composer.m() and
            // the Modifier from ComposedModifierKt.c, in this order.
            Updater.d(composer, c, ComposeUiNode.Companion.f);
            Updater.d(composer, m, ComposeUiNode.Companion.e);
            Updater.a(composer, a, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, c2, ComposeUiNode.Companion.d_2);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Painter painter = leadingIcon;
            String str = label;
            float f = iconSize;
            // A null leadingIcon still runs an empty N/H pair, so the row then starts directly
            // with the label.
            if (painter == null) {
                composer.N(-2130571052);
                composer.H();
            } else {
                composer.N(-2130571051);
                // The content description is the fixed prefix joined to the label; label "BTC"
                // gives the prefix followed by "BTC", and the trailing icon gets the identical
                // text.
                String str2 = "آیکن ".concat(str);
                AppTheme.INSTANCE.getClass();
                long tint = AppTheme.getColors(composer).iconTint;
                IconKt.a(painter, str2, SizeKt.n(companion, f), tint, composer, 8, 0);
                composer.H();
            }
            TextOverflow.Companion.getClass();
            int overflow = TextOverflow.d;
            // The label receives startPadding through PaddingKt.k, overflow TextOverflow.d and the
            // caller's textStyle, and every other positional argument is fixed.
            TextKt.b(str, PaddingKt.k(companion, startPadding, 0.0f, 2), 0L, 0L, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, 0, 24960, 110588);
            Painter painter2 = trailingIcon;
            // The trailing icon mirrors the leading one, with the same size, tint and description,
            // so two non-null painters carry identical descriptions.
            if (painter2 == null) {
                composer.N(-2129899437);
                composer.H();
            } else {
                composer.N(-2129899436);
                String str2 = "آیکن ".concat(str);
                AppTheme.INSTANCE.getClass();
                long tint = AppTheme.getColors(composer).iconTint;
                IconKt.a(painter2, str2, SizeKt.n(companion, f), tint, composer, 8, 0);
                composer.H();
            }
            // composer.s() follows the last child, matching the composer.D() before the node
            // setup, and composer.H() then closes the false branch's N.
            composer.s();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
