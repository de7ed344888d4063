/*
 * Holds the thirteen inputs of the market bottom sheet and, when invoked with a Composer, draws
 * that sheet again by handing them back to TradingMarketsBottomSheet in the same order. Every
 * field is final and set once in the constructor, so each invocation uses the same captured
 * values.
 */
package ir.lantalor.app.presentation.markets.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of TradingMarketsBottomSheet so the same call can be repeated later with
 * identical values.
 */
public final class TradingMarketsModalRelay implements Function2 {

    /**
     * The fields are declared in the same order that invoke passes them to
     * TradingMarketsBottomSheet, which keeps the two easy to check against each other.
     */
    public final boolean loading;
    public final Throwable error;
    public final List markets;
    public final List pinnedMarkets;
    public final Integer decimals;
    public final boolean loggedIn;
    public final Function1 onMarketClick;
    public final Function1 onPinClick;
    public final Function1 onSortChange;
    public final Function1 onTabChange;
    public final boolean refreshing;
    public final Function0 onRetry;
    /**
     * onClose is the last captured value and goes in right after onRetry, just before the composer
     * and flags.
     */
    public final Function0 onClose;

    public TradingMarketsModalRelay(boolean loading, Throwable error, List markets, List pinnedMarkets,
            Integer decimals, boolean loggedIn, Function1 onMarketClick, Function1 onPinClick,
            Function1 onSortChange, Function1 onTabChange, boolean refreshing, Function0 onRetry, Function0 onClose,
            int changed) {
        this.loading = loading;
        this.error = error;
        this.markets = markets;
        this.pinnedMarkets = pinnedMarkets;
        this.decimals = decimals;
        this.loggedIn = loggedIn;
        this.onMarketClick = onMarketClick;
        this.onPinClick = onPinClick;
        this.onSortChange = onSortChange;
        this.onTabChange = onTabChange;
        this.refreshing = refreshing;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // An arg1 that is not a Composer fails this cast with ClassCastException before anything
        // is drawn.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The incoming int is only unboxed, and a null throws. The flags passed on are always
        // recomputed from 1, whatever value arrived.
        int updatedChanged = RecomposeScopeImplKt.a(1);
        // The arguments are read straight from the fields with no checks, so a null list, decimals
        // or callback reaches the sheet exactly as stored.
        TradingMarketsModalKt.TradingMarketsBottomSheet(this.loading, error, this.markets, pinnedMarkets, decimals,
                loggedIn, onMarketClick, onPinClick, onSortChange, onTabChange, refreshing, onRetry, onClose, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
