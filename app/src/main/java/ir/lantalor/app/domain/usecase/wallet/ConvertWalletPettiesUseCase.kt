/*
 * Hands the given asset list unchanged to the wallet repository's convertPetties, so any exception
 * it throws surfaces as Result.failure.
 */
package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject

class ConvertWalletPettiesUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    suspend operator fun invoke(assets: List<Int>): Result<Unit> = runCatching {
        walletRepository.convertPetties(assets)
    }
}
