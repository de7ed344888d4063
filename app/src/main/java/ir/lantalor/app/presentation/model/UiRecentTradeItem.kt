/*
 * Holds one recent trade for display, keeping formatted price text beside the raw priceValue, plus
 * its PriceChangeStatus.
 */
package ir.lantalor.app.presentation.model

import ir.lantalor.app.domain.model.paper.PriceChangeStatus

data class UiRecentTradeItem(
    val price: String,
    val priceValue: Double,
    val amount: String,
    val time: String,
    val date: String,
    val priceChangeStatus: PriceChangeStatus
)
