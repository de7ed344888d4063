/*
 * Captures the arguments of one BackHandlerKt.a call so that, when invoked with a Composer, it
 * calls BackHandlerKt.a again with the same enabled flag, callback and defaults.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class g implements kotlin.jvm.functions.Function2 {
    public final boolean a;
    public final kotlin.jvm.functions.Function0 b;
    /**
     * Changed flags from the original call, passed through RecomposeScopeImplKt.a on each
     * invocation rather than reused as is.
     */
    public final int c;
    public final int d;

    public g(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed, int defaults) {
        this.a = enabled;
        this.b = onBack;
        this.c = changed;
        this.d = defaults;
    }

    /**
     * The second argument is only cast-checked as an Integer; its value is ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // c | 1 sets the lowest bit of the changed flags before re-invoking with the stored
        // arguments.
        androidx.activity.compose.BackHandlerKt.a(this.a, this.b, (Composer) composerArg, RecomposeScopeImplKt.a(this.c | 1), this.d);
        return Unit.INSTANCE;
    }
}
