/*
 * Lists the six states a bottom section can be in; only Allowed and Locked carry balance and
 * balanceCode strings, and Locked also carries the TradeAccessUiState behind the lock.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.presentation.model.TradeAccessUiState

sealed class BottomSectionState {

    object Loading         : BottomSectionState()
    object NotLoggedIn     : BottomSectionState()
    object NoSubscription  : BottomSectionState()

    data class Allowed(
        val balance    : String,
        val balanceCode: String,
    ) : BottomSectionState()

    data class Locked(
        val accessState: TradeAccessUiState,
        val balance    : String,
        val balanceCode: String,
    ) : BottomSectionState()

    object ConnectionError : BottomSectionState()
}
