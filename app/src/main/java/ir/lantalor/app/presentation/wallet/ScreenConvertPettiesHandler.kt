/*
 * Forwards the selected integer list and the given callback unchanged to the view model's petties
 * conversion.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenConvertPettiesHandler(
        private val receiver: WalletViewModel
) : ((List<Int>, () -> Unit) -> Unit), FunctionAdapter {
    override fun invoke(p1: List<Int>, p2: () -> Unit) {
        receiver.convertPetties(p1, p2)
    }

    override fun getFunctionDelegate(): Any = receiver
}
