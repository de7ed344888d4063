/*
 * Row content with two layouts chosen by variant; both show a spinner while loading is true. When
 * not loading, variant 0 shows the text as one caption in the theme's secondaryText color, or
 * nothing when the text is null. Any other variant shows the text in button typography with
 * horizontal padding. Each branch calls composer.N with its own constant and later calls
 * composer.H.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.SpinnerKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowStatusContent implements Function3 {
    public final int variant;

    public final boolean loading;
    public final String text;

    /**
     * Argument order is text, variant, loading; loading and text are fixed for each instance.
     */
    public RowStatusContent(String str, int i, boolean z) {
        this.variant = i;
        this.loading = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int i = this.variant;
        boolean z = this.loading;
        switch (i) {
            case 0:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    // The mask is tested against 0x11 and compared with 16; for example, changed =
                    // 16 gives false for the second argument, and changed = 17 gives true.
                    if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        if (z) {
                            composer.N(-945887887);
                            Dp.Companion companion = Dp.Companion;
                            // Variant 0 passes 0L as the spinner color, while the other variant
                            // passes the theme's buttonContent color.
                            SpinnerKt.Spinner(24, 6, 6, 0L, composer, null);
                            composer.H();
                        } else {
                            String str = this.text;
                            // A null text with loading false still produces its own N/H pair, so
                            // all three outcomes use distinct constants.
                            if (str != null) {
                                composer.N(-945798700);
                                TextStyle textStyle = TypeKt.AppTypography.caption;
                                AppTheme.INSTANCE.getClass();
                                long color = AppTheme.getColors(composer).secondaryText;
                                TextOverflow.Companion.getClass();
                                TextKt.b(str, null, color, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null,
                                        textStyle, composer, 0, 12607872, 110586);
                                composer.H();
                            } else {
                                composer.N(-945562945);
                                composer.H();
                            }
                        }
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        // The early return means the text below is never composed while loading.
                        if (z) {
                            composer.N(-1136445795);
                            Dp.Companion companion = Dp.Companion;
                            AppTheme.INSTANCE.getClass();
                            SpinnerKt.Spinner(24, 6, 2, AppTheme.getColors(composer).buttonContent, composer, null);
                            composer.H();
                            return Unit.INSTANCE;
                        }
                        // Here the N/H pair closes before the text call, whereas in variant 0 the
                        // text sits between them.
                        composer.N(-1136321826);
                        composer.H();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Dp.Companion companion = Dp.Companion;
                        Modifier modifierK = PaddingKt.k(modifierCompanion, 4, 0.0f, 2);
                        TextStyle textStyle2 = TypeKt.AppTypography.button;
                        // this.text is passed without a null check in this variant, unlike in
                        // variant 0.
                        TextKt.b(this.text, modifierK, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer,
                                48, 12582912, 131068);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
