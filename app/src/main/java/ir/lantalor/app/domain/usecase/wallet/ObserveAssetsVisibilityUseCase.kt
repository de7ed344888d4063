/*
 * Hands back the wallet repository's balance-visibility observation directly, with no change,
 * through an injectable invoke call.
 */
package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject

class ObserveAssetsVisibilityUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    operator fun invoke() = walletRepository.observeBalanceVisible()
}
