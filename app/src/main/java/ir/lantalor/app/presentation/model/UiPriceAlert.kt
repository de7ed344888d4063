/*
 * Immutable UI model of a price alert: market, coin pair, optional icon URL, target price and
 * enabled flag, with isBeingModified defaulting to false.
 */
package ir.lantalor.app.presentation.model

data class UiPriceAlert(
    val id: Int,
    val marketCode: String,
    val marketNameFa: String,
    val baseCoinCode: String,
    val quoteCurrencyCode: String,
    val baseCoinNameFa: String,
    val iconUrl: String?,
    val targetPrice: Double,
    val isEnabled: Boolean,
    val isBeingModified: Boolean = false
)
