/*
 * Loads charge data into state and preselects the first gateway and the first enabled plan. Either
 * is null when none exists. A failure records chargeDataError.
 */
package ir.lantalor.app.presentation.wallet

internal suspend fun WalletViewModel.loadChargeData() {
    val result = chargeDataUseCase.getChargeData()
    result.onSuccess {
        state =
            state.copy(
                isLoadingChargeData = false,
                chargeData = it,
                selectedGatewayLabel = it.gateways.firstOrNull()?.label,
                selectedChargePlanId = it.plans.firstOrNull { it.isEnabled }?.id
            )
    }
    // Both branches clear isLoadingChargeData, so the loader stops either way.
    result.onFailure {
        state =
            state.copy(
                isLoadingChargeData = false,
                chargeDataError = it
            )
    }
}
