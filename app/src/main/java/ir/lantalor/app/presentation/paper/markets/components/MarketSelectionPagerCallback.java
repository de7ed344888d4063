/*
 * Handles two callbacks from the market selection sheet, chosen by which constructor built the
 * object. The PagerState constructor sets mode 0: invoked with a String id, it launches a
 * coroutine in scope that receives the pager state, the captured UiState and that id. The
 * view-model constructor sets mode 1: invoked with a Boolean, it writes that value into the view
 * model's mutableState flow and then calls scrollToTop with the captured list.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketSelectionPagerCallback implements Function1 {
    public final int mode;
    public final Object target;
    public final CoroutineScope scope;
    public final Object payload;

    public MarketSelectionPagerCallback(MarketsViewModel model, CoroutineScope scope, List list) {
        this.mode = 1;
        this.target = model;
        this.scope = scope;
        this.payload = list;
    }

    public MarketSelectionPagerCallback(CoroutineScope scope, PagerState target, MarketsViewModel.UiState payload) {
        this.mode = 0;
        this.scope = scope;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                String id = (String) p1;
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.marketListSaver;
                // A null id throws here, before any coroutine is launched.
                id.getClass();
                BuildersKt.c(this.scope, null, null, new MarketSelectionBottomSheetContentKt$MarketSelectionBottomSheetContent$1$2$1$1((PagerState) this.target, (MarketsViewModel.UiState) this.payload, id, null), 3);
                break;
            }
            default: {
                boolean tabLoading = (Boolean) p1;
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.marketListSaver;
                MutableStateFlow stateFlow = ((MarketsViewModel) this.target).mutableState;
                Object current;
                // compareAndSet retries with a freshly read value whenever another writer changed
                // the flow in between, so the copy is always built from the latest state. The
                // Boolean is passed to copyWith as its eighth value argument, together with the
                // fixed mask 0x3f7f.
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(), MarketsViewModel.UiState.copyWith((MarketsViewModel.UiState) current, false, null, null, null, null, null, null, tabLoading, null, null, false, false, false, null, 0x3f7f))) {}
                // Runs only after the compare-and-set loop has succeeded, so the scroll is
                // requested after the new state is in the flow.
                MarketSelectionBottomSheetContentKt.scrollToTop(this.scope, (List) this.payload);
            }
        }
        return Unit.INSTANCE;
    }
}
