/*
 * Maps order types and order states to the string resources that label them. Each when is
 * exhaustive, so a new enum value needs a label before the code compiles.
 */
package ir.lantalor.app.presentation.mapper

import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.UserOrderState

fun OrderType.toResId(): Int = when (this) {
    OrderType.MARKET -> R.string.market
    OrderType.LIMIT -> R.string.limit
    OrderType.OCO -> R.string.oco
    // The OCO_TP and OCO_SL legs each have their own label, separate from OCO.
    OrderType.OCO_TP -> R.string.oco_TP
    OrderType.OCO_SL -> R.string.oco_SL
    OrderType.STOP_LIMIT -> R.string.stop_limit
    OrderType.PETTY_CONVERT -> R.string.small_assets_conversion
}

/**
 * PRE_FILLED and PENDING get labels separate from FILLED and ACTIVE.
 */
fun UserOrderState.toResId(): Int = when (this) {
    UserOrderState.ACTIVE -> R.string.active
    UserOrderState.FILLED -> R.string.filled
    UserOrderState.CANCELED -> R.string.cancelled
    UserOrderState.PRE_FILLED -> R.string.pre_filled
    UserOrderState.PENDING -> R.string.pending
}
