/*
 * A click callback for one payment gateway row. On each call it passes the gateway's label String
 * to the selection callback and returns Unit.
 */
package ir.lantalor.app.presentation.wallet.modal;

import ir.lantalor.store.api.PaymentGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GatewayClickAction implements Function0 {

    public final int mode;

    public final Function1 onSelect;

    public final PaymentGateway gateway;

    public GatewayClickAction(Function1 function1, PaymentGateway paymentGateway, int mode) {
        this.mode = mode;
        this.onSelect = function1;
        this.gateway = paymentGateway;
    }

    @Override
    public final Object invoke() {

        Function1 function1 = this.onSelect;
        // The label is read when the click happens rather than when this object is built.
        String str = this.gateway.label;

        // The value passed on is a String, which matches the String selection used by the gateway
        // list branch of ChargeItemContent.
        function1.invoke(str);
        return Unit.INSTANCE;
    }
}
