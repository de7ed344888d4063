/*
 * Builds an embeddable chart address from a slug, supplied by injection wherever ChartRepository
 * is requested.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.repository.paper.ChartRepository
import javax.inject.Inject

class ChartRepositoryImpl @Inject constructor() : ChartRepository {

    override fun getChartUrl(slug: String): String {
        // The slug becomes the last path segment, followed by a fixed webview query flag.
        return "https://charts.example/embed/chart/advanced/$slug?webview=true"
    }
}
