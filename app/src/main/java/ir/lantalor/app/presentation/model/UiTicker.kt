/*
 * Holds 24-hour high, low, volumes and price change figures as plain doubles for the UI.
 */
package ir.lantalor.app.presentation.model

data class UiTicker(
    val high24h: Double,
    val low24h: Double,
    val volume24h: Double,
    val quoteVolume24h: Double,
    val priceChangePercent: Double,
    val priceChange: Double,
){

    companion object{
        /**
         * A single shared instance with every field set to 0.0.
         */
        val Empty = UiTicker(
            high24h = 0.0,
            low24h = 0.0,
            volume24h = 0.0,
            quoteVolume24h = 0.0,
            priceChangePercent = 0.0,
            priceChange = 0.0
        )

    }

}
