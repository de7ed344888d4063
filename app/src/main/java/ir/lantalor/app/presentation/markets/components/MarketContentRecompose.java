/*
 * Stores every argument of one TradingMarketContentKt.TradingMarketTabs call so the same call can
 * be replayed later with a new Composer. invoke ignores the incoming changed value and passes the
 * stored loading, error, market lists, callbacks, query and layout values unchanged. It rebuilds
 * the two flag arguments from RecomposeScopeImplKt.a(1) and RecomposeScopeImplKt.a(changed1), and
 * passes defaults as it is.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketContentRecompose implements Function2 {

    public final boolean loading;
    public final Throwable error;
    public final List markets;
    public final List visibleMarkets;
    public final Integer selectedId;
    public final boolean isSelectable;
    public final Function1 onMarketClick;
    public final Function1 onTabClick;
    public final Function1 onQueryChange;
    public final Function1 onScroll;
    public final boolean isCompact;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final String query;
    public final Function0 onShowMoreClick;
    public final boolean showNavSpacer;
    public final long spacing;
    public final Integer scrollTarget;
    public final int initialIndex;
    /**
     * Only the second flag word is kept. The constructor's changed parameter is not stored, and
     * invoke always uses RecomposeScopeImplKt.a(1) for the first flag word.
     */
    public final int changed1;
    /**
     * This is passed straight through as the last argument of TradingMarketTabs.
     */
    public final int defaults;

    public MarketContentRecompose(final boolean loading, final Throwable error, final List markets, final List visibleMarkets, final Integer selectedId, final boolean isSelectable, final Function1 onMarketClick, final Function1 onTabClick, final Function1 onQueryChange, final Function1 onScroll, final boolean isCompact, final Function0 onRetry, final Modifier modifier, final String query, final Function0 onShowMoreClick, final boolean showNavSpacer, final long spacing, final Integer scrollTarget, final int initialIndex, final int changed, final int changed1, final int defaults) {
        this.loading = loading;
        this.error = error;
        this.markets = markets;
        this.visibleMarkets = visibleMarkets;
        this.selectedId = selectedId;
        this.isSelectable = isSelectable;
        this.onMarketClick = onMarketClick;
        this.onTabClick = onTabClick;
        this.onQueryChange = onQueryChange;
        this.onScroll = onScroll;
        this.isCompact = isCompact;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.query = query;
        this.onShowMoreClick = onShowMoreClick;
        this.showNavSpacer = showNavSpacer;
        this.spacing = spacing;
        this.scrollTarget = scrollTarget;
        this.initialIndex = initialIndex;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // The argument order must match the TradingMarketTabs parameter list exactly. composer
        // goes after initialIndex and before the three trailing ints.
        TradingMarketContentKt.TradingMarketTabs(this.loading, this.error, this.markets, this.visibleMarkets, this.selectedId, this.isSelectable, this.onMarketClick, this.onTabClick, this.onQueryChange, this.onScroll, this.isCompact, this.onRetry, this.modifier, this.query, this.onShowMoreClick, this.showNavSpacer, this.spacing, this.scrollTarget, this.initialIndex, composer, RecomposeScopeImplKt.a(1), RecomposeScopeImplKt.a(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
