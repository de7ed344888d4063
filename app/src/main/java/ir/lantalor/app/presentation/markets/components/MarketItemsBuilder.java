/*
 * Fills a LazyListScope for one market tab, adding entries in a fixed order. First comes an
 * empty-state row when the markets State holds an empty list, then one indexed entry per market,
 * then a show-more row, then a navigation spacer. The indexed entries use key and content-type
 * objects built over the same list as the item content, so all three agree on size and index.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.o_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.home.HomeItemRenderer;
import ir.lantalor.app.presentation.markets.model.MarketList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketItemsBuilder implements Function1 {

    public final boolean $isCompact;
    public final boolean $isSelectable;
    public final State $markets;
    public final Function1 $onMarketClick;
    /**
     * This receives MarketContentLambda's onScroll callback under this name and forwards it only
     * to the per-item content.
     */
    public final Function1 $onPageChanged;
    public final Function0 $onShowMoreClick;
    public final Integer $selectedId;
    public final long $spacing;
    public final MarketList $tabModel;
    public final String $title;

    public MarketItemsBuilder(final MarketList tabModel, final Function0 onShowMoreClick, final boolean isCompact, final State markets, final String title, final Function1 onMarketClick, final boolean isSelectable, final long spacing, final Function1 onPageChanged, final Integer selectedId) {
        this.$tabModel = tabModel;
        this.$onShowMoreClick = onShowMoreClick;
        this.$isCompact = isCompact;
        this.$markets = markets;
        this.$title = title;
        this.$onMarketClick = onMarketClick;
        this.$isSelectable = isSelectable;
        this.$spacing = spacing;
        this.$onPageChanged = onPageChanged;
        this.$selectedId = selectedId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        lazyListScope.getClass();
        State state = this.$markets;
        // The empty row does not stop the indexed entries from being added. With an empty list
        // they add zero items, so only the empty row and any trailing rows appear.
        if (((List) state.getValue()).isEmpty()) {
            MarketRowContent emptyContent = new MarketRowContent(this.$title, 0);
            lazyListScope.b("Empty", "Empty", new ComposableLambdaImpl(-1278533302, true, emptyContent));
        }
        // The list is read once here and reused for size, keys, content types and item content, so
        // those four cannot see different lists within this call.
        List markets = (List) state.getValue();
        o_2 keyFactory = new o_2(18);
        int size = markets.size();
        TradingMarketContentKt$TradingMarketContent__B7FT3A$lambda$1$8$17$3$3$0$$inlined$itemsIndexed$default$1 keys = new TradingMarketContentKt$TradingMarketContent__B7FT3A$lambda$1$8$17$3$3$0$$inlined$itemsIndexed$default$1(keyFactory,
                markets);
        TradingMarketContentKt$TradingMarketContent__B7FT3A$lambda$1$8$17$3$3$0$$inlined$itemsIndexed$default$2 contentTypes = new TradingMarketContentKt$TradingMarketContent__B7FT3A$lambda$1$8$17$3$3$0$$inlined$itemsIndexed$default$2(markets);
        Function0 onShowMoreClick = this.$onShowMoreClick;
        MarketList tabModel = this.$tabModel;
        TradingMarketContentKt$TradingMarketContent__B7FT3A$lambda$1$8$17$3$3$0$$inlined$itemsIndexed$default$3 itemContent = new TradingMarketContentKt$TradingMarketContent__B7FT3A$lambda$1$8$17$3$3$0$$inlined$itemsIndexed$default$3(markets,
                this.$onMarketClick, this.$isSelectable, this.$spacing, this.$onPageChanged, this.$selectedId, onShowMoreClick, tabModel);
        lazyListScope.c(size, keys, contentTypes, new ComposableLambdaImpl(2039820996, true, itemContent));
        // This checks tabModel.getItems(), not the derived markets list. The show-more row can
        // therefore appear even while the markets State is empty, as long as the tab has items and
        // a callback exists.
        if (!tabModel.getItems().isEmpty() && onShowMoreClick != null) {
            HomeItemRenderer moreContent = new HomeItemRenderer(1, onShowMoreClick);
            lazyListScope.b("More", "More", new ComposableLambdaImpl(1243014465, true, moreContent));
        }
        // A compact layout adds a fixed spacer entry from
        // ComposableSingletons$TradingMarketContentKt after everything else.
        if (this.$isCompact) {
            ComposableSingletons$TradingMarketContentKt.INSTANCE.getClass();
            lazyListScope.b("Space", "NavSpacer", ComposableSingletons$TradingMarketContentKt.navSpacerItem);
        }
        return Unit.INSTANCE;
    }
}
