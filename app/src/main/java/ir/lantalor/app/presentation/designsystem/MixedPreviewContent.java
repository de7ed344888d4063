/*
 * Renders one of three text-based pieces, picked by kind, from a shared $text and $flags. Kind 0
 * draws a cryptoIcon. Kind 1 calls SupportingText, and any other kind calls the price-alert
 * SectionHeader. Only kind 0 checks the incoming change mask before drawing.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.paper.pricealert.PriceAlertBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MixedPreviewContent implements Function2 {
    public final int kind;
    public final int $flags;
    public final String $text;

    public MixedPreviewContent(String text, int flags, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The second argument is false only when the low two bits of the incoming mask are
                // binary 10, for example 2. In that case F runs instead of drawing.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    int flags = this.$flags;
                    String text = this.$text;
                    Modifier.Companion companion = Modifier.Companion;
                    FillElement fillElement = SizeKt.c;
                    companion.then(fillElement);
                    // In this branch $flags is the first ordinary argument of cryptoIcon, not a
                    // change mask. The fill modifier and the text come after the composer.
                    IconsKt.cryptoIcon(flags, 384, composer, fillElement, text);
                } else {
                    composer.F();
                }
                break;
            }
            case 1:
                ((Number) changedArg).intValue();
                // Here $flags is treated as a change mask: bit 0 is set before updateChangedFlags.
                InputFieldsKt.SupportingText(this.$text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                break;
            default:
                ((Number) changedArg).getClass();
                // Uses the same mask handling as kind 1, but calls a composable from the price
                // alert package.
                PriceAlertBottomSheetKt.SectionHeader(this.$text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
