package ir.lantalor.app.presentation.wallet

import android.app.Activity
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

private suspend fun WalletViewModel.purchaseCharge(
    activity: Activity,
    id: Int
) {
    val chargeData = state.chargeData
    // An unknown id or missing chargeData gives an empty planSku; the payment request is still
    // sent.
    val planSku = chargeData?.plans?.firstOrNull { plan -> plan.planId == id }?.sku ?: ""
    val payment = ChargePayment(
        activity = activity,
        planId = id,
        planSku = planSku,
        provider = state.selectedGatewayLabel
    )
    val result = paymentUrlUseCase.getChargePaymentUrl(payment)
    if (result.isSuccess) {
        val paymentUrlData = result.getOrNull()
        // Loading stays true only when success carries no data; then no URL is opened.
        state = state.copy(
            isPaymentLoading = paymentUrlData == null
        )
        paymentUrlData?.let {
            effects.emit(Effect.OpenPaymentUrl(it.redirectUrl))
        }
    } else {
        result.exceptionOrNull()?.let { throwable ->
            state = state.copy(
                errorMessage = throwable.message,
                isPaymentLoading = false
            )
        }
    }
}
