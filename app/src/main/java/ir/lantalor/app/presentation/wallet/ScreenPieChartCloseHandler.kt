/*
 * Callback that hides the pie chart by clearing its flag in a copied view model state.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenPieChartCloseHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(isShowingPieChart = false)
    }

    override fun getFunctionDelegate(): Any = receiver
}
