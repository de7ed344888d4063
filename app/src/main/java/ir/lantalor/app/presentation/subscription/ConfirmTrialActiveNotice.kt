/*
 * Emits one error snack with a fixed message through emitSnackEvent; it changes no UI state and
 * takes no lock, so it can be called at any time.
 */
package ir.lantalor.app.presentation.subscription

import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent

internal suspend fun SubscriptionPlansViewModel.confirmTrialAlreadyActiveNotice() {
    emitSnackEvent(
        SnackEvent(
            message = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u0631\u0627 \u0642\u0628\u0644\u0627\u064b \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f.",
            type = SnackBarType.Error,
        )
    )
}
