/*
 * Fetches the asset chart history in the view model's scope and copies it into state as the line
 * chart data. When the portfolio is worth at least 1, it appends a point for today's Persian date
 * built from the portfolio's total value. A failed fetch stores the exception instead, and both
 * branches clear the loading flag.
 */
package ir.lantalor.app.presentation.wallet

import androidx.lifecycle.viewModelScope
import ir.lantalor.app.domain.model.wallet.WalletLineChartData
import ir.lantalor.app.utils.TimeUtils
import kotlinx.coroutines.launch

fun loadAssetChart(model: WalletViewModel) {
    model.viewModelScope.launch {
        val result = model.assetChartUseCase()

        if (result.isSuccess) {
            val chartData = result.getOrThrow()

            model.state = model.state.copy(
                isLoadingLineChart = false, lineChartData = buildList {
                    addAll(chartData)

                    // add current date
                    val portfolioValue = model.state.portfolio?.totalValue ?: 0.0

                    // A null portfolio counts as 0.0, so no point is added. A total of 0.5 is also
                    // skipped, while 1.0 or more adds a point.
                    if (portfolioValue >= 1) {
                        add(
                            WalletLineChartData(
                                balance = portfolioValue,
                                date = TimeUtils.formatPersianDate(System.currentTimeMillis()),
                            )
                        )
                    }
                }
            )
        }

        if (result.isFailure) {
            model.state = model.state.copy(
                isLoadingLineChart = false,
                lineChartError = result.exceptionOrNull()
            )
        }
    }
}
