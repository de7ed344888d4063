/*
 * Aggregates a portfolio: its wallet items, total value, today's and overall profit with percents,
 * pie chart slices and two completeness flags. Today's profit figures are always present, while
 * the overall profit figures are nullable.
 */
package ir.lantalor.app.domain.model.wallet

data class WalletPortfolio(
    val wallets: List<WalletPortfolioItem>,
    val totalValue: Double,
    val todayProfit: Double,
    val todayProfitPercent: Double,
    val allProfit: Double?,
    val allProfitPercent: Double?,
    val pieChartData: List<PieChartItem>,
    val decimal: Int,
    val containsAllData: Boolean,
    val containsAllPrices: Boolean,
) {
    companion object {
        /**
         * Returns a new portfolio with the given wallet list and every other field taken from
         * original. Totals, profits and pie data are not recomputed, so they can stop matching the
         * new wallets.
         */
        fun copyWithWallets(original: WalletPortfolio, wallets: ArrayList<WalletPortfolioItem>) =
            WalletPortfolio(
                wallets = wallets,
                totalValue = original.totalValue,
                todayProfit = original.todayProfit,
                todayProfitPercent = original.todayProfitPercent,
                allProfit = original.allProfit,
                allProfitPercent = original.allProfitPercent,
                pieChartData = original.pieChartData,
                decimal = original.decimal,
                containsAllData = original.containsAllData,
                containsAllPrices = original.containsAllPrices
            )
    }
}
