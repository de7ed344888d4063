/*
 * Pairs a UiCurrency with an integer rank held alongside it.
 */
package ir.lantalor.app.presentation.model

data class RankedUiCurrency(
    val currency: UiCurrency,
    val rank: Int,
)
