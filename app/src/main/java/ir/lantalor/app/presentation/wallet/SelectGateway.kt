/*
 * Stores the chosen gateway name as the selected gateway label in state.
 */
package ir.lantalor.app.presentation.wallet

fun WalletViewModel.onSelectGateway(gatewayName: String) {
    state = state.copy(selectedGatewayLabel = gatewayName)
}
