package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.model.wallet.WalletLineChartData
import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject

class GetWalletAssetChartUseCase @Inject constructor(
    private val walletRepository: WalletRepository,
) {
    /**
     * Chart data is whatever getAssetChart returns; any thrown exception becomes Result.failure.
     */
    suspend operator fun invoke(): Result<List<WalletLineChartData>> = runCatching {
        walletRepository.getAssetChart()
    }
}
