package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject

class GetWalletPettiesUseCase @Inject constructor(private val walletRepository: WalletRepository) {
    /**
     * Exceptions from getPetties, cancellation included, are caught and returned as
     * Result.failure.
     */
    suspend operator fun invoke(): Result<Set<Int>> = runCatching {
        walletRepository.getPetties()
    }
}
