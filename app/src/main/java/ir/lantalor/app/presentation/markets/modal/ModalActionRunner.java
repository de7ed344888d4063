/*
 * Wraps a one-argument callback as a no-argument action. Each invoke calls that callback exactly
 * once, with a value chosen by the kind fixed at construction.
 */
package ir.lantalor.app.presentation.markets.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalActionRunner implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ModalActionRunner(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind selects the value handed to the callback
        switch (this.kind) {
            // Kind 0 and the default build a new object on every invoke: coil3.d(20) here and
            // PriceAlertDefaultFactory(11) at the end.
            case 0:
                this.callback.invoke(new coil3.d(20));
                return Unit.INSTANCE;
            // Kinds 1 to 3 all pass the empty string, 4 and 6 pass false, 5 passes true and 7
            // passes null. The callback must therefore accept whichever value type its kind sends.
            case 1:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(false);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(true);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(false);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new ir.lantalor.app.presentation.paper.pricealert.PriceAlertDefaultFactory(11));
                return Unit.INSTANCE;
        }
    }
}
