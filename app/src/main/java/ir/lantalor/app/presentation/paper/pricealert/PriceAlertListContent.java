/*
 * Fills a lazy list for one of two sheet lists, chosen by the constructor that built the object:
 * the price-alert market selector (kind 0) or the FAQ list (kind 1). Each call to invoke with a
 * LazyListScope adds a search item first, then one row per element of items, then an "Empty"
 * placeholder only when items has no elements. The FAQ variant also adds an accept button at the
 * very end. The selectionState and extra fields are stored untyped and cast back in invoke
 * according to kind, so each constructor only works with its own branch.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.orders.components.SelectorFunction;
import ir.lantalor.app.presentation.profile.faq.ComposableSingletons$FaqModalKt;
import ir.lantalor.app.presentation.profile.faq.FaqDismissButtonItem;
import ir.lantalor.app.presentation.profile.faq.FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$1;
import ir.lantalor.app.presentation.profile.faq.FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$2;
import ir.lantalor.app.presentation.profile.faq.FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$3;
import ir.lantalor.app.presentation.profile.faq.FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PriceAlertListContent implements Function1 {
    // 0: price alert market list, 1: FAQ list
    public final int kind;
    /**
     * The elements shown as rows. Its size is read once per invoke, so the rows match the list
     * contents at that call.
     */
    public final List items;
    /**
     * Query state handed to the search item, which both reads it and writes it.
     */
    public final androidx.compose.runtime.MutableState searchState;
    /**
     * Kind 0 stores the row-selection callback here, and kind 1 stores a MutableState that is
     * passed to each FAQ row.
     */
    public final Object selectionState;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    /**
     * Kind 0 stores the UiState handed to each market row, and kind 1 stores the accept callback
     * used by the button.
     */
    public final Object extra;

    /**
     * Builds the FAQ variant. The declared parameter types here are what the casts in the default
     * branch rely on.
     */
    public PriceAlertListContent(final List items, final androidx.compose.runtime.MutableState searchState, final MutableState selectionState, final CoroutineScope coroutineScope, final SheetState sheetState, final Function0 extra) {
        super();
        this.kind = 1;
        this.items = items;
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        // Any kind other than 0 takes the FAQ branch.
        switch (this.kind) {
            case 0: {
                final Function1 onSelect = (Function1) this.selectionState;
                final PriceAlertViewModel.UiState uiState = (PriceAlertViewModel.UiState) this.extra;
                final LazyListScope lazyListScope = (LazyListScope) o;
                // This throws NullPointerException on a null scope before any item is added.
                lazyListScope.getClass();
                final SearchFieldItemContent searchItem = new SearchFieldItemContent(this.searchState, 0);
                // The key and the content type are both "Search", which gives the search item a
                // fixed identity across recompositions.
                lazyListScope.item("Search", "Search", new ComposableLambdaImpl(2127203833, true, searchItem));
                // keyAt and contentTypeAt each receive the items list and are passed to items() as
                // the per-index key and content-type lookups.
                final SelectorFunction keySelector = new SelectorFunction(5);
                final PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$1 defaultContentType = PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$1.INSTANCE;
                final List items = this.items;
                final int size = items.size();
                final PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$2 keyAt = new PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$2(
                        keySelector,
                        items
                );
                final PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$3 contentTypeAt = new PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$3(
                        defaultContentType,
                        items
                );
                final PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$4 itemContent = new PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$lambda$0$0$5$4$0$$inlined$items$default$4(
                        items,
                        this.coroutineScope,
                        this.sheetState,
                        onSelect,
                        uiState
                );
                // This adds size rows, which means no rows for an empty list; the "Empty" item
                // handles that case.
                lazyListScope.items(size, keyAt, contentTypeAt, new ComposableLambdaImpl(802480018, true, itemContent));
                // With size 0 the list is Search then Empty; with size 3 it is Search followed by
                // three rows and no placeholder.
                if (items.isEmpty()) {
                    ComposableSingletons$PriceAlertMarketSelectorKt.INSTANCE.getClass();
                    lazyListScope.item("Empty", "Empty", ComposableSingletons$PriceAlertMarketSelectorKt.emptyContent);
                }

                return Unit.INSTANCE;
            }
            default: {
                // These casts assume the object was built by the FAQ constructor.
                final MutableState selection = (MutableState) this.selectionState;
                final Function0 onAccept = (Function0) this.extra;
                final LazyListScope lazyListScope = (LazyListScope) o;
                lazyListScope.getClass();
                // Kind 1 makes the search item draw the FAQ search bar instead of the market
                // field.
                final SearchFieldItemContent searchItem = new SearchFieldItemContent(this.searchState, 1);
                lazyListScope.item("Search", "Search", new ComposableLambdaImpl(117541594, true, searchItem));
                final SelectorFunction keySelector = new SelectorFunction(8);
                final FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$1 defaultContentType = FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$1.INSTANCE;
                final List items = this.items;
                final int size = items.size();
                final FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$2 keyAt = new FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$2(
                        keySelector,
                        items
                );
                final FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$3 contentTypeAt = new FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$3(
                        defaultContentType,
                        items
                );
                // FAQ rows get only the list and the selection state; the sheet and scope go to
                // the button instead.
                final FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$4 itemContent = new FaqModalKt$FaqModal$lambda$3$0$3$4$0$$inlined$items$default$4(
                        items,
                        selection
                );
                lazyListScope.items(size, keyAt, contentTypeAt, new ComposableLambdaImpl(802480018, true, itemContent));
                if (items.isEmpty()) {
                    ComposableSingletons$FaqModalKt.INSTANCE.getClass();
                    lazyListScope.item("Empty", "Empty", ComposableSingletons$FaqModalKt.emptyContent);
                }
                // The button is added after the rows and the placeholder, so it always comes last.
                // It receives the sheet state, the accept callback and the coroutine scope.
                final FaqDismissButtonItem acceptButton = new FaqDismissButtonItem(this.sheetState, onAccept, this.coroutineScope);
                // The key is "Accept" and the content type is "Button", so the button does not
                // share a type with any row.
                lazyListScope.item("Accept", "Button", new ComposableLambdaImpl(-2002569661, true, acceptButton));

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the market variant. Its parameter order differs from the FAQ constructor: the scope
     * and sheet come before the selection callback.
     */
    public PriceAlertListContent(final List items, final androidx.compose.runtime.MutableState searchState, final CoroutineScope coroutineScope, final SheetState sheetState, final Function1 selectionState, final PriceAlertViewModel.UiState extra) {
        super();
        this.kind = 0;
        this.items = items;
        this.searchState = searchState;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.selectionState = selectionState;
        this.extra = extra;
    }
}
