/*
 * Registers a ComposePredictiveBackHandler with a dispatcher when an effect starts and returns an
 * object that holds both. Branch 0 takes a DisposableEffectScope and builds the onDispose form.
 * Any other branch takes a LifecycleStartStopEffectScope and builds the onStopOrDispose form,
 * which also keeps the scope. Registration through a(handler) always runs before the returned
 * object is built.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

public final class h_2 implements kotlin.jvm.functions.Function1 {
    // Selects the disposable (0) or start/stop effect body
    public final int a;
    /**
     * Shared between registration here and the returned object, so the later step acts on the
     * dispatcher the handler was added to.
     */
    public final BackHandlerDispatcherCompat b;
    /**
     * Typed as the predictive handler, so unlike the regular variant no downcast is needed in
     * either branch.
     */
    public final ComposePredictiveBackHandler c;

    /**
     * The last argument selects the branch; it must match the scope type the calling effect
     * supplies.
     */
    public h_2(androidx.activity.compose.internal.BackHandlerDispatcherCompat backHandlerDispatcherCompat, androidx.activity.compose.ComposePredictiveBackHandler composePredictiveBackHandler, int branch) {
        this.a = branch;
        this.b = backHandlerDispatcherCompat;
        this.c = composePredictiveBackHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0:
                // Casting confirms the argument is a DisposableEffectScope; a start/stop scope
                // here would throw ClassCastException.
                DisposableEffectScope disposableScope = (DisposableEffectScope) arg;
                androidx.activity.compose.internal.BackHandlerDispatcherCompat backHandlerDispatcherCompat = this.b;
                androidx.activity.compose.ComposePredictiveBackHandler composePredictiveBackHandler = this.c;
                backHandlerDispatcherCompat.a(composePredictiveBackHandler);
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$4$0$$inlined$onDispose$1(backHandlerDispatcherCompat, composePredictiveBackHandler);
            default:
                LifecycleStartStopEffectScope effectScope = (LifecycleStartStopEffectScope) arg;
                androidx.activity.compose.internal.BackHandlerDispatcherCompat dispatcher = this.b;
                androidx.activity.compose.ComposePredictiveBackHandler handler = this.c;
                dispatcher.a(handler);
                // The scope is captured too, together with the dispatcher and handler registered
                // just above.
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$6$0$$inlined$onStopOrDispose$1(effectScope, dispatcher, handler);
        }
    }
}
