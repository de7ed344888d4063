/*
 * Forwards a code to the chart repository and returns the URL string it produces, with no
 * validation or error handling added here.
 */
package ir.lantalor.app.domain.usecase.paper.chart

import ir.lantalor.app.domain.repository.paper.ChartRepository
import javax.inject.Inject

class GetChartUrlUseCase @Inject constructor(
    private val chartRepository: ChartRepository,
) {
    fun getChartUrl(code: String): String = chartRepository.getChartUrl(code)
}
