/*
 * Acts as a Compose content lambda: invoke receives a Composer and an Integer of change flags. On
 * the branch chosen by composer.q, it reads seven State values, obtains eight callback objects and
 * forwards them with the WebView to ChartScreenKt.ChartContent. The constructor only stores its
 * twelve arguments. The four view models are never called here; the callbacks capture them. Every
 * callback is obtained through the same sequence of composer calls, and tabTypeState is both read
 * for the active tab and handed to the tab setter.
 */
package ir.lantalor.app.presentation.paper.chart;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Screen body that reads every state, builds the callbacks and passes them all to ChartContent.
 */
public final class ChartScreenContent implements Function2 {
    public final RecentTradesViewModel recentTradesViewModel;
    public final OrderBookViewModel orderBookViewModel;
    public final ChartViewModel chartViewModel;
    public final MarketsViewModel marketsViewModel;
    public final WebView webView;
    /**
     * Kept as MutableState, unlike the six State fields below, because ChartStateSetter takes a
     * MutableState and the tab setter built in invoke writes to it.
     */
    public final MutableState tabTypeState;
    public final State marketsState;
    public final State chartState;
    public final State orderBookState;
    public final State pairState;
    public final State recentTradesState;
    public final State tradesListState;

    /**
     * The last seven arguments are positional: mutableState is the tab type, and mutableState2 to
     * mutableState7 hold the markets, chart, order book, pair, recent trades and trades list
     * states in that order. Swapping two of them still compiles, but a non-null value of the wrong
     * type then throws ClassCastException at the matching cast in invoke.
     */
    public ChartScreenContent(RecentTradesViewModel recentTradesViewModel, OrderBookViewModel orderBookViewModel, ChartViewModel chartViewModel, MarketsViewModel marketsViewModel, WebView webView, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.recentTradesViewModel = recentTradesViewModel;
        this.orderBookViewModel = orderBookViewModel;
        this.chartViewModel = chartViewModel;
        this.marketsViewModel = marketsViewModel;
        this.webView = webView;
        this.tabTypeState = mutableState;
        this.marketsState = mutableState2;
        this.chartState = mutableState3;
        this.orderBookState = mutableState4;
        this.pairState = mutableState5;
        this.recentTradesState = mutableState6;
        this.tradesListState = mutableState7;
    }

    /**
     * obj2 is unboxed from Integer before obj is cast to Composer, so a null obj2 throws
     * NullPointerException before any composition work.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;

        // Flags of 2 give false for the second argument, while 3 or 0 give true.
        if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // All seven reads happen before any callback is fetched. A null value passes its cast
            // unchanged, so ChartContent may receive a null state, pair or list.
            MarketsViewModel.UiState marketsUiState = (MarketsViewModel.UiState) this.marketsState.getValue();
            ChartViewModel.UiState chartUiState = (ChartViewModel.UiState) this.chartState.getValue();
            OrderBookViewModel.UiState orderBookUiState = (OrderBookViewModel.UiState) this.orderBookState.getValue();
            Pair coinPair = (Pair) this.pairState.getValue();
            RecentTradesViewModel.UiState recentTradesUiState = (RecentTradesViewModel.UiState) this.recentTradesState.getValue();
            List tradesList = (List) this.tradesListState.getValue();
            ChartTabType activeTab = (ChartTabType) this.tabTypeState.getValue();
            boolean changedInstance = composer.A(this.recentTradesViewModel);
            Object remembered = composer.y();
            Composer.Companion companion = Composer.a_4;
            // Each callback is rebuilt only when its view model instance differs, or when the slot
            // still holds Composer.Companion.b. Otherwise the stored instance is reused.
            if (changedInstance || remembered == Composer.Companion.b) {
                // The new object stores the view model it was built with. If it were reused after
                // this.recentTradesViewModel changed, it would keep using the earlier instance, so
                // changedInstance is what forces a fresh one in that case.
                remembered = new ChartScreenKt$ChartScreen$2$1$5$3$1$1(this.recentTradesViewModel);
                composer.r(remembered);
            }
            KFunction onRecentTradesRetry = (KFunction) remembered;
            changedInstance = composer.A(this.orderBookViewModel);
            remembered = composer.y();
            if (changedInstance || remembered == Composer.Companion.b) {
                remembered = new ChartScreenKt$ChartScreen$2$1$5$3$2$1(this.orderBookViewModel);
                composer.r(remembered);
            }
            KFunction onOrderBookRetry = (KFunction) remembered;
            // chartViewModel is checked three times in this body: once for the retry callback and
            // once for each ChartClickHandler kind. Each check leads to its own stored object.
            changedInstance = composer.A(this.chartViewModel);
            remembered = composer.y();
            if (changedInstance || remembered == Composer.Companion.b) {
                remembered = new ChartScreenKt$ChartScreen$2$1$5$3$3$1(this.chartViewModel);
                composer.r(remembered);
            }
            KFunction onChartRetry = (KFunction) remembered;
            changedInstance = composer.A(this.marketsViewModel);
            remembered = composer.y();
            if (changedInstance || remembered == Composer.Companion.b) {
                remembered = new ChartScreenKt$ChartScreen$2$1$5$3$4$1(this.marketsViewModel);
                composer.r(remembered);
            }
            KFunction onMarketsRetry = (KFunction) remembered;
            // marketsViewModel is checked a second time because the market-selection callback has
            // its own slot, separate from the markets retry callback.
            changedInstance = composer.A(this.marketsViewModel);
            remembered = composer.y();
            if (changedInstance || remembered == Composer.Companion.b) {
                remembered = new ChartScreenKt$ChartScreen$2$1$5$3$5$1(this.marketsViewModel);
                composer.r(remembered);
            }
            // The market-selection callback is passed to ChartContent as a Function1, taking one
            // argument, while the four retry callbacks are passed as Function0.
            KFunction onMarketSelected = (KFunction) remembered;
            // The tab setter is tied to the state object through M rather than A, and it writes
            // the chosen tab back into tabTypeState.
            boolean changed = composer.M(this.tabTypeState);
            remembered = composer.y();
            if (changed || remembered == Composer.Companion.b) {
                // Kind 1 selects the ChartStateSetter branch that casts to ChartTabType and calls
                // getClass first, so a null selection throws before tabTypeState changes.
                remembered = new ChartStateSetter(this.tabTypeState, 1);
                composer.r(remembered);
            }
            Function1 tabActiveTypeSetter = (Function1) remembered;
            changedInstance = composer.A(this.chartViewModel);
            remembered = composer.y();
            if (changedInstance || remembered == Composer.Companion.b) {
                // Kinds 0 and 1 of ChartClickHandler go to two separate ChartContent parameters,
                // so keep each kind in its own position.
                remembered = new ChartClickHandler(this.chartViewModel, 0);
                composer.r(remembered);
            }
            Function0 firstChartHandler = (Function0) remembered;
            changedInstance = composer.A(this.chartViewModel);
            remembered = composer.y();
            if (changedInstance || remembered == Composer.Companion.b) {
                remembered = new ChartClickHandler(this.chartViewModel, 1);
                composer.r(remembered);
            }
            Function0 secondChartHandler = (Function0) remembered;
            // Order-book retry comes before recent-trades retry here, although they are built the
            // other way round. The arguments are positional, so keep this order.
            ChartScreenKt.ChartContent(this.webView, marketsUiState, chartUiState, orderBookUiState, coinPair, recentTradesUiState, tradesList, activeTab, tabActiveTypeSetter, (Function0) onOrderBookRetry, (Function0) onRecentTradesRetry, (Function0) onChartRetry, (Function0) onMarketsRetry, (Function1) onMarketSelected, firstChartHandler, secondChartHandler, composer, 0);
        } else {
            // Taken when composer.q returns false. None of the seven states is read and no
            // callback is fetched or created, so ChartContent is not called on this pass.
            composer.F();
        }
        // Unit.INSTANCE is returned on both branches, as Function2 requires a result.
        return Unit.INSTANCE;
    }
}
