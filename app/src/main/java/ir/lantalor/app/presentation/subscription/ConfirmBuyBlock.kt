/*
 * Starts a paid purchase for one plan. It marks the plan in flight with a confirm prompt and
 * requests a payment URL for the selected gateway. It then either resets state and emits a
 * navigation event to open that URL, or stores the error and shows an error snack. The lock stays
 * held across the suspending request, so repeated taps return instead of queuing.
 */
package ir.lantalor.app.presentation.subscription

import android.app.Activity
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionPlansViewModel.confirmBuyBlock(activity: Activity, plan: SubscriptionPlan) {
    // tryLock fails instead of suspending when the lock is held; this return sits before try, so
    // it never unlocks a lock it does not own.
    if (!buyLock.tryLock()) return
    try {
        val current = uiStateFlowSource.value
        val inFlightPlanId = current.inFlightPlanId
        // A purchase already in flight blocks any new one
        if (current.buyOp is SubscriptionPlansViewModel.BuyOp.InFlight && inFlightPlanId != null) {
            if (inFlightPlanId != plan.id) return
        }
        // With the check above, any InFlight state with a non-null plan id returns; InFlight with
        // a null id falls through and starts a new purchase.
        if (current.buyOp is SubscriptionPlansViewModel.BuyOp.InFlight) {
            if (inFlightPlanId != null && inFlightPlanId == plan.id) return
        }
        uiStateFlowSource.update {
            it.copy(
                buyOp = SubscriptionPlansViewModel.BuyOp.InFlight(plan.id),
                prompt = SubscriptionPlansViewModel.Prompt.PaidConfirm(plan),
                buyError = null,
            )
        }
        // The gateway label is read from state at this moment, so whatever gateway is selected
        // when the request begins is used.
        val payment = SubscriptionPayment(
            activity = activity,
            planId = plan.id,
            gatewayLabel = uiStateFlowSource.value.selectedGatewayLabel,
            planName = plan.name,
        )
        getPaymentUrl(payment).fold(
            onSuccess = { url ->
                uiStateFlowSource.update {
                    it.copy(
                        buyOp = if (url != null) SubscriptionPlansViewModel.BuyOp.Idle else it.buyOp,
                        prompt = if (url == null) it.prompt else null,
                        buyError = null,
                    )
                }
                if (url != null) navEvents.emit(SubscriptionPlansViewModel.NavEvent.OpenPaymentUrl(url.redirectUrl))
            },
            onFailure = { error ->
                uiStateFlowSource.update {
                    it.copy(
                        buyOp = SubscriptionPlansViewModel.BuyOp.Idle,
                        buyError = error.message,
                    )
                }
                emitSnackEvent(
                    SnackEvent(
                        message = "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        type = SnackBarType.Error,
                    )
                )
            },
        )
    } finally {
        // Runs on every path, early returns included, so later attempts can acquire the lock.
        buyLock.unlock()
    }
}
