package ir.lantalor.app.presentation.model

/**
 * Immutable data class containing display information for a market.
 */
data class MarketDisplayInfo(
    val baseCoinCode: String,
    val baseCoinNameFa: String,
    val baseCoinNameEn: String,
    val quoteCurrencyCode: String,
    val quoteCurrencyNameFa: String,
    val iconUrl: String
)
