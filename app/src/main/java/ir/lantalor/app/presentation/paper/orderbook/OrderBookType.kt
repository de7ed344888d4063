/*
 * Maps each order book side to its styling: volume and background colors from AppColors, bar
 * alignment and content order. ASK uses START and PRICE_FIRST, and BID uses END and VOLUME_FIRST,
 * so the two sides render mirrored.
 */
package ir.lantalor.app.presentation.paper.orderbook

import androidx.compose.ui.graphics.Color
import ir.lantalor.app.presentation.theme.AppColors

enum class OrderBookType {
    ASK,
    BID;

    fun volumeColor(colors: AppColors): Color = when (this) {
        ASK -> colors.askVolumeColor
        BID -> colors.bidVolumeColor
    }

    fun backgroundColor(colors: AppColors): Color = when (this) {
        // The side's color at alpha 0.15 gives a faint tint of the ask or bid color.
        ASK -> colors.askColor.copy(alpha = 0.15f)
        BID -> colors.bidColor.copy(alpha = 0.15f)
    }

    val barAlignment: BarAlignment
        get() = when (this) {
            ASK -> BarAlignment.START
            BID -> BarAlignment.END
        }

    val contentOrder: ContentOrder
        get() = when (this) {
            ASK -> ContentOrder.PRICE_FIRST
            BID -> ContentOrder.VOLUME_FIRST
        }
}
