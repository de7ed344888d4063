/*
 * Keeps every argument of the assets tab in final fields and, when invoked with a Composer, calls
 * AssetsTabKt.AssetsTab with those same values. The tab can therefore be run again later from one
 * captured set of list, loading and empty flags, error, callbacks and main handlers, without the
 * caller supplying them again.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.main.PaperTradeActionHandler;
import ir.lantalor.app.presentation.paper.main.PaperTradeSelectionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssetsTabComposable implements Function2 {
    public final List assets;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isEmpty;
    public final Throwable error;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final PaperTradeSelectionHandler mainCallbacks;
    public final PaperTradeActionHandler mainEvents;

    /**
     * Each argument is stored once and never reassigned, so every later invoke draws the tab from
     * exactly these values until a new instance is built.
     */
    public AssetsTabComposable(List assets, boolean isLoading, boolean isRefreshing, boolean isEmpty, Throwable error,
            Function0 onRetry, Function0 onRefresh, Function0 onBack, PaperTradeSelectionHandler mainCallbacks,
            PaperTradeActionHandler mainEvents, int changed) {
        this.assets = assets;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.error = error;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.mainCallbacks = mainCallbacks;
        this.mainEvents = mainEvents;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; anything else makes this cast throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        // Restarts the tab with the forced-recompose flag set
        int updatedChanged = RecomposeScopeImplKt.a(1);
        // The three booleans sit next to each other in this call, so reordering isLoading,
        // isRefreshing and isEmpty would still compile but silently swap their meaning in the tab.
        AssetsTabKt.AssetsTab(this.assets, isLoading, this.isRefreshing, isEmpty, error, onRetry, onRefresh, onBack,
                mainCallbacks, mainEvents, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
