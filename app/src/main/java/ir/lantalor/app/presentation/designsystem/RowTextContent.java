/*
 * A RowScope content lambda that draws $text in $color with Material TextKt.b, skipping work when
 * its change mask allows. Kind 0 uses typography style c, a fixed overflow mode and a fixed value
 * in the slot after softWrap. Every other kind uses style h with default settings in those slots.
 * Both branches read the scope only to check it is not null.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowTextContent implements Function3 {
    public final int kind;
    public final long $color;
    public final String $text;

    /**
     * Only the text, color and kind are kept. The scope and Composer arrive with each invoke.
     */
    public RowTextContent(String text, long color, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$color = color;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // getClass() dereferences the scope, so a null scope fails here with a
                // NullPointerException. The scope is not used after this.
                rowScope.getClass();
                // Mask 17 is binary 10001, bits 0 and 4. The second argument is false only when
                // exactly bit 4 is set. For example, 16 gives false and F runs, while 17 or 0
                // gives true and the text is drawn.
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    TextStyle textStyle = TypeKt.AppTypography.c;
                    TextOverflow.Companion.getClass();
                    int overflow = TextOverflow.d;
                    // Unlike the default branch, this one passes an overflow mode and 1 in the
                    // slot after softWrap. The final masks also differ from the default branch.
                    TextKt.b(this.$text, null, this.$color, 0L, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, 0, 12607872, 110586);
                } else {
                    composer.F();
                }
                break;
            }
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                rowScope.getClass();
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    TextStyle textStyle = TypeKt.AppTypography.h;
                    // The overflow and the slot after softWrap are 0 here, and the last two masks
                    // differ from the kind 0 call.
                    TextKt.b(this.$text, null, this.$color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131066);
                } else {
                    composer.F();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
