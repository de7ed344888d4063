/*
 * Forwards the back press to the UI as a BackPressed effect.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

internal suspend fun WalletViewModel.onBackButtonPressed(){
    _effects.emit(Effect.BackPressed)
}
