/*
 * Fetches the wallet balance for the given currency and returns any exception from the repository
 * as a failed Result rather than throwing it.
 */
package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.model.wallet.Wallet
import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject

class GetWalletUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {

    suspend operator fun invoke(currency:String): Result<Wallet> = runCatching {
        walletRepository.fetchBalance(currency)
    }
}
