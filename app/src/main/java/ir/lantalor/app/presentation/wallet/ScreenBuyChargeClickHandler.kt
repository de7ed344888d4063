/*
 * Handles a buy-charge click that carries an optional amount and activity. A click while a
 * purchase runs does nothing, and a missing amount prompts for one in the view model scope. With
 * both an amount and an activity, it logs the active subscription for analytics, marks the state
 * as buying and starts the charge in a coroutine.
 */
package ir.lantalor.app.presentation.wallet

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import ir.lantalor.app.analytics.Analytics
import kotlinx.coroutines.launch

internal class ScreenBuyChargeClickHandler(
        private val receiver: WalletViewModel
) : ((Int?, Activity?) -> Unit), FunctionAdapter {
    override fun invoke(p1: Int?, p2: Activity?) {
        // Ignores repeat clicks while a purchase is in progress.
        if (receiver.state.isBuying) {
            return
        }

        if (p1 == null) {
            receiver.viewModelScope.launch { receiver.promptForChargeAmount() }
            return
        }

        // With an amount but a null activity nothing happens, and isBuying stays false.
        if (p2 != null) {
            val active = receiver.activeSubscription
            val activeSubName = active?.type?.getPlanName()
            val activeSubRemainingDays = active?.daysUntilExpiry

            // Both values are null when there is no active subscription.
            val params = bundleOf(
                "activeSubName" to activeSubName,
                "activeSubRemainingDays" to activeSubRemainingDays
            )
            Analytics.instance.logEvent(params, "payment_button_click")

            // Sets isBuying before launching so a second click returns early, and clears any
            // earlier payment error.
            receiver.state = receiver.state.copy(isBuying = true, paymentError = null)
            receiver.viewModelScope.launch {
                receiver.startCharge(p2, p1)
            }
        }
    }

    override fun getFunctionDelegate(): Any = receiver
}
