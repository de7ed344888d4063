/*
 * Refreshes a back handler's enabled flag and swaps in its latest callback, returning Unit. Branch
 * 0 treats the handler as a ComposeBackHandler, sets the flag on its a and b_2 members, and stores
 * the callback in c as a Function0. Any other branch treats it as a ComposePredictiveBackHandler,
 * sets the flag through f, and stores the callback in d as a Function2.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;

public final class f implements kotlin.jvm.functions.Function0 {
    // Selects the regular (0) or predictive back handler update
    public final int a;
    public final BackHandlerCompat c;
    public final boolean b;
    /**
     * Typed as the general kotlin Function and cast at use, so its arity must match the branch or
     * invoke fails with ClassCastException.
     */
    public final Function d;

    public f(androidx.activity.compose.internal.BackHandlerCompat backHandlerCompat, boolean enabled, kotlin.Function function, int branch) {
        this.a = branch;
        this.c = backHandlerCompat;
        this.b = enabled;
        this.d = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                ComposeBackHandler composeBackHandler = (ComposeBackHandler) this.c;
                composeBackHandler.a.f(this.b);
                composeBackHandler.b_2.i(this.b);
                // The flag is set before the callback is replaced, so both take effect within one
                // invoke.
                composeBackHandler.c = (kotlin.jvm.functions.Function0) this.d;
                return kotlin.Unit.INSTANCE;
            default:
                ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler) this.c;
                composePredictiveBackHandler.f(this.b);
                // A predictive handler needs a two-argument callback; a Function0 passed with a
                // nonzero branch fails here.
                composePredictiveBackHandler.d = (kotlin.jvm.functions.Function2) this.d;
                return kotlin.Unit.INSTANCE;
        }
    }
}
