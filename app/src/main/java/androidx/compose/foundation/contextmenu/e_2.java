/*
 * Stores a context menu state, an action, a modifier, a builder function and changed flags. When
 * invoked with a composer, it passes them on to ContextMenuAreaKt.a. The variant field comes from
 * the constructor's last argument, but both branches of invoke make the same call, so every
 * variant value behaves alike.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {
    public final int a;
    public final ContextMenuState b;
    public final Function0 c;
    public final Modifier d;
    public final Function1 e;
    public final int f;

    public e_2(ContextMenuState state, Function0 action, Modifier modifier, Function1 builder, int changed, int variant) {
        a = variant;
        b = state;
        c = action;
        d = modifier;
        e = builder;
        f = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed value is only checked to be an Integer. The stored
                    // flags with bit 1 set are used instead, so a stored 0 becomes 1.
                    int updated = RecomposeScopeImplKt.a(f | 1);
                    ContextMenuAreaKt.a(b, this.c, d, e, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(f | 1);
                    ContextMenuAreaKt.a(b, this.c, d, e, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
