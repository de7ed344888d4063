/*
 * Builds the content of one snackbar inside a row. It unpacks a NobitaSnackBarVisuals, works out
 * which dismiss callback to use, and passes everything to SnackBarKt.SnackBarView with the
 * modifier wrapped by two window-inset modifiers.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.model.SnackBarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class SnackBarHostContent implements Function3 {
    public final NobitaSnackBarVisuals visuals;
    public final SnackbarData snackbarData;
    public final Modifier modifier;

    public SnackBarHostContent(NobitaSnackBarVisuals nobitaSnackBarVisuals, SnackbarData snackbarData, Modifier modifier) {
        this.visuals = nobitaSnackBarVisuals;
        this.snackbarData = snackbarData;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        rowScope.getClass();
        // The Integer argument decides whether anything is emitted. For 16, (16 & 17) == 16, so
        // the second argument to composer.q is false; for 17 it is 17, so true. When q returns
        // false, only composer.F() runs.
        if (!composer.q(intValue & 1, (intValue & 17) != 16)) {
            composer.F();
        } else {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            NobitaSnackBarVisuals nobitaSnackBarVisuals = this.visuals;
            SnackBarType snackBarType = nobitaSnackBarVisuals.type;
            String str = nobitaSnackBarVisuals.message;
            boolean z = nobitaSnackBarVisuals.showIcon;
            String str2 = nobitaSnackBarVisuals.actionLabel;
            Integer num2 = nobitaSnackBarVisuals.iconRes;
            boolean z2 = nobitaSnackBarVisuals.withDismissAction;
            Function0 function0 = nobitaSnackBarVisuals.onDismiss;
            final SnackbarData snackbarData = this.snackbarData;
            // Without an explicit callback, a dismiss action falls back to the host's snackbar handling
            if (function0 == null) {
                KFunction function;
                // With no onDismiss and withDismissAction false, function0 stays null and
                // SnackBarView gets no dismiss callback. With it true, a remembered
                // SnackBarKt$SnackBarHost$1$2$1$1$1$1 wrapping snackbarData is used, rebuilt only
                // when composer.M(snackbarData) reports a change or the slot holds
                // Composer.Companion.b.
                if (z2) {
                    composer.N(1726178254);
                    boolean changed = composer.M(snackbarData);
                    Object remembered = composer.y();
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new SnackBarKt$SnackBarHost$1$2$1$1$1$1(snackbarData);
                        composer.r(remembered);
                    }
                    function = (KFunction) remembered;
                    composer.H();
                } else {
                    composer.N(1726202588);
                    composer.H();
                    function = null;
                }
                function0 = (Function0) function;
            }
            Modifier insetModifier = WindowInsetsPadding_androidKt.a(this.modifier);
            Modifier paddedModifier = WindowInsetsPadding_androidKt.b(insetModifier);
            boolean changed2 = composer.M(snackbarData);
            Object remembered2 = composer.y();
            if (changed2 || remembered2 == Composer.Companion.b) {
                // A separate SnackbarDataAction tied to snackbarData goes to SnackBarView as the
                // argument before the dismiss callback. It is remembered independently of the
                // dismiss-action branch.
                remembered2 = new SnackbarDataAction(snackbarData, 2);
                composer.r(remembered2);
            }
            SnackBarKt.SnackBarView(snackBarType, str, z, (Function0) remembered2, function0, str2, num2, z2, paddedModifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
