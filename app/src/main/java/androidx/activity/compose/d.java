/*
 * Applies a back handler's enabled flag when a lifecycle start/stop effect starts and returns an
 * object built from the effect scope and the handler. Branch 0 treats the handler as a
 * ComposeBackHandler and sets the flag on both its a and b_2 members. Any other branch treats it
 * as a ComposePredictiveBackHandler and calls its own f.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

public final class d implements kotlin.jvm.functions.Function1 {
    // Selects the regular (0) or predictive back handler body
    public final int a;
    /**
     * Declared as BackHandlerCompat but downcast per branch, so the concrete class must match the
     * branch or invoke throws ClassCastException.
     */
    public final BackHandlerCompat c;
    /**
     * Fixed at construction; a new instance is needed to apply a different flag.
     */
    public final boolean b;

    public d(androidx.activity.compose.internal.BackHandlerCompat backHandlerCompat, boolean enabled, int branch) {
        this.a = branch;
        this.c = backHandlerCompat;
        this.b = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0:
                ComposeBackHandler composeBackHandler = (ComposeBackHandler) this.c;
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) arg;
                // Both members receive the same flag before the returned object is built, so they
                // agree from the start of the effect.
                composeBackHandler.a.f(this.b);
                composeBackHandler.b_2.i(this.b);
                return new BackHandlerKt$BackHandler$lambda$3$0$$inlined$onStopOrDispose$1(scope, composeBackHandler);
            default:
                ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler) this.c;
                LifecycleStartStopEffectScope effectScope = (LifecycleStartStopEffectScope) arg;
                composePredictiveBackHandler.f(this.b);
                // The predictive branch sets the flag with one call on the handler itself.
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$3$0$$inlined$onStopOrDispose$1(effectScope, composePredictiveBackHandler);
        }
    }
}
