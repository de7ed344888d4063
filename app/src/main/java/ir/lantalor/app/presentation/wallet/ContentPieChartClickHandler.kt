/*
 * Callback that shows the pie chart by setting its flag in a copied view model state.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentPieChartClickHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(isShowingPieChart = true)
    }

    override fun getFunctionDelegate(): Any = receiver
}
