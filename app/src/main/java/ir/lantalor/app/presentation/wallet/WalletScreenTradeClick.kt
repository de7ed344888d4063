/*
 * Wraps WalletViewModel.onTradeClick as a one-argument function; each invoke launches a coroutine
 * passing the clicked portfolio item and the view model to handleTradeClick.
 */
package ir.lantalor.app.presentation.wallet

import androidx.lifecycle.viewModelScope
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WalletScreenTradeClick(viewModel: Any?) :
    FunctionReferenceImpl(
        1,
        viewModel,
        WalletViewModel::class.java,
        "onTradeClick",
        "onTradeClick(Lir/lantalor/app/domain/model/wallet/WalletPortfolioItem;)V",
        0
    ), Function1<WalletPortfolioItem, Unit> {
    override fun invoke(coin: WalletPortfolioItem) {
        val viewModel = this.receiver as WalletViewModel
        // Launched in viewModelScope, so the work is cancelled once the view model is cleared.
        viewModel.viewModelScope.launch {
            handleTradeClick(
                coin,
                viewModel
            )
        }
    }
}
