/*
 * One Function1 class serves two unrelated jobs, picked by mode, with three untyped slots whose
 * meaning depends on that mode. Mode 0 receives a chosen UiMarket and starts a coroutine that
 * updates the sheet state and markets view model. Any other mode receives a LazyListScope and adds
 * a single list item that renders a market row with its bookmark and click callbacks. Callers must
 * fill first, second and third with the types each mode casts to, or invoke throws
 * ClassCastException.
 */
package ir.lantalor.app.presentation.paper.markets;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.model.UiMarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MarketSelectionHandler implements Function1 {
    /**
     * Only 0 is checked explicitly; every other value, including negatives, takes the list-item
     * branch.
     */
    public final int mode;
    /**
     * Mode 0 stores the CoroutineScope here; other modes store the UiMarket.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MarketSelectionHandler(Object first, int mode, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                SheetState sheetState = (SheetState) this.second;
                MarketsViewModel marketsViewModel = (MarketsViewModel) this.third;
                UiMarket uiMarket = (UiMarket) obj;
                // getClass throws NullPointerException on a null market before any coroutine is
                // started.
                uiMarket.getClass();
                // The coroutine body receives the sheet state, view model and chosen market, so
                // selection handling runs asynchronously on the caller's scope.
                BuildersKt.c(coroutineScope, null, null, new MarketSelectionBottomSheetKt$MarketSelectionBottomSheet$2$1$2$1$1(sheetState, marketsViewModel, uiMarket, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                UiMarket market = (UiMarket) this.first;
                Function1 onBookmarkClick = (Function1) this.second;
                Function0 onItemClick = (Function0) this.third;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // A null LazyListScope fails here with NullPointerException before the item is
                // added.
                lazyListScope.getClass();
                MarketItemContent itemContent = new MarketItemContent(market, onBookmarkClick, onItemClick);
                // Exactly one item is added per invoke; its content is a ComposableLambdaImpl
                // wrapping MarketItemContent with a fixed key.
                LazyListScope.e(lazyListScope, null, null, new ComposableLambdaImpl(-736758467, true, itemContent), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
