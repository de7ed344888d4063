/*
 * Resolves both sides of a market pair to currency metadata from one fetched currency list,
 * matching symbols without regard to case.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel.MarketPairDataRequest
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel.MarketPairMetadata

internal suspend fun OrderInfoViewModel.fetchMarketPairMetadataBlock(
  request: MarketPairDataRequest,
): Result<MarketPairMetadata> {
  return getCurrenciesUseCase.invoke()
      .mapCatching { currencies ->
        val currency = currencies.firstOrNull { it.symbol.equals(request.currencyCode, ignoreCase = true) }
          ?: error("Currency metadata unavailable for ${request.currencyCode}.")
        val coin = currencies.firstOrNull { it.symbol.equals(request.coinCode, ignoreCase = true) }
          ?: error("Currency metadata unavailable for ${request.coinCode}.")
        MarketPairMetadata(currency, coin)
      }
}
