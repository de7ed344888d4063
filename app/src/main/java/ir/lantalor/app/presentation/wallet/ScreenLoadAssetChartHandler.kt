/*
 * Callback that loads the asset chart directly, with no check of lineChartRequested.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenLoadAssetChartHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.loadAssetChart()
    }

    override fun getFunctionDelegate(): Any = receiver
}
