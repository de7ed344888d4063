/*
 * Captures every argument of ChartScreenEffectsKt.ChartScreenEffects so the composable can be
 * called again later with the same inputs. On invoke it takes the Composer from its first argument
 * and ignores the second. It then forwards the captured values plus a flags word derived from
 * changedFlags.
 */
package ir.lantalor.app.presentation.paper.chart;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartScreenEffectsLambda implements Function2 {
    public final Context context;
    public final String symbol;
    public final boolean dark;
    public final ChartViewModel.NavEvent navEvent;
    public final NavController navController;
    public final ChartViewModel chartViewModel;
    public final OrderBookViewModel orderBookViewModel;
    public final RecentTradesViewModel recentTradesViewModel;
    public final MarketsViewModel marketsViewModel;
    /**
     * The change flags of the captured call, kept so each replay starts from the same value.
     */
    public final int changedFlags;

    public ChartScreenEffectsLambda(Context context, String symbol, boolean dark, ChartViewModel.NavEvent navEvent, NavController navController, ChartViewModel chartViewModel, OrderBookViewModel orderBookViewModel, RecentTradesViewModel recentTradesViewModel, MarketsViewModel marketsViewModel, int changedFlags) {
        this.context = context;
        this.symbol = symbol;
        this.dark = dark;
        this.navEvent = navEvent;
        this.navController = navController;
        this.chartViewModel = chartViewModel;
        this.orderBookViewModel = orderBookViewModel;
        this.recentTradesViewModel = recentTradesViewModel;
        this.marketsViewModel = marketsViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on before the update, so a captured 0 becomes updateChangedFlags(1) and
        // a captured 6 becomes updateChangedFlags(7).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments go in the order the constructor took them, with the composer and the flags
        // appended last.
        ChartScreenEffectsKt.ChartScreenEffects(this.context, this.symbol, this.dark, this.navEvent, this.navController, this.chartViewModel, this.orderBookViewModel, this.recentTradesViewModel, this.marketsViewModel, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
