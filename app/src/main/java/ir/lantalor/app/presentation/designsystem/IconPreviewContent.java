/*
 * Draws one of three small icons, picked by kind. Kind 0 calls menuIcon and kind 1 calls
 * LottieLoader, both with the stored Modifier. Any other kind draws a Material icon from a fixed
 * drawable resource, tinted with the content color of a SnackbarTypeConfig. The single $count slot
 * holds either the Modifier or the config, so the constructor used must match the kind.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPreviewContent implements Function2 {
    public final int kind;
    public final Object $count;

    /**
     * Fixes kind at 2, which reaches the default branch that casts $count to SnackbarTypeConfig.
     */
    public IconPreviewContent(SnackbarTypeConfig snackbarTypeConfig) {
        this.kind = 2;
        this.$count = snackbarTypeConfig;
    }

    /**
     * Only kinds 0 and 1 fit here, because the other kinds would cast the Modifier to
     * SnackbarTypeConfig.
     */
    public IconPreviewContent(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.$count = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier;
        switch (this.kind) {
            case 0: {
                modifier = (Modifier) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The change mask is the fixed 7 in both Modifier branches, independent of
                // changedArg.
                IconsKt.menuIcon(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 1: {
                modifier = (Modifier) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LoadingKt.LottieLoader(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            default: {
                SnackbarTypeConfig snackbarTypeConfig = (SnackbarTypeConfig) this.$count;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Mask 3 covers bits 0 and 1. An incoming value whose low bits are exactly binary
                // 10 makes the second argument false, so F runs and no icon is emitted.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The resource id is fixed, so this branch can vary only in tint.
                    Painter painter = PainterResources_androidKt.a(2131231046, 0, composer);
                    long contentColor = snackbarTypeConfig.contentColor;
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // The content description is a fixed string. The color is read from
                    // snackbarTypeConfig on every call to invoke, not cached.
                    IconKt.a(painter, "بستن", SizeKt.n(companion, 20), contentColor, composer, 440, 0);
                } else {
                    composer.F();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
