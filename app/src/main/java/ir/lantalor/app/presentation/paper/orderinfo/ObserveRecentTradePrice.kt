/*
 * Tracks the latest non-null price request and cancels the previous market's price stream whenever
 * a new request arrives.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.domain.repository.paper.RecentTradePriceObserverSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun OrderInfoViewModel.observeRecentTradePrice() {
  recentTradePriceRequest
    .filterNotNull()
    .flatMapLatest { request ->
      observeRecentTradePriceUseCase
        .observe(request.marketCode, RecentTradePriceObserverSource.DEFAULT)
        .catch {
          // An error ends only the current inner stream, which sets waiting and recomputes whether
          // confirm is enabled.
          _waiting = true
          updateConfirmEnabled()
        }
    }
    .collect { price ->
      _waiting = false
      // A null price keeps the previous lastPrice.
      if (price != null) {
        updateState {
          copy(lastPrice = price)
        }
      }
      updateConfirmEnabled()
    }
}
