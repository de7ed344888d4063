/*
 * Passes a stored action to a callback when invoked. The action object itself is handed over, not
 * its result, and both switch branches do the same whatever the kind. Whether and when the action
 * runs is left to the callback.
 */
package ir.lantalor.app.presentation.markets.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Function0 action;

    public ModalCallbackInvoker(Function1 callback, Function0 action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
        }
    }
}
