/*
 * Claims the free trial plan under a non-blocking lock. It marks the trial as in flight and calls
 * the claim use case. It then returns the op to Idle and shows a success snack, or stores the
 * error message and shows it as an error snack.
 */
package ir.lantalor.app.presentation.subscription

import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionPlansViewModel.confirmTrialBlock() {
    // A call made while a claim is running returns at once instead of waiting for the lock.
    if (!trialLock.tryLock()) return
    try {
        // Clearing trialError here drops the previous failure before the new attempt starts.
        uiStateFlowSource.update {
            it.copy(
                trialOp = SubscriptionPlansViewModel.TrialOp.InFlight,
                trialError = null,
            )
        }
        claimTrialPlan.claimTrialPlan().fold(
            onSuccess = {
                uiStateFlowSource.update { it.copy(trialOp = SubscriptionPlansViewModel.TrialOp.Idle) }
                emitSnackEvent(
                    SnackEvent(
                        message = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0631\u0627\u06cc\u06af\u0627\u0646 \u06f7 \u0631\u0648\u0632\u0647 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0634\u062f.",
                        type = SnackBarType.Success,
                    )
                )
            },
            onFailure = { error ->
                uiStateFlowSource.update {
                    // Only the snack falls back to a fixed message; trialError keeps the raw error
                    // message, which may be null.
                    it.copy(
                        trialOp = SubscriptionPlansViewModel.TrialOp.Idle,
                        trialError = error.message,
                    )
                }
                emitSnackEvent(
                    SnackEvent(
                        message = error.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc",
                        type = SnackBarType.Error,
                    )
                )
            },
        )
    } finally {
        trialLock.unlock()
    }
}
