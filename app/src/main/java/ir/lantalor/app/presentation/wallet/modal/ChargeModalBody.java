/*
 * A composable content lambda that holds a full snapshot of the charge sheet's state and
 * callbacks. It forwards all twelve of them to ChargeModalKt.showChargeSheet, in the same order in
 * which they are declared. Nothing is derived or checked here, so the sheet sees exactly what was
 * captured when this object was built.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.domain.model.subscription.ChargeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargeModalBody implements Function2 {

    public final boolean isLoading;

    /**
     * This is passed straight through to showChargeSheet together with the onRetry callback.
     */
    public final Throwable error;

    public final ChargeData chargeData;

    /**
     * The chosen plan as an Integer, which matches the type that ChargeItemContent casts to in its
     * plan-grid branch.
     */
    public final Integer selectedPlan;

    /**
     * The chosen gateway as a String, which matches the type that ChargeItemContent casts to in
     * its gateway branch.
     */
    public final String selectedGateway;

    public final boolean isSubmitting;

    public final String message;

    public final Function1 onPlanSelected;

    public final Function1 onGatewaySelected;

    /**
     * This submit callback takes two arguments. Its arguments are supplied by showChargeSheet, not
     * by this class.
     */
    public final Function2 onSubmit;

    public final Function0 onRetry;

    public final Function0 onDismiss;

    /**
     * The trailing int parameter is not stored, so it has no effect on what invoke passes on.
     */
    public ChargeModalBody(boolean isLoading, Throwable error, ChargeData chargeData, Integer selectedPlan, String selectedGateway, boolean isSubmitting, String message, Function1 onPlanSelected, Function1 onGatewaySelected, Function2 onSubmit, Function0 onRetry, Function0 onDismiss, int i) {
        this.isLoading = isLoading;
        this.error = error;
        this.chargeData = chargeData;
        this.selectedPlan = selectedPlan;
        this.selectedGateway = selectedGateway;
        this.isSubmitting = isSubmitting;
        this.message = message;
        this.onPlanSelected = onPlanSelected;
        this.onGatewaySelected = onGatewaySelected;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean isLoading = this.isLoading;
        Throwable error = this.error;
        ChargeData chargeData = this.chargeData;
        Integer selectedPlan = this.selectedPlan;
        String selectedGateway = this.selectedGateway;
        boolean isSubmitting = this.isSubmitting;
        String message = this.message;
        Function1 onPlanSelected = this.onPlanSelected;
        Function1 onGatewaySelected = this.onGatewaySelected;
        Function2 onSubmit = this.onSubmit;
        Function0 onRetry = this.onRetry;
        Function0 onDismiss = this.onDismiss;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags for the call are rebuilt from the constant 1 rather than taken from the
        // caller.
        int updatedFlags = RecomposeScopeImplKt.a(1);
        ChargeModalKt.showChargeSheet(isLoading, error, chargeData, selectedPlan, selectedGateway, isSubmitting, message, onPlanSelected, onGatewaySelected, onSubmit, onRetry, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
