/*
 * Builds the wallet portfolio and keeps two observable values: the cached total wallet value and a
 * flag for showing the balance. fetchPortfolio loads the raw wallet list and prices each non-USDT
 * asset through a quote lookup the caller supplies. It then hands the items to createPortfolio,
 * which sums totals and profits, reads deposits to work out overall profit, and builds the
 * pie-chart slices. repricePortfolio runs the same createPortfolio step again with fresh market
 * prices. The cached total is written only when the caller reports that every price was available.
 */
package ir.lantalor.app.data.repository.wallet

import ir.lantalor.app.data.mapper.toWallet
import ir.lantalor.app.data.mapper.toWalletPortfolioItem
import ir.lantalor.app.data.remote.api.wallet.WalletApi
import ir.lantalor.app.data.remote.dto.wallet.WalletConvertPettyRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.wallet.PieChartItem
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.domain.repository.wallet.WalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WalletRepositoryImpl @Inject constructor(
    private val api: WalletApi
) : WalletRepository {
    /**
     * Null means no total has been cached yet, or clearWallet reset it; createPortfolio fills it.
     */
    private val balance = MutableStateFlow<Double?>(value = null)
    override fun observeWalletTotalValue() = balance.asStateFlow()

    private val balanceVisible = MutableStateFlow(value = true)
    override fun observeBalanceVisible() = balanceVisible.asStateFlow()

    override fun clearWallet() {
        // Only the cached total is reset, and the visibility flag keeps its value.
        balance.value = null
    }

    override fun setBalanceVisible(visible: Boolean) {
        balanceVisible.value = visible
    }

    // safeApiCall's null stands only for its ConnectException branch, where
    // throwServerUnreachable() throws first.
    override suspend fun fetchBalance(currency: String) = getWallet(currency)!!
    /**
     * refresh is forwarded as the isConvertPeTs flag, which elsewhere picks getPortfolio over
     * getWallets and is stored as containsAllData.
     */
    override suspend fun updatePortfolioWith(refresh: Boolean, transform: suspend (String) -> Market?) =
        getPortfolio(refresh, transform)!!

    suspend fun getWallet(walletId: String) =
        ApiCallHandler.safeApiCall {
            api.getWallet(walletId).toWallet()
        }

    override suspend fun getPetties() = safeGetPettyIds(api)

    override suspend fun getAssetChart() = safeGetAssetCharts(api)

    suspend fun getPortfolio(
        isConvertPeTs: Boolean,
        onResult: suspend (String) -> Market?
    ) = fetchPortfolioSafely(isConvertPeTs, onResult)

    suspend fun updatePortfolio(
        oldPortfolio: WalletPortfolio,
        updatedItems: List<WalletPortfolioItem>
    ): WalletPortfolio {
        // Only the item list is replaced, and totals, profits and chart data are copied unchanged
        // from oldPortfolio, so they can disagree with updatedItems.
        return withContext(Dispatchers.IO) {
            oldPortfolio.copy(wallets = updatedItems)
        }
    }

    override suspend fun convertPetties(items: List<Int>) {
        // The wrapped call's result is discarded, so the caller gets no sign of a null outcome
        // from safeApiCall.
        ApiCallHandler.safeApiCall {
            api.convertPetty(WalletConvertPettyRequest(all = false, wallets = items))
        }
    }

    private suspend fun createPortfolio(
        walletItems: MutableList<WalletPortfolioItem>,
        isConvertPeTs: Boolean,
        shouldCacheCollection: Boolean
    ): WalletPortfolio {
        // Defaults to 4 and is taken from the USDT item's currency when one exists; if there are
        // several, the last one wins.
        var amountDecimal = 4
        var fetchedTotalValue = 0.0
        var totalDayProfit = 0.0
        var nonNullTotalDayProfit = 0.0
        var nonNullTotalDayProfitYesterdayValue = 0.0

        walletItems.forEach { walletItem ->
            fetchedTotalValue += walletItem.totalValue ?: 0.0
            // USDT items add to the total value but never to the profit sums.
            if (walletItem.isUsdt) amountDecimal = walletItem.currency.amountDecimal
            else {
                totalDayProfit += walletItem.allProfit ?: 0.0
                // Only items with both a profit and a yesterday value feed the percentage, so the
                // ratio never mixes an item's profit with a missing base.
                if (walletItem.allProfit != null && walletItem.yesterdayTotalValue != null) {
                    nonNullTotalDayProfit += walletItem.allProfit
                    nonNullTotalDayProfitYesterdayValue += walletItem.yesterdayTotalValue
                }
            }

        }

        // A failing deposits request yields null instead of throwing, which leaves allProfit and
        // its percentage null; each call here, including from repricePortfolio, makes this
        // request.
        val totalBalance = runCatching { api.getDeposits().totalUSDT }.getOrNull()
        fetchedTotalValue
            .also {
                if (shouldCacheCollection) balance.value = it
            }
        // Overall profit is the current value minus deposits, e.g. 1200 − 1000 = 200, and ((1200 −
        // 1000) / 1000) × 100 = 20%.
        val todayProfitValue = totalBalance
            ?.let {
                fetchedTotalValue - it
            }
        // takeIf turns zero deposits into null, so no division by zero happens; a null
        // totalBalance also stays null.
        val todayProfitPercentage = totalBalance
            .takeIf { it != 0.00 }
            ?.let {
                ((fetchedTotalValue - it) / it) * 100
            }

        // Example: profits 10 and 5 on yesterday values 100 and 200 give 15 / 300 × 100 = 5%; the
        // guard returns 0.0 when no item qualified.
        val totalProfitPercentage =
            if (nonNullTotalDayProfitYesterdayValue == 0.0) 0.0 else (nonNullTotalDayProfit / nonNullTotalDayProfitYesterdayValue) * 100
        val chartAssets = mutableListOf<PieChartItem>()
        // With a zero or negative total the chart stays empty, which also avoids dividing by
        // fetchedTotalValue.
        if (fetchedTotalValue > 0.0) {
            var others = 0.0

            walletItems
                .sortedByDescending { it.totalValue ?: 0.0 }
                .forEach { item ->
                    val price = item.price
                    val currency = item.currency
                    // Items without a price are left out of the chart entirely
                    if (price != null) {
                        val value = item.totalValue ?: 0.0
                        val share = value / fetchedTotalValue

                        // Items are walked from largest to smallest value, so the first four worth
                        // at least 1 get their own slices and everything else goes into others.
                        // For example, with a total of 1000 and values 500, 300, 100, 50 and 50,
                        // the slices are 50%, 30%, 10% and 5%, and others is 5%.
                        if (chartAssets.size < 4 && value >= 1) {
                            chartAssets.add(
                                PieChartItem(
                                    symbol = currency.symbol,
                                    percent = share.toFloat() * 100,
                                    amount = item.totalBalance,
                                    value = value,
                                    decimalAmount = currency.amountDecimal,
                                    decimalValue = currency.priceDecimal,
                                    isOthers = false,
                                    isBaseCoin = item.isUsdt,
                                    iconUrl = item.iconUrl
                                )
                            )
                        } else {
                            others += value
                        }
                    }
                }

            // The remaining assets are grouped into a single "others" slice
            val othersShare = others / fetchedTotalValue
            // An others slice is added only next to at least one real slice, and sums below 0.001
            // are dropped.
            if (chartAssets.isNotEmpty() && others >= 0.001)
                chartAssets += PieChartItem(
                    "سایر",
                    othersShare.toFloat() * 100,
                    others,
                    others,
                    amountDecimal,
                    amountDecimal,
                    true,
                    false,
                    null
                )
        }
        // containsAllPrices records whether every quote succeeded, the same flag that decided
        // whether the total was cached.
        return WalletPortfolio(
            wallets = walletItems,
            totalValue = fetchedTotalValue,
            todayProfit = totalDayProfit,
            todayProfitPercent = totalProfitPercentage,
            allProfit = todayProfitValue,
            allProfitPercent = todayProfitPercentage,
            pieChartData = chartAssets,
            decimal = amountDecimal,
            containsAllData = isConvertPeTs,
            containsAllPrices = shouldCacheCollection
        )
    }


    internal suspend fun fetchPortfolio(
        isConvertPeTs: Boolean,
        onResult: suspend (String) -> Market?
    ): WalletPortfolio {
        var shouldCacheCollection = true
        // false reads getWallets, true reads getPortfolio.
        val walletItems = if (!isConvertPeTs)
            api.getWallets()
        else
            api.getPortfolio()
        val list = mutableListOf<WalletPortfolioItem>()
        walletItems.forEach { walletItem ->
            if (walletItem.currency.symbol == "USDT") {
                list += walletItem.toWalletPortfolioItem(
                    price = 1.0,
                    yesterdayPrice = 1.0,
                    icon = null,
                    currencyLayer = null
                )
            } else {
                // Quotes are fetched one symbol at a time, and any exception from the lookup or
                // safeApiCall becomes null.
                val quotes = runCatching {
                    ApiCallHandler.safeApiCall {
                        onResult(walletItem.currency.symbol)
                    }
                }.getOrNull()
                // A single failed quote stops the total from being cached, so a partial sum is
                // never published to observeWalletTotalValue.
                if (quotes == null) {
                    shouldCacheCollection = false
                }
                // A null quote leaves price null, which keeps the item out of the pie chart.
                list += walletItem.toWalletPortfolioItem(
                    price = quotes?.price,
                    yesterdayPrice = quotes?.yesterdayPrice,
                    icon = quotes?.iconUrl,
                    currencyLayer = quotes?.currencyLayer
                )
            }
        }
        return createPortfolio(list, isConvertPeTs, shouldCacheCollection)
    }

    /**
     * From WalletRepositoryImpl.kt (base): re-prices the items from the markets with the same
     * code and rebuilds the portfolio.
     */
    override suspend fun repricePortfolio(old: WalletPortfolio, markets: List<Market>): WalletPortfolio =
        withContext(Dispatchers.Default) {
            // Stays true only while every item without a matching market already has a price.
            var allPricesAvailable = true
            // Matching uses the first market whose code equals the item's code.
            val updatedItems: List<WalletPortfolioItem> = old.wallets.map { item ->
                val market = markets.firstOrNull { item.code == it.code }
                if (market != null) {
                    item.copy(
                        price = market.price,
                        yesterdayPrice = market.yesterdayPrice,
                    )
                } else {
                    if (item.price == null) {
                        allPricesAvailable = false
                    }
                    // Items with no matching market keep their previous price.
                    // An empty list leaves the flag true.
                    item
                }
            }
            // The original containsAllData is kept, and allPricesAvailable decides whether the
            // rebuilt total replaces the cached one.
            createPortfolio(updatedItems.toMutableList(), old.containsAllData, allPricesAvailable)
        }
}
