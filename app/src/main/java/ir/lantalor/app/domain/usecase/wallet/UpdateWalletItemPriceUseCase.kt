/*
 * Reprices a portfolio against a list of markets through the wallet repository.
 */
package ir.lantalor.app.domain.usecase.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.wallet.WalletRepository
import javax.inject.Inject

class UpdateWalletItemPriceUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {

   /**
    * If repricing throws, the input portfolio is returned as it was, so callers always get a
    * portfolio but cannot tell whether it was repriced.
    */
   suspend operator fun invoke(portfolio: WalletPortfolio, markets : List<Market>) = runCatching {
       walletRepository.repricePortfolio(portfolio,markets)
   }.getOrDefault(portfolio)

}
