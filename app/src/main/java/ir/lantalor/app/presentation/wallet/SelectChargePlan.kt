/*
 * Records the chosen charge plan id in state, replacing any earlier selection.
 */
package ir.lantalor.app.presentation.wallet

fun WalletViewModel.onSelectChargePlan(planId: Int) {
    state = state.copy(selectedChargePlanId = planId)
}
