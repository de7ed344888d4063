/*
 * Closes the line chart by clearing lineChartRequested, so the next chart click loads the data
 * again.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenLineChartCloseHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(lineChartRequested = false)
    }

    override fun getFunctionDelegate(): Any = receiver
}
