/*
 * Handles two selection callbacks, with mode deciding how the three stored objects are cast. Mode
 * 0 takes a wallet portfolio item, hands a new PaperTradeContentKt$PaperTradeContent$2$1$7$1 block
 * for the list state to BuildersKt.c on the stored scope, and switches market by code when it
 * differs from the current one. Any other mode selects an open or history order by key and records
 * the target in a MutableState only when the selection succeeded.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.domain.model.paper.Market;
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PaperTradeSelectionHandler implements Function1 {

    public final int mode;

    public final Object source;

    public final ViewModel viewModel;

    public final Object state;

    public PaperTradeSelectionHandler(Object obj, ViewModel viewModel, Object obj2, int mode) {
        this.mode = mode;
        this.source = obj;
        this.viewModel = viewModel;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.source;
                PaperTradeViewModel paperTradeViewModel = (PaperTradeViewModel) this.viewModel;
                LazyListState lazyListState = (LazyListState) this.state;
                WalletPortfolioItem walletPortfolioItem = (WalletPortfolioItem) obj;
                walletPortfolioItem.getClass();
                BuildersKt.c(coroutineScope, null, null, new PaperTradeContentKt$PaperTradeContent$2$1$7$1(lazyListState, null), 3);
                String str = walletPortfolioItem.code;
                str.getClass();
                Market market = paperTradeViewModel.getUiState().currentMarket;
                // The code test ignores case and treats a missing current market as a difference:
                // with market code btc and item code BTC nothing is launched, while a null current
                // market always leads to selectMarketByCode.
                if (!StringsKt.equals(market != null ? market.code : null, str, true)) {
                    BuildersKt.c(ViewModelKt.getViewModelScope(paperTradeViewModel), null, null, new PaperTradeViewModel$selectMarketByCode$1(paperTradeViewModel, str, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                OpenOrdersViewModel openOrdersViewModel = (OpenOrdersViewModel) this.source;
                PaperOrderHistoryViewModel paperOrderHistoryViewModel = (PaperOrderHistoryViewModel) this.viewModel;
                MutableState selectedTarget = (MutableState) this.state;
                PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget = (PaperOrdersCoordinatorViewModel.OrderListTarget) obj;
                orderListTarget.getClass();
                boolean selected;
                // Only the two shown subtypes select anything; any other target returns null
                // instead of Unit and leaves the state alone.
                if (orderListTarget instanceof PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder) {
                    selected = openOrdersViewModel.selectOrder(((PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder) orderListTarget).orderKey);
                } else {
                    if (!(orderListTarget instanceof PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder)) {
                        com.google.gson.internal.c.u();
                        return null;
                    }
                    selected = paperOrderHistoryViewModel.selectOrder(((PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder) orderListTarget).orderKey);
                }
                // When selectOrder returns false the MutableState keeps its previous target, so
                // the stored selection never points at an order that was not selected.
                if (selected) {
                    selectedTarget.setValue(orderListTarget);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
