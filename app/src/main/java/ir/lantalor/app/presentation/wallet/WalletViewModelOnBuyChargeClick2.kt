/*
 * Starts a charge purchase: builds a ChargePayment from the chosen plan's sku and the selected
 * gateway, asks paymentUrlUseCase for a payment URL, then opens it or records the failure in
 * state.
 */
package ir.lantalor.app.presentation.wallet

import android.app.Activity
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

internal suspend fun WalletViewModel.purchaseCharge(
    activity: Activity,
    id: Int
) {
    val chargeData = state.chargeData
    // A missing chargeData, no plan matching id, or a null sku all fall back to an empty sku
    // rather than stopping the purchase.
    val planSku = chargeData?.plans?.firstOrNull { plan -> plan.id == id }?.sku ?: ""
    val payment = ChargePayment(
        activity = activity,
        chargeId = id,
        sku = planSku,
        gatewayLabel = state.selectedGatewayLabel
    )
    val result = paymentUrlUseCase(payment)
    if (result.isSuccess) {
        val paymentUrlData = result.getOrNull()
        // isBuying stays true only when the call succeeds with null data; a returned URL clears
        // it.
        state = state.copy(
            isBuying = paymentUrlData == null
        )
        paymentUrlData?.let {
            _effects.emit(Effect.OpenPaymentUrl(it.redirectUrl))
        }
    } else {
        // On failure the message is stored and isBuying reset; a failure with no exception leaves
        // state untouched.
        result.exceptionOrNull()?.let { throwable ->
            state = state.copy(
                chargePaymentError = throwable.message,
                isBuying = false
            )
        }
    }
}
