/*
 * Handles a charge click by initializing payment with the view model's context, loading charge
 * data when needed, logging an analytics event and then opening the charge modal.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.analytics.Analytics

internal class ContentChargeClickHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.initializePaymentUseCase.init(receiver.context)
        // Skips the load when data already exists or a load is running, so repeated clicks send no
        // duplicate requests.
        if (receiver.state.chargeData == null && !receiver.state.isLoadingChargeData) {
            receiver.loadChargeData()
        }
        Analytics.instance.logEvent(null, "wallet_recharge_click")
        receiver.state = receiver.state.copy(isShowingChargeModal = true)
    }

    override fun getFunctionDelegate(): Any = receiver
}
