/*
 * Reloads the charge screen by calling the view model's loadChargeData again.
 */
package ir.lantalor.app.presentation.wallet

fun WalletViewModel.reload() {
    loadChargeData()
}
