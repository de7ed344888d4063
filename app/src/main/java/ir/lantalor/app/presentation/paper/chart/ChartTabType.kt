/*
 * Lists the two chart tabs, each carrying its display label.
 */
package ir.lantalor.app.presentation.paper.chart

enum class ChartTabType(val label: String) {
    ORDER_BOOK("سفارش\u200cهای بازار"),
    RECENT_TRADE("آخرین معاملات");
}
