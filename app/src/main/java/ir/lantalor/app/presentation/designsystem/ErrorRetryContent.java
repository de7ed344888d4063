/*
 * Renders the body of an animated-content slot keyed by an error message. A null message produces
 * no layout. A non-null one emits a row holding an error icon and the message in the theme's error
 * color, and, if a retry callback was supplied, a weighted spacer followed by a retry button. The
 * two vertical padding values and the callback are captured at construction and read on every
 * invocation. The row itself is emitted by hand through the composer, which sets the measure
 * policy, composition locals, key hash and modifier on the node in a fixed sequence.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.R;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Shows an error row with an icon, the message and an optional retry button. */
public final class ErrorRetryContent implements Function4 {

    public final float paddingTop;
    public final float paddingBottom;
    public final Function0 onRetry;

    /**
     * Either padding may be zero; onRetry may be null, which hides both the retry button and its
     * spacer.
     */
    public ErrorRetryContent(float paddingTop, float paddingBottom, Function0 onRetry) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
        String errorMessage = (String) obj2;
        Composer composer = (Composer) obj3;
        // Caller flags for this call; only the bits shifted down for the message text are used
        // below.
        int intValue = ((Number) obj4).intValue();
        AnimatedContent.getClass();
        OpaqueKey key = ComposerKt.a_4;
        if (errorMessage != null) {
            composer.N(273134108);
            Modifier.Companion modifier = Modifier.Companion;
            // Only top and bottom come from the fields; the start and end values are zero.
            Modifier modifier2 = PaddingKt.m(modifier, 0.0f, this.paddingTop, 0.0f, this.paddingBottom, 5);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAligment = Alignment.Companion.l;
            float f2 = 4;
            Arrangement arrangement = Arrangement.INSTANCE;
            Dp.Companion companion = Dp.Companion;
            arrangement.getClass();
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.g(f2), verticalAligment, composer, 54);
            int identityHashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.o();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // A composer without an applier cannot hold the node, so invalidApplier is called and
            // the throw ends composition here.
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(function0);
            } else {
                composer.p();
            }
            // These five node updates need the node to exist, so they must stay after the branch
            // above.
            Updater.d(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, identityHashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, composedModifier, ComposeUiNode.Companion.d_2);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The error icon is fixed at 16 and tinted with the same error color used for the text
            // and the retry button.
            Painter painter = PainterResources_androidKt.a(R.drawable.error, 0, composer);
            String contentDescription = "\u062e\u0637\u0627";
            Modifier modifier3 = SizeKt.n(modifier, 16);
            AppTheme.INSTANCE.getClass();
            long color = AppTheme.getColors(composer).error;
            IconKt.a(painter, contentDescription, modifier3, color, composer, 440, 0);
            TextStyle label = TypeKt.AppTypography.label;
            long j2 = AppTheme.getColors(composer).error;
            // The text flags keep bits 1 to 3 of the caller flags shifted right by three: 112
            // becomes 14, while 8 becomes 1 and then 0.
            TextKt.b(
                    errorMessage,
                    null,
                    j2,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    label,
                    composer,
                    (intValue >> 3) & 14,
                    12582912,
                    131066);
            Function0 function02 = this.onRetry;
            // With no retry callback, nothing follows the message in the row.
            if (function02 == null) {
                composer.N(-1672420202);
                composer.H();
            } else {
                composer.N(-1672420201);
                // The weight-1 spacer fills the remaining row width, pushing the retry button to
                // the far end of the row.
                SpacerKt.a(composer, rowScopeInstance.weight(modifier, 1.0f, true));
                String retry = "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f";
                Painter icon = PainterResources_androidKt.a(R.drawable.refresh, 0, composer);
                long j3 = AppTheme.getColors(composer).error;
                // The retry label string and the refresh icon are passed with the error color, and
                // onRetry is handed to the button unchanged.
                AppButtonKt.TextIconButton(retry, null, icon, null, function02, j3, null, 0.0f, composer, 518, 202);
                composer.H();
            }
            composer.s();
            composer.H();
        } else {
            composer.N(274273203);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
