package ir.lantalor.app.presentation.wallet

internal suspend fun WalletViewModel.loadChargeData() {
    val result = chargeDataUseCase.getChargeData()
    result.onSuccess {
        // Defaults to the first gateway and first enabled plan; each is null when none qualifies.
        setState(
            state.value.copy(
                chargeDataLoading = false,
                chargeData = it,
                chargeGateway = it.gateways.firstOrNull()?.label,
                chargePlan = it.plans.firstOrNull { it.isEnabled }?.planId
            )
        )
    }
    result.onFailure {
        setState(
            state.value.copy(
                chargeDataLoading = false,
                chargeDataFailure = it
            )
        )
    }
}
