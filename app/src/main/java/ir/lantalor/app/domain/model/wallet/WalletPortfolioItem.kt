/*
 * Models one currency holding and derives its figures once, at construction, from stored balances,
 * prices and daily trade and transfer totals. The derived values are stored properties, not
 * getters, so they never change afterwards; copyWith builds a new instance, which recomputes them.
 * allProfit is current value minus yesterday's value, plus withdrawals minus deposits, plus sold
 * minus bought amounts at today's price.
 */
package ir.lantalor.app.domain.model.wallet

import ir.lantalor.app.domain.model.paper.Currency
import ir.lantalor.app.domain.model.paper.CurrencyLayer

/**
 * Example of allProfit: price 2 with balance 5 and frozen 3 gives 16; yesterday price 1 on 4 plus
 * 6 gives 10; withdrawal 3 minus deposit 1 adds 2; sold 1 minus bought 2, at price 2, adds -2; the
 * result is 6.
 */
data class WalletPortfolioItem(
    val id: Int,
    val currency: Currency,
    val balance: Double,
    val frozen: Double,
    val yesterdayBalance: Double?,
    val yesterdayFrozen: Double?,
    val avgBoughtPrice: Double?,
    val todaySoldAmount: Double?,
    val todayBoughtAmount: Double?,
    val todayDepositValue: Double?,
    val todayWithdrawalValue: Double?,
    val price: Double?,
    val yesterdayPrice: Double?,
    val iconUrl: String?,
    val currencyLayer: CurrencyLayer? = null,
    val code: String,
    val toBeDelisted: Boolean,
    val isLockedBySubscription: Boolean = false,
    ) {

    companion object {
        /**
         * Only price, yesterdayPrice, iconUrl, currencyLayer and the lock flag can be replaced,
         * and each defaults to the original's value; all other fields are carried over unchanged.
         */
        fun copyWith(
            original: WalletPortfolioItem,
            price: Double? = original.price,
            yesterdayPrice: Double? = original.yesterdayPrice,
            iconUrl: String? = original.iconUrl,
            currencyLayer: CurrencyLayer? = original.currencyLayer,
            isLockedBySubscription: Boolean = original.isLockedBySubscription,
        ) =
            WalletPortfolioItem(
                id = original.id,
                currency = original.currency,
                balance = original.balance,
                frozen = original.frozen,
                yesterdayBalance = original.yesterdayBalance,
                yesterdayFrozen = original.yesterdayFrozen,
                avgBoughtPrice = original.avgBoughtPrice,
                todaySoldAmount = original.todaySoldAmount,
                todayBoughtAmount = original.todayBoughtAmount,
                todayDepositValue = original.todayDepositValue,
                todayWithdrawalValue = original.todayWithdrawalValue,
                price = price,
                yesterdayPrice = yesterdayPrice,
                iconUrl = iconUrl,
                currencyLayer = currencyLayer,
                code = original.code,
                toBeDelisted = original.toBeDelisted,
                isLockedBySubscription = isLockedBySubscription,
            )
    }

    // balance plus frozen amount
    val totalBalance: Double = balance + frozen

    /**
     * Null when price is null; e.g. price 2.0 with balance 3 and frozen 1 gives 8.0. It reads
     * totalBalance, which must stay declared above because initializers run in order.
     */
    val totalValue: Double? = price?.times(
        totalBalance
    )

    // null when any required field is unavailable
    val yesterdayTotalValue: Double? =
        if (yesterdayFrozen != null &&
            yesterdayBalance != null &&
            yesterdayPrice != null
        ) yesterdayPrice.times(yesterdayFrozen + yesterdayBalance)
        else null

    // null when any required field is unavailable
    val allProfit: Double? =
        if (todaySoldAmount == null ||
            todayBoughtAmount == null ||
            todayDepositValue == null ||
            todayWithdrawalValue == null ||
            price == null ||
            yesterdayPrice == null ||
            yesterdayBalance == null ||
            yesterdayFrozen == null
        ) null
        else price.times(totalBalance)
            .minus(yesterdayPrice.times(yesterdayFrozen + yesterdayBalance))
            .plus(todayWithdrawalValue - todayDepositValue +
                (price.times(todaySoldAmount) - price.times(todayBoughtAmount)))

    /**
     * Compares the symbol ignoring case, so usdt or Usdt also count.
     */
    val isUsdt = currency.symbol.equals("USDT", true)
}
