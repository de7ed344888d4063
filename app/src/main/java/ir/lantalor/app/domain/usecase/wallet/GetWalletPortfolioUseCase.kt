/*
 * Builds a WalletPortfolio by having the wallet repository update the portfolio, and turns any
 * thrown exception into a failed Result instead of propagating it.
 */
package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.domain.repository.paper.MarketRepository
import ir.lantalor.app.domain.repository.wallet.WalletRepository
import ir.lantalor.app.presentation.mapper.toMarketCode
import javax.inject.Inject

class GetWalletPortfolioUseCase @Inject constructor(
    private val walletRepository: WalletRepository,
    private val marketRepository: MarketRepository,
) {
    suspend operator fun invoke(forceRefresh : Boolean): Result<WalletPortfolio> = runCatching {
       walletRepository.updatePortfolioWith(forceRefresh){
            // Lookup handed to the repository: its argument is mapped with toMarketCode and
            // resolved from the cached markets.
            marketRepository.getCachedMarketByCode(it.toMarketCode())
        }
    }

}
