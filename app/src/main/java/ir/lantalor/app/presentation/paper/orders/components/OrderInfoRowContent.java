/*
 * Renders a label text and a value text inside a RowScope, as a function of the scope, the
 * composer and a changed-flags integer. The variant fixed at construction picks the branch in
 * invoke. Variant 0 gives the value a modifier from the scope and the primary text color. Every
 * other variant gives the value no modifier and uses the secondary color for both texts. Both
 * branches use the same body-small style and overflow value for both texts.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row content showing a label and a value; variant 0 lets the value take the remaining width.
 */
public final class OrderInfoRowContent implements Function3 {
    /**
     * Only 0 is matched explicitly; any other value, positive or negative, takes the default
     * branch.
     */
    public final int variant;
    public final String label;
    public final String value;

    public OrderInfoRowContent(String label, String value, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // Throws NullPointerException here when the row scope is null, before anything
                    // reaches the composer.
                    scope.getClass();
                    // When neither bit 2 nor bit 4 of the flags is set, the scope bits are filled
                    // in: 4 if composer.M(scope) returns true, otherwise 2. For example, flags 0
                    // become 4 or 2.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.M(scope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 1, 2 and 16, so the second argument is false only when
                    // bits 2 and 16 are set and bit 1 is clear, as with flags 18. It is true for
                    // flags such as 4 or 19.
                    if (composer.q(1 & dirty, (dirty & 0x13) != 18)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        AppTheme.INSTANCE.getClass();
                        long labelColor = AppTheme.getColors(composer).textSecondary;
                        NobitaTypography typography = TypeKt.typography;
                        TextStyle labelStyle = typography.bodySmall;
                        TextOverflow.b.getClass();
                        int ellipsis = TextOverflow.d;
                        TextKt.b(label, null, labelColor, 0L, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null,
                                labelStyle, composer, 0, 12607872, 110586);
                        // The scope call receives 1.0F and false, and its result goes only to the
                        // value text; the label text gets null in that position.
                        Modifier modifier = scope.a(Modifier.n, 1.0F, false);
                        long valueColor = AppTheme.getColors(composer).textPrimary;
                        TextStyle valueStyle = typography.bodySmall;
                        TextKt.b(this.value, modifier, valueColor, 0L, null, 0L, null, null, 0L, ellipsis, false, 1, 0,
                                null, valueStyle, composer, 0, 12607872, 110584);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    scope.getClass();
                    // This branch never fills in the scope bits. Mask 0x11 keeps bits 1 and 16,
                    // and fallback is always false, so the second argument is false only when bit
                    // 16 is set and bit 1 clear, such as flags 16.
                    if (composer.q(dirty & 1, (dirty & 0x11) != 16 ? true : fallback)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        AppTheme.INSTANCE.getClass();
                        long labelColor = AppTheme.getColors(composer).textSecondary;
                        NobitaTypography typography = TypeKt.typography;
                        TextStyle labelStyle = typography.bodySmall;
                        TextOverflow.b.getClass();
                        int ellipsis = TextOverflow.d;
                        TextKt.b(label, null, labelColor, 0L, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null,
                                labelStyle, composer, 0, 12607872, 110586);
                        long valueColor = AppTheme.getColors(composer).textSecondary;
                        TextStyle valueStyle = typography.bodySmall;
                        TextKt.b(this.value, null, valueColor, 0L, null, 0L, null, null, 0L, ellipsis, false, 1, 0,
                                null, valueStyle, composer, 0, 12607872, 110586);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
