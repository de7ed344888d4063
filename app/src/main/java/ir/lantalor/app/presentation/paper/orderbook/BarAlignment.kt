/*
 * Gives a depth bar's horizontal start: 0 for START, or totalWidth minus barWidth for END, so 100
 * and 30 give 70.
 */
package ir.lantalor.app.presentation.paper.orderbook

enum class BarAlignment {
    START,
    END;
    
    fun calculateOffset(totalWidth: Float, barWidth: Float): Float {
        return when (this) {
            START -> 0f
            END -> totalWidth - barWidth
        }
    }
}
