/*
 * Runs the click actions of the market sheet's sort headers and one tab action, with mode choosing
 * which. Modes 0, 1 and 2 expect target to be a MarketsViewModel and payload a List: each toggles
 * its own ASC/DESC sort pair, then calls scrollToTop with scope and that list. Any other mode
 * expects target to be a UiState and payload a PagerState, and launches a coroutine for the tab
 * that CollectionsKt.D(1, tabs) returns. A mismatch between mode and these types shows up as a
 * ClassCastException at invoke.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;

import ir.lantalor.app.presentation.model.MarketSortType;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MarketSortSelectionAction implements Function0 {
    public final int mode;
    public final Object target;
    public final CoroutineScope scope;
    public final Object payload;

    public MarketSortSelectionAction(Object target, CoroutineScope scope, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.scope = scope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.marketListSaver;
                ((MarketsViewModel) this.target).toggleSort(MarketSortType.BY_CHANGE_PERCENTAGE_ASC, MarketSortType.BY_CHANGE_PERCENTAGE_DESC);
                // The scroll is requested only after toggleSort returns, so it follows the sort
                // change rather than preceding it; modes 1 and 2 keep the same order.
                MarketSelectionBottomSheetContentKt.scrollToTop(this.scope, (List) this.payload);
                break;
            }
            case 1: {
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.marketListSaver;
                ((MarketsViewModel) this.target).toggleSort(MarketSortType.BY_PRICE_ASC, MarketSortType.BY_PRICE_DESC);
                MarketSelectionBottomSheetContentKt.scrollToTop(this.scope, (List) this.payload);
                break;
            }
            case 2: {
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.marketListSaver;
                ((MarketsViewModel) this.target).toggleSort(MarketSortType.BY_NAME_ASC, MarketSortType.BY_NAME_DESC);
                MarketSelectionBottomSheetContentKt.scrollToTop(this.scope, (List) this.payload);
                break;
            }
            default: {
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.marketListSaver;
                // When CollectionsKt.D yields null, or the tab's id is null, the method returns
                // Unit without launching anything.
                MarketsViewModel.MarketTab tab = (MarketsViewModel.MarketTab) CollectionsKt.D(1, ((MarketsViewModel.UiState) this.target).tabs);
                if (tab != null) {
                    String tabId = tab.id;
                    if (tabId != null) {
                        // The coroutine receives the pager state, the same UiState and the tab id.
                        // invoke does not wait for it to finish.
                        BuildersKt.c(this.scope, null, null, new MarketSelectionBottomSheetContentKt$MarketSelectionBottomSheetContent$1$9$1$1$1((PagerState) this.payload, (MarketsViewModel.UiState) this.target, tabId, null), 3);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
