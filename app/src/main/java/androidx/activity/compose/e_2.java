/*
 * Registers a ComposeBackHandler with a dispatcher when an effect starts and returns an object
 * that holds the dispatcher and handler. Branch 0 accepts a DisposableEffectScope and builds the
 * onDispose form. Any other branch accepts a LifecycleStartStopEffectScope and builds the
 * onStopOrDispose form, which also keeps the scope. In both branches a(handler) runs before the
 * returned object exists, so registration always comes first.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

public final class e_2 implements kotlin.jvm.functions.Function1 {
    // Selects the disposable (0) or start/stop effect body
    public final int a;
    /**
     * Dispatcher that receives the handler on each invoke; passing the same instance to the
     * returned object lets it address the same dispatcher later.
     */
    public final BackHandlerDispatcherCompat b;
    public final ComposeBackHandler c;

    /**
     * The branch argument comes last and decides which scope type invoke will cast its argument
     * to.
     */
    public e_2(androidx.activity.compose.internal.BackHandlerDispatcherCompat backHandlerDispatcherCompat, androidx.activity.compose.ComposeBackHandler composeBackHandler, int branch) {
        this.a = branch;
        this.b = backHandlerDispatcherCompat;
        this.c = composeBackHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0:
                // The cast throws ClassCastException if the effect passes the other scope type, so
                // the branch must match the effect that calls this.
                DisposableEffectScope disposableScope = (DisposableEffectScope) arg;
                androidx.activity.compose.ComposeBackHandler composeBackHandler = this.c;
                androidx.activity.compose.internal.BackHandlerDispatcherCompat backHandlerDispatcherCompat = this.b;
                backHandlerDispatcherCompat.a(composeBackHandler);
                return new BackHandlerKt$BackHandler$lambda$4$0$$inlined$onDispose$1(backHandlerDispatcherCompat, composeBackHandler);
            default:
                LifecycleStartStopEffectScope effectScope = (LifecycleStartStopEffectScope) arg;
                androidx.activity.compose.ComposeBackHandler handler = this.c;
                androidx.activity.compose.internal.BackHandlerDispatcherCompat dispatcher = this.b;
                dispatcher.a(handler);
                // Unlike branch 0, the scope is captured alongside the dispatcher and handler.
                return new BackHandlerKt$BackHandler$lambda$6$0$$inlined$onStopOrDispose$1(effectScope, dispatcher, handler);
        }
    }
}
