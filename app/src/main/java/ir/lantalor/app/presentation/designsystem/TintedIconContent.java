/*
 * Draws a Material icon from one fixed drawable resource, with the stored content description and
 * tint, whenever its change mask does not allow skipping. It is a Function2 meant to be invoked
 * with a Composer and an integer change mask.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIconContent implements Function2 {
    public final String $contentDescription;
    public final long $tint;

    public TintedIconContent(String contentDescription, long tint) {
        this.$contentDescription = contentDescription;
        this.$tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Casting to Integer means a non-Integer Number throws ClassCastException here, and null
        // throws NullPointerException on unboxing.
        int changed = (Integer) changedArg;
        // With a mask whose low two bits are binary 10, for example 2, the second argument is
        // false and F runs instead of drawing.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // The resource id is fixed, so only the description and tint vary between instances.
            IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer), this.$contentDescription, null, this.$tint, composer, 8, 4);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
