/*
 * Acts as a no-argument callback whose behaviour depends on variant. Variant 0 passes the
 * CoroutineScope and a new block holding the SheetState and callback to BuildersKt.c. Any other
 * variant treats scope as a two-argument function and calls it with an AttachedFile and a Context.
 * The three Object fields mean different things per variant, so constructor arguments that don't
 * match the variant make the casts throw ClassCastException.
 */
package ir.lantalor.app.presentation.profile.support;

import android.content.Context;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetLaunchAction implements Function0 {

    // Selects which action this lambda runs
    public final int variant;

    public final Object scope;
    public final Object state;
    public final Object callback;

    public SheetLaunchAction(Object scope, int variant, Object state, Object callback) {
        this.variant = variant;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BuildersKt.c((CoroutineScope) this.scope, null, null, new NewTicketModalKt$NewTicketModal$3$2$1$1$1$1((SheetState) this.state, (Function1) this.callback, null), 3);
                return Unit.INSTANCE;
            default:
                ((Function2) this.scope).invoke((AttachedFile) this.state, (Context) this.callback);
                return Unit.INSTANCE;
        }
    }
}
