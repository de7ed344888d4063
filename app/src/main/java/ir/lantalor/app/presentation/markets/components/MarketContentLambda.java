/*
 * Composable body that fills a lazy list for one market tab. It keeps three values across passes,
 * and each is rebuilt only when its inputs change: a derived State of the markets built from the
 * tab, the title and the show-more callback; a block keyed on initialIndex that receives the
 * LazyListState; and a MarketItemsBuilder that fills the list. The same LazyListState goes to both
 * the effect and LazyDslKt.a, which ties the initial-index block to the list that is shown.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.markets.model.MarketList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketContentLambda implements Function2 {

    public final int $initialIndex;
    public final boolean $isCompact;
    public final boolean $isSelectable;
    public final MarketList $market;
    public final Function1 $onMarketClick;
    public final Function1 $onScroll;
    public final Function0 $onShowMoreClick;
    public final Integer $selectedId;
    public final long $spacing;
    public final String $title;

    public MarketContentLambda(final MarketList market, final String title, final Function0 onShowMoreClick, final int initialIndex, final Function1 onMarketClick, final boolean isSelectable, final long spacing, final Function1 onScroll, final Integer selectedId, final boolean isCompact) {
        this.$market = market;
        this.$title = title;
        this.$onShowMoreClick = onShowMoreClick;
        this.$initialIndex = initialIndex;
        this.$onMarketClick = onMarketClick;
        this.$isSelectable = isSelectable;
        this.$spacing = spacing;
        this.$onScroll = onScroll;
        this.$selectedId = selectedId;
        this.$isCompact = isCompact;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so it is false, while changed = 1 gives true. When this
        // test fails, the else branch calls composer.F() and nothing below runs.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            final MarketList marketList = this.$market;
            // The derived State is rebuilt only when one of its three inputs reports a change or
            // composer.y() returns Composer.Companion.b. Otherwise the stored object is reused, so
            // the same State instance is kept across passes.
            boolean marketsInvalid = composer.M(marketList);
            final String title = this.$title;
            marketsInvalid |= composer.M(title);
            final Function0 onShowMoreClick = this.$onShowMoreClick;
            marketsInvalid |= composer.M(onShowMoreClick);
            Object cachedMarkets = composer.y();
            if (marketsInvalid || cachedMarkets == Composer.Companion.b) {
                cachedMarkets = SnapshotStateKt.e(new androidx.compose.foundation.relocation.a_2(onShowMoreClick, marketList, title, 4));
                composer.r(cachedMarkets);
            }
            State markets = (State) cachedMarkets;
            // This is created before the effect and the list so that both receive the same
            // LazyListState instance.
            LazyListState lazyListState = LazyListStateKt.a(0, 3, composer);
            final int initialIndex = this.$initialIndex;
            Integer initialIndexKey = initialIndex;
            // The block is keyed on initialIndex and lazyListState, so a new index or a new list
            // state replaces the stored block. initialIndexKey is the key passed to EffectsKt.e
            // alongside it.
            boolean effectInvalid = composer.d(initialIndex) | composer.M(lazyListState);
            Object cachedEffect = composer.y();
            if (effectInvalid || cachedEffect == Composer.Companion.b) {
                cachedEffect = new TradingMarketContentKt$TradingMarketContent$2$3$7$4$1$1(initialIndex, lazyListState, null);
                composer.r(cachedEffect);
            }
            EffectsKt.e(composer, initialIndexKey, (Function2) cachedEffect);
            Modifier modifier;
            // A non-null show-more callback switches the list from SizeKt.c to the modifier from
            // SizeKt.g, with 1000 as its size argument. Either result is then passed through
            // ClipKt.b.
            if (onShowMoreClick != null) {
                Modifier.Companion companion = Modifier.Companion;
                Dp.Companion dpCompanion = Dp.Companion;
                modifier = SizeKt.g(companion, 0.0F, 1000, 1);
            } else {
                FillElement fillElement = SizeKt.c;
                modifier = fillElement;
            }
            Modifier clippedModifier = ClipKt.b(modifier);
            // Every value the MarketItemsBuilder captures is checked here, including marketList
            // and onShowMoreClick again. A change to any of them builds a new builder rather than
            // reusing one that holds stale values.
            boolean contentInvalid = composer.M(markets) | composer.M(title);
            Function1 onMarketClick = this.$onMarketClick;
            contentInvalid |= composer.M(onMarketClick);
            boolean isSelectable = this.$isSelectable;
            contentInvalid |= composer.b(isSelectable);
            long spacing = this.$spacing;
            contentInvalid |= composer.e(spacing);
            Function1 onScroll = this.$onScroll;
            contentInvalid |= composer.M(onScroll);
            Integer selectedId = this.$selectedId;
            contentInvalid |= composer.M(selectedId) | composer.M(onShowMoreClick) | composer.M(marketList);
            boolean isCompact = this.$isCompact;
            contentInvalid |= composer.b(isCompact);
            Object cachedContent = composer.y();
            if (contentInvalid || cachedContent == Composer.Companion.b) {
                MarketItemsBuilder itemsBuilder = new MarketItemsBuilder(marketList, onShowMoreClick, isCompact, markets, title, onMarketClick, isSelectable, spacing, onScroll, selectedId);
                composer.r(itemsBuilder);
                cachedContent = itemsBuilder;
            }
            // The cached builder is the content lambda, and the modifier and the shared list state
            // come from the steps above.
            LazyDslKt.a(clippedModifier, lazyListState, null, false, null, null, null, false, null, (Function1) cachedContent, composer, 0, 508);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
