/*
 * Renders an alert card as a two-level composable lambda. An instance built with mode 0 calls
 * SurfaceKt.a with a full-width modifier and the theme's shape and color. It hands that call a
 * second instance of this class, built with mode 1, that carries the same texts, colors and
 * callbacks. The mode 1 instance lays out a column holding a title, a divider, a message, a
 * spacer, the DualActionButtons pair and a closing spacer. Both modes read the Composer and a
 * changed-bits Integer from invoke's two arguments and return Unit.INSTANCE.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All captured values are final fields, so an instance always renders the same alert, and a
 * different alert needs a new instance.
 */
public final class AlertContentLambda implements Function2 {
    // Mode 0 draws the surface, mode 1 draws the column content inside it.
    public final int mode;
    public final String title;
    public final String message;
    public final String buttonLabel;
    public final long buttonColor;
    public final Function0 onConfirm;
    public final String secondaryLabel;
    public final long secondaryColor;
    public final Function0 onSecondary;

    public AlertContentLambda(String title, String message, String buttonLabel, long buttonColor, Function0 onConfirm,
            String secondaryLabel, long secondaryColor, Function0 onSecondary, int mode) {
        this.mode = mode;
        this.title = title;
        this.message = message;
        this.buttonLabel = buttonLabel;
        this.buttonColor = buttonColor;
        this.onConfirm = onConfirm;
        this.secondaryLabel = secondaryLabel;
        this.secondaryColor = secondaryColor;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        boolean defaultFalse = false;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // defaultFalse is never reassigned, so the second argument reduces to
                    // (intValue & 3) != 2. A changed value of 2 gives false, while 0, 1 or 3 give
                    // true, and the first argument is the low bit alone, e.g. 3 gives 1.
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        Modifier modifier = SizeKt.d(Modifier.n, 1.0F);
                        AppTheme.a.getClass();
                        // A new mode 1 instance is built on each pass, copying every captured
                        // field, and is wrapped by ComposableLambdaKt.c with a fixed key before it
                        // is passed into the surface call.
                        SurfaceKt.a(modifier, RoundedCornerShapeKt.b(AppTheme.b(composer).d_2), AppTheme.a(composer).e,
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.c(-1815881741, new AlertContentLambda(this.title, this.message, buttonLabel, buttonColor, this.onConfirm, secondaryLabel, secondaryColor, onSecondary, 1),
                                composer), composer, 12582918, 120);
                    } else {
                        // Taken when composer.q returns false; no content is emitted in this
                        // branch, and the method still returns Unit.INSTANCE.
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            // Handles mode 1 and also any other nonzero mode, since only 0 has its own case.
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        Alignment.a_4.getClass();
                        BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                        Modifier.Companion companion = Modifier.n;
                        Arrangement.a_4.getClass();
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier modifier = ComposedModifierKt.c(composer, companion);
                        ComposeUiNode.s.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        // If composer.k() returns null, ComposablesKt.b() is called, and if that
                        // call returns, throw null raises a NullPointerException, so no code below
                        // runs.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(factory);
                        } else {
                            composer.p();
                        }
                        // These Updater calls apply, in a fixed order, the measure policy, the
                        // composition-local map, the hash of composer.m() and the modifier, all
                        // before any child content is emitted.
                        Updater.d(composer, policy, ComposeUiNode.Companion.f);
                        Updater.d(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The value 12 serves three roles: title padding, the second message
                        // padding value and the height of the spacer below the message, so
                        // changing it shifts all three.
                        float verticalPadding = 12;
                        Dp.Companion dpCompanion = Dp.b;
                        Modifier titleModifier = PaddingKt.k(companion, 0.0F, verticalPadding, 1);
                        NobitaTypography typography = TypeKt.a;
                        TextStyle headingH5 = typography.u;
                        AppTheme.a.getClass();
                        long titleColor = AppTheme.a(composer).v;
                        TextAlign.b.getClass();
                        TextAlign align = TextAlign.a(TextAlign.e);
                        // Title and message share theme color v but use different typography
                        // entries (u here, m for the message) and different TextAlign values.
                        TextKt.b(this.title, titleModifier, titleColor, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null, headingH5, composer,
                                48, 12582912, 130040);
                        // The divider uses theme color U and sits between the title and the
                        // message in emission order.
                        DividerKt.a(1, 48, 1, AppTheme.a(composer).U, composer, null);
                        Modifier modifier2 = SizeKt.d(companion, 1.0F);
                        float horizontalPadding = 16;
                        // Message padding takes 16 and then 12, and the same 16 later sets the
                        // height of the spacer under the buttons.
                        Modifier messageModifier = PaddingKt.j(modifier2, horizontalPadding, verticalPadding);
                        TextStyle bodySm = typography.m;
                        long messageColor = AppTheme.a(composer).v;
                        TextAlign align1 = TextAlign.a(TextAlign.g);
                        TextKt.b(this.message, messageModifier, messageColor, 0L, null, 0L, null, align1, 0L, 0, false, 0, 0, null, bodySm,
                                composer, 48, 12582912, 130040);
                        SpacerKt.a(composer, SizeKt.e(companion, verticalPadding));
                        // Both labels, colors and callbacks go to this single call, so onConfirm
                        // and onSecondary are handed to DualActionButtons here.
                        ButtonsKt.DualActionButtons(null, buttonLabel, buttonColor, 0L, this.onConfirm, false, 0L, secondaryLabel, secondaryColor, onSecondary, true, composer, 0, 6, 105);
                        SpacerKt.a(composer, SizeKt.e(companion, horizontalPadding));
                        // Closes the column opened by composer.D() above, so any new child content
                        // has to be added before this call.
                        composer.s();
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
