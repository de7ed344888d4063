/*
 * Packages a gateway card's inputs so a Composer can draw the card again later. The constructor
 * captures the title, content lambda, enabled flag, dismiss callback and modifier. invoke forwards
 * them, with the Composer it receives, to one of two card composables chosen by kind.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.wallet.modal.ChargeModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChargeModalContent implements Function2 {
    /**
     * 0 routes invoke to the subscription sheet's gatewayCard; every other value routes to the
     * wallet modal's showGatewayOptionCard.
     */
    public final int kind;

    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final String title;

    public ChargeModalContent(String str, ComposableLambdaImpl composableLambdaImpl, boolean z, Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.content = composableLambdaImpl;
        this.enabled = z;
        this.onDismiss = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Recomposes with fixed change flags; the constructor's flags argument is not used.
                int changedFlags = RecomposeScopeImplKt.a(49);
                VerifyBuySubscriptionPlanBottomSheetKt.gatewayCard(this.title, this.content, this.enabled, this.onDismiss, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here and passes the same five captured fields in the
            // same order, so the two cards always get identical inputs and differ only in the
            // function called.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.a(49);
                ChargeModalKt.showGatewayOptionCard(this.title, this.content, this.enabled, this.onDismiss, this.modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
