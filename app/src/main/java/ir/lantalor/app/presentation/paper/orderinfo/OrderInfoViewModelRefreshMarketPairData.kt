/*
 * Refreshes an order form's pair metadata and wallet balances for one request, fetching both
 * concurrently and applying results only while the request is still current. Metadata sets the
 * decimal scales used to truncate entered prices and amounts. Balances, rounded with those scales,
 * set the maximum amounts. When balances are requested, loading is shown during the fetch;
 * afterwards loading is cleared and the confirm state is re-evaluated. The first failure, metadata
 * before balances, is returned.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.utils.StringUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun OrderInfoViewModel.refreshMarketPairData(
    request: OrderInfoViewModel.MarketPairDataRequest,
    refreshMetadata: Boolean
): Result<Unit> = coroutineScope {
    // A stale request returns success without touching any state.
    if (!isRequestCurrent(request)) return@coroutineScope Result.success(Unit)
    if (request.shouldLoadBalances) {
        updateState(uiState.copy(isLoading = true))
    }

    // Both fetches start before either is awaited, so they overlap; a skipped fetch leaves a null
    // deferred and a null result.
    val metadataDeferred = if (refreshMetadata) {
        async { fetchMarketPairMetadata(request) }
    } else {
        null
    }
    val balancesDeferred = if (request.shouldLoadBalances) {
        async { fetchMarketPairBalances(request) }
    } else {
        null
    }

    val metadataResult = metadataDeferred?.await()
    val balancesResult = balancesDeferred?.await()
    // A newer request took over while loading; drop these results.
    if (!isRequestCurrent(request)) return@coroutineScope Result.success(Unit)

    metadataResult?.onSuccess { metadata ->
        coinScale = metadata.currency.amountDecimal
        quoteScale = metadata.coin.amountDecimal
        // Scales are set before the balance step that rounds with coinScale and quoteScale, so a
        // failed or skipped metadata fetch leaves the earlier scales in use.
        baseScale = metadata.coin.priceDecimal
        isBuySide = false
        uiState.copy(
            limitPrice = StringUtils.truncateDecimals(
                uiState.limitPrice,
                baseScale
            ),
            stopPrice = StringUtils.truncateDecimals(
                uiState.stopPrice,
                baseScale
            ),
            takeProfitPrice = StringUtils.truncateDecimals(
                uiState.takeProfitPrice,
                baseScale
            ),
            quoteAmount = StringUtils.truncateDecimals(
                uiState.quoteAmount,
                coinScale
            )
        ).let(::updateState)
        // uiState is read again after the previous updateState call, so this copy starts from
        // whatever state that call left.
        val baseAmount = uiState.baseAmount
        val truncatedAmount = StringUtils.truncateDecimals(
            baseAmount,
            quoteScale
        )
        uiState.copy(baseAmount = truncatedAmount).let(::updateState)
    }
    metadataResult?.onFailure { isBuySide = true }

    if (request.shouldLoadBalances) {
        balancesResult?.onSuccess { balances ->
            val baseBalance = StringUtils.parseDoubleOrNull(balances.currencyWallet.balance)
                ?.let { roundToScale(it, coinScale) } ?: 0.0
            val coinBalance = StringUtils.parseDoubleOrNull(balances.coinWallet.balance)
                ?.let { roundToScale(it, quoteScale) } ?: 0.0
            uiState.copy(
                maxBase = coinBalance,
                maxQuote = baseBalance
            ).let(::updateState)
            isSellSide = false
        }
        balancesResult?.onFailure { isSellSide = true }
    } else {
        // When balances are not requested, order errors are cleared instead of applying wallet
        // results.
        clearOrderErrors()
        isSellSide = false
    }

    updateState(uiState.copy(isLoading = false))
    updateConfirmEnabled()

    // If both fetches fail, the metadata exception is the one returned.
    val failure = metadataResult?.exceptionOrNull()
        ?: balancesResult?.exceptionOrNull()
    failure?.let { Result.failure<Unit>(it) }
        ?: Result.success(Unit)
}
