package ir.lantalor.app.domain.repository.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import kotlinx.coroutines.flow.StateFlow

/**
 * clearWallet does not suspend, letting ClearUserSessionDataUseCase call it without a coroutine.
 */
interface WalletRepository {
    suspend fun fetchWallet(): Any?
    fun observeWallet(): StateFlow<*>
    suspend fun refreshWallet(): Any?
    suspend fun updateAssets(assets: List<*>): Any?
    suspend fun fetchBalance(currency: String): Any?
    fun observeBalance(): StateFlow<*>
    suspend fun savePortfolio(portfolio: WalletPortfolio, orders: List<*>): Any?
    fun setBalanceVisible(visible: Boolean)
    /**
     * transform takes two arguments whose types are erased here, so callers must match what the
     * implementation passes.
     */
    suspend fun updatePortfolioWith(
        refresh: Boolean,
        transform: Function2<*, *, *>
    ): Any?
    fun clearWallet()
}
