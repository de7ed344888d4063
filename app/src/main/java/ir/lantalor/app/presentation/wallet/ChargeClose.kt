/*
 * Closes the charge flow by handing off to the view model's destroyPayment.
 */
package ir.lantalor.app.presentation.wallet

fun WalletViewModel.onChargeClose() {
    destroyPayment()
}
