/*
 * Emits a history navigation effect that carries the code, which may be null.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

internal suspend fun WalletViewModel.navigateToHistory(code: String?) {
    _effects.emit(Effect.NavigateToHistory(code))
}
