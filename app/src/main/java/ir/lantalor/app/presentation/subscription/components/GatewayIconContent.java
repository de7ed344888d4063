/*
 * Wraps a payment gateway as a composable slot that draws that gateway's icon. Every kind, 0
 * through 3 and any larger value, runs the same flag test and the same IconsKt.paymentGatewayIcon
 * call with the captured gateway and 0, so kind never changes the output.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.store.api.PaymentGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GatewayIconContent implements Function2 {
    /**
     * Only picks among four identical branches; any int is accepted, because values other than 0
     * to 2 go to the default.
     */
    public final int kind;

    /**
     * Set once in the constructor and shared by every branch.
     */
    public final PaymentGateway gateway;

    public GatewayIconContent(PaymentGateway paymentGateway, int i) {
        this.kind = i;
        this.gateway = paymentGateway;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The argument is false only when the flag's two low bits are exactly 2. Flags 0,
                // 1 and 3 give true, while 2 or 6 give 2 and so false, which sends the branch to
                // composer.F() without drawing the icon.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey composerKt = ComposerKt.a_4;
                    IconsKt.paymentGatewayIcon(this.gateway, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    OpaqueKey composerKt2 = ComposerKt.a_4;
                    IconsKt.paymentGatewayIcon(this.gateway, composer2, 0);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.q(intValue3 & 1, (intValue3 & 3) != 2)) {
                    OpaqueKey composerKt3 = ComposerKt.a_4;
                    IconsKt.paymentGatewayIcon(this.gateway, composer3, 0);
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.q(intValue4 & 1, (intValue4 & 3) != 2)) {
                    OpaqueKey composerKt4 = ComposerKt.a_4;
                    IconsKt.paymentGatewayIcon(this.gateway, composer4, 0);
                } else {
                    composer4.F();
                }
                return Unit.INSTANCE;
        }
    }
}
