/*
 * No-argument callback that asks the wallet view model to load petties.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenLoadPettiesHandler(private val receiver: WalletViewModel) :
        (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.loadPetties()
    }

    override fun getFunctionDelegate(): Any = receiver
}
