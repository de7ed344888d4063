package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.presentation.model.UiOrderBookItem
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Pairs each order with the running sum of volumes up to and including it.
 * Volumes may carry a K, M or B suffix; unparsable volumes count as zero.
 */
fun List<UiOrderBookItem>.parseCumulativeVolumes(): ArrayList<Pair<UiOrderBookItem, BigDecimal>> {
    return fold(ArrayList<Pair<UiOrderBookItem, BigDecimal>>(size)) { acc, order ->
        val cumulative = acc.lastOrNull()?.second ?: java.math.BigDecimal.ZERO
        // Trimming first lets the suffix check see the last real character, and dropping commas
        // lets "1,500" parse as 1500.
        val volumeStr = order.volume.trim().replace(",", "")
        val volumeValue = when {
            volumeStr.isEmpty() -> java.math.BigDecimal.ZERO
            else -> {
                val multiplier = when {
                    volumeStr.endsWith("K", ignoreCase = true) ->
                        java.math.BigDecimal("1000")
                    volumeStr.endsWith("M", ignoreCase = true) ->
                        java.math.BigDecimal("1000000")
                    volumeStr.endsWith("B", ignoreCase = true) ->
                        java.math.BigDecimal("1000000000")
                    else -> java.math.BigDecimal.ONE
                }
                // Only the one suffix letter is removed, so "2.5K" becomes 2.5 × 1000 = 2500.
                val numPart = if (multiplier != java.math.BigDecimal.ONE) {
                    volumeStr.dropLast(1)
                } else {
                    volumeStr
                }
                // An unparsable number, or a bare suffix such as "K", counts as zero and does not
                // stop the running sum.
                numPart.toBigDecimalOrNull()?.multiply(multiplier) ?: java.math.BigDecimal.ZERO
            }
        }
        acc.add(order to cumulative.add(volumeValue))
        acc
    }
}

/**
 * Sets each order's depth ratio to its cumulative volume divided by [maxTotal],
 * or to zero when [maxTotal] is not positive.
 */
fun List<Pair<UiOrderBookItem, BigDecimal>>.normalizeVolumes(maxTotal: BigDecimal): java.util.ArrayList<UiOrderBookItem> {
    // compareTo ignores scale, so 0.00 counts as zero here, which equals would not do.
    return if (maxTotal.compareTo(java.math.BigDecimal.ZERO) <= 0) {
        mapTo(ArrayList(size)) { (order, _) -> order.copy(percentage = 0f) }
    } else {
        mapTo(ArrayList(size)) { (order, acc) ->
            val ratio = try {
                // Ten decimal places are more than a float keeps. For example, 300 / 1200 gives
                // 0.2500000000 before toFloat.
                acc.divide(maxTotal, 10, java.math.RoundingMode.HALF_UP)
            } catch (e: Exception) {
                java.math.BigDecimal.ZERO
            }
            order.copy(percentage = ratio.toFloat())
        }
    }
}
