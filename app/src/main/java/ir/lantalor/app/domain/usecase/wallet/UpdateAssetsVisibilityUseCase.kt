/*
 * Forwards the visibility flag to the repository's setBalanceVisible and returns its result;
 * callers use setAssetsVisible, not invoke.
 */
package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject

class UpdateAssetsVisibilityUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    fun setAssetsVisible(visible: Boolean) = walletRepository.setBalanceVisible(visible)
}
