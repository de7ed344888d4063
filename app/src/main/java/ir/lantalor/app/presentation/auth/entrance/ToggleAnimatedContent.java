/*
 * Row content that passes AnimatedContentKt.b two things: the captured $isLoginSelected, boxed as
 * the target, and the shared animatedToggleContent lambda from
 * ComposableSingletons$LoginSignUpEntranceScreenKt.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleAnimatedContent implements Function3 {
    public final boolean $isLoginSelected;

    public ToggleAnimatedContent(boolean z) {
        this.$isLoginSelected = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer_1 = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // With mask 0x11 the second argument is false only when bit 4 is set and bit 0 is clear.
        // For example, changed 16 goes to F, while 0, 1 or 17 runs the body.
        if (composer_1.q(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Boolean targetState = this.$isLoginSelected;
            ComposableSingletons$LoginSignUpEntranceScreenKt.INSTANCE.getClass();
            AnimatedContentKt.b(targetState, null, null, null, null, null, ComposableSingletons$LoginSignUpEntranceScreenKt.animatedToggleContent, composer_1, 1572864, 62);
        } else {
            composer_1.F();
        }
        return Unit.INSTANCE;
    }
}
