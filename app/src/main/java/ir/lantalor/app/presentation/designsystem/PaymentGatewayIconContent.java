/*
 * Draws the icon for a stored PaymentGateway with the Composer given to invoke. Both kind branches
 * make the same call with the fixed change mask 1, so kind does not change the result.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.store.api.PaymentGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentGatewayIconContent implements Function2 {
    public final int kind;
    public final PaymentGateway $gateway;

    /**
     * Only the gateway and kind are stored.
     */
    public PaymentGatewayIconContent(PaymentGateway paymentGateway, int changed, int kind) {
        this.kind = kind;
        this.$gateway = paymentGateway;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Number) changedArg).intValue();
                // The mask is the fixed 1 and ignores changedArg. The default branch below repeats
                // this call exactly.
                IconsKt.paymentGatewayIcon(this.$gateway, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Number) changedArg).intValue();
                IconsKt.paymentGatewayIcon(this.$gateway, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
