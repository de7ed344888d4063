/*
 * Supplies a DisposableEffect body for a Transition. invoke casts its argument to
 * DisposableEffectScope and returns a disposal object holding the stored Transition. It picks the
 * rememberTransition variant when a is 0 and the updateTransition variant for any other value.
 */
package androidx.compose.animation.core;

import androidx.activity.v;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    public final int a;
    public final Transition b;

    public p(Transition transition, int caseId) {
        this.a = caseId;
        this.b = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        int caseId = this.a;
        Transition transition = this.b;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) scopeArg;
        v sharedValue = TransitionKt.a_4;
        switch (caseId) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
