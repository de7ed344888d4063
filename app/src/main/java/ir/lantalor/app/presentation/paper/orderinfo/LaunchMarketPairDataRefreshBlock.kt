/*
 * A suspending wrapper that passes the request and metadata flag straight to
 * refreshMarketPairData.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel.MarketPairDataRequest

internal suspend fun OrderInfoViewModel.launchMarketPairDataRefreshBlock(
  request: MarketPairDataRequest,
  refreshMetadata: Boolean,
) {
  refreshMarketPairData(request, refreshMetadata)
}
