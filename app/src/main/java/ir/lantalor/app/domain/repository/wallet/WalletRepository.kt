package ir.lantalor.app.domain.repository.wallet

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.wallet.Wallet
import ir.lantalor.app.domain.model.wallet.WalletLineChartData
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import kotlinx.coroutines.flow.StateFlow

/**
 * clearWallet does not suspend, letting ClearUserSessionDataUseCase call it without a coroutine.
 */
interface WalletRepository {
    suspend fun getPetties(): Set<Int>
    fun observeWalletTotalValue(): StateFlow<Double?>
    suspend fun getAssetChart(): List<WalletLineChartData>
    suspend fun convertPetties(items: List<Int>)
    suspend fun fetchBalance(currency: String): Wallet
    fun observeBalanceVisible(): StateFlow<Boolean>
    /** Re-prices the portfolio from these markets and rebuilds its totals. */
    suspend fun repricePortfolio(old: WalletPortfolio, markets: List<Market>): WalletPortfolio
    fun setBalanceVisible(visible: Boolean)
    /**
     * transform looks up the market of a currency symbol; the portfolio prices each coin with it.
     */
    suspend fun updatePortfolioWith(
        refresh: Boolean,
        transform: suspend (String) -> Market?
    ): WalletPortfolio
    fun clearWallet()
}
