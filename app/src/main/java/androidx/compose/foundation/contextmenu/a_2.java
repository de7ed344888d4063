/*
 * Casts or unboxes eight untyped arguments and forwards them to ContextMenuUiKt.c with a rebuilt
 * flags word. The flags start from the incoming changed value, and each three-bit slot still zero
 * is filled from a composer query. composer.q then chooses between making the call and calling
 * composer.F().
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class a_2 implements Function8 {
    @Override
    public final Object invoke(Object modifierArg, Object labelArg, Object enabledArg, Object colorsArg, Object iconArg, Object onClickArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        String label = (String) labelArg;
        // Unboxing throws NullPointerException on a null enabledArg, and each cast throws
        // ClassCastException on a wrong type.
        boolean enabled = ((Boolean) enabledArg).booleanValue();
        ContextMenuColors colors = (ContextMenuColors) colorsArg;
        Function3 leadingIcon = (Function3) iconArg;
        Function0 onClick = (Function0) onClickArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        ComposableSingletons$ContextMenuUiKt singletons = ComposableSingletons$ContextMenuUiKt.a;
        // Collect per-argument change flags for the composable call below
        int flags = (changed & 6) == 0 ? changed | (composer.M(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            flags |= composer.M(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.b(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.M(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.A(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composer.A(onClick) ? 131072 : 65536;
        }
        if (composer.q(flags & 1, (599187 & flags) != 599186)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // The call takes label first and modifier fourth, so the slots are moved. Shifting
            // right by 3 and masking 1022 drops modifier's bits and moves label, enabled and
            // colors down one slot, so label's 32 becomes 4. Shifting left by 9 and masking 7168
            // puts modifier's 2 or 4 at 1024 or 2048. The icon and onClick slots stay where they
            // are.
            ContextMenuUiKt.c(label, enabled, colors, modifier, leadingIcon, onClick, composer, ((flags >> 3) & 1022) | ((flags << 9) & 7168) | (flags & 57344) | (flags & 458752));
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
