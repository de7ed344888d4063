/*
 * Builds the UI model for a user's orders by combining the order's own fields with the display
 * data of its cached market. Prices and amounts are formatted to strings here, and the creation
 * time is kept both as the raw string and as epoch millis. When the cached lookup gives no market,
 * coin and currency codes fall back to splitting the order's market code, the Farsi coin name
 * becomes empty and the icon becomes null.
 */
package ir.lantalor.app.presentation.mapper

import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.usecase.paper.market.GetCachedMarketByCodeUseCase
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.app.utils.TimeUtils
import javax.inject.Inject

class UserOrderUiFactory @Inject constructor(
    private val getCachedMarketByCodeUseCase: GetCachedMarketByCodeUseCase,
) {

    suspend fun create(order: UserOrder): UiUserOrder {
        // A failed or empty cache lookup gives a null market, which leaves displayInfo null and
        // triggers the fallbacks below.
        val market = getCachedMarketByCodeUseCase(code = order.marketCode).getOrNull()
        val displayInfo = market?.toDisplayInfo()

        val price = StringUtils.formatNullableDouble(order.price)
        // The total uses grouping and two decimals in the default locale, so 1234.5 becomes
        // "1,234.50" in an English locale.
        val total = "%,.2f".format(order.quoteAmount)
        val stopPrice = StringUtils.formatNullableDouble(order.stopPrice)
        val takeProfitPrice = StringUtils.formatNullableDouble(order.takeProfitPrice)
        val amountLabel = StringUtils.formatCompact(order.baseAmount)
        val time = order.createdAt
        val millis = TimeUtils.parseIsoToMillis(order.createdAt)

        val marketCoinName = displayInfo?.baseCoinNameFa ?: ""
        val marketIcon = displayInfo?.iconUrl

        // These come from the market code alone, "BTC_USDT" giving BTC and USDT, and are used only
        // when displayInfo is null.
        val (baseSymbol, quoteSymbol) = order.marketCode.splitPair()

        return UiUserOrder(id = order.id,
            stableKey = order.toKey(),
            coinCode = displayInfo?.baseCoinCode ?: baseSymbol,
            currencyCode = displayInfo?.quoteCurrencyCode ?: quoteSymbol,
            coinNameFa = marketCoinName,
            orderSide = order.side,
            orderState = order.state,
            type = order.type,
            createdAt = time,
            createdAtEpochMillis = millis,
            filledAt = order.filledAt,
            cancelledAt = order.cancelledAt,
            amount = amountLabel,
            price = price,
            totalValue = total,
            stopPrice = stopPrice,
            takeProfitPrice = takeProfitPrice,
            serviceType = order.serviceType,
            marketImageUrl = marketIcon,
        )
    }

    /**
     * Orders are mapped one after another in input order, each waiting on its own market lookup.
     */
    suspend fun create(orders: List<UserOrder>): List<UiUserOrder> {
        return orders.map { order ->
            create(order)
        }
    }
}
