/*
 * Opens the line chart and loads asset chart data only on the first request; the flag stays set
 * until ScreenLineChartCloseHandler clears it.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentLineChartClickHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        if (!receiver.state.lineChartRequested) {
            receiver.loadAssetChart()
        }
        receiver.state = receiver.state.copy(lineChartRequested = true)
    }

    override fun getFunctionDelegate(): Any = receiver
}
