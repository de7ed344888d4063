package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel.MarketPairBalances
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel.MarketPairDataRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches currency & coin wallet balances in parallel.
 *
 * Both legs must succeed; if either fails the whole operation returns a failure.
 */
internal suspend fun OrderInfoViewModel.fetchMarketPairBalancesScoped(
    request: MarketPairDataRequest
): Result<MarketPairBalances> = coroutineScope {
    // Both calls start before either await, so the two lookups run concurrently.
    val currencyDeferred = async { getWalletUseCase(request.currencyCode) }
    val coinDeferred = async { getWalletUseCase(request.coinCode) }

    val currencyResult = currencyDeferred.await()
    val coinResult = coinDeferred.await()

    // If both legs fail, the currency error is returned and the coin error is dropped.
    val currencyWallet = currencyResult.getOrElse { return@coroutineScope Result.failure(it) }
    // map passes a coin failure through unchanged.
    coinResult.map { coinWallet ->
        MarketPairBalances(
            currencyWallet = currencyWallet,
            coinWallet = coinWallet
        )
    }
}
