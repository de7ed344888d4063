/*
 * Maps a market symbol to a chart URL synchronously, without suspending.
 */
package ir.lantalor.app.domain.repository.paper

interface ChartRepository {
    fun getChartUrl(symbol: String): String
}
