/*
 * Click callback that reports a gateway to its listener by passing the gateway's label string to
 * onResult. Both kinds do exactly this, so kind has no effect on the result.
 */
package ir.lantalor.app.presentation.subscription.components;

import ir.lantalor.store.api.PaymentGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentGatewayCallback implements Function0 {
    public final int kind;

    public final PaymentGateway gateway;
    public final Function1 onResult;

    public PaymentGatewayCallback(Function1 function1, PaymentGateway paymentGateway, int i) {
        this.kind = i;
        this.onResult = function1;
        this.gateway = paymentGateway;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The label is read when the callback runs, not when it is built.
                String str = this.gateway.label;
                this.onResult.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = this.gateway.label;
                this.onResult.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
