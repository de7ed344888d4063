/*
 * Builds the item list of the market filter sheet inside a LazyListScope. An item built from the
 * title, coroutine scope, sheet state and select callback is always added first. After it exactly
 * one body is chosen from the flags and lists: a fixed placeholder, a row built from the empty
 * message and dismiss callback, a second fixed placeholder, or one row per option. The option rows
 * get the same title, scope, sheet state and select callback as the first item.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The single argument of invoke must be a LazyListScope. The fields only hold the captured inputs
 * and are never changed.
 */
public final class MarketFilterModalContent2 implements Function1 {
    public final List $options;
    public final List $selectedItems;
    public final boolean $isEnabled;
    public final String $emptyMessage;
    public final String $title;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;

    public final Function1 $onSelect;
    public final Function0 $onDismiss;

    public MarketFilterModalContent2(boolean isEnabled, List selectedItems, String emptyMessage, List options, String title, CoroutineScope scope, SheetState sheetState, Function1 onSelect, Function0 onDismiss) {
        this.$isEnabled = isEnabled;
        this.$selectedItems = selectedItems;
        this.$emptyMessage = emptyMessage;
        this.$options = options;
        this.$title = title;
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        String title = this.$title;
        CoroutineScope scope = this.$scope;
        SheetState sheetState = this.$sheetState;
        Function1 onSelect = this.$onSelect;
        // The first item is added before any branch is checked, so it appears whatever the
        // selection, options or message are.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-112746613, true, new SheetContentLambda(0, title, scope, sheetState, onSelect));
        lazyListScope.a(null, null, composableLambdaImpl);
        // With isEnabled true and nothing selected, this branch wins even when emptyMessage is
        // set. With isEnabled false, a non-null emptyMessage and no selection, control falls
        // through to the final else.
        if (this.$isEnabled && this.$selectedItems.isEmpty()) {
            LazyListScope.e(lazyListScope, null, null, ComposableSingletons$MarketFilterModalKt.marketFilterModalLambda1, 3);
        } else if (this.$emptyMessage == null || !this.$selectedItems.isEmpty()) {
            // Reached when emptyMessage is null or something is selected. An empty options list
            // then yields the second singleton row instead of per-item rows.
            if (this.$options.isEmpty()) {
                LazyListScope.e(lazyListScope, null, null, ComposableSingletons$MarketFilterModalKt.marketFilterModalLambda2, 3);
            } else {
                // Both the key lambda and the content-type lambda read from the same options list
                // that sizes the rows.
                DesignSystemMapper itemKey = new DesignSystemMapper(11);
                MarketFilterModalKt$MarketFilterModal$lambda$2$1$0$0$$inlined$items$default$1 defaultContentType = MarketFilterModalKt$MarketFilterModal$lambda$2$1$0$0$$inlined$items$default$1.INSTANCE;
                List list = this.$options;
                // The row count is the option count. Each row's composable captures the list
                // together with the same title, scope, sheet state and select callback as the
                // first item.
                lazyListScope.c(list.size(),
                        new MarketFilterModalKt$MarketFilterModal$lambda$2$1$0$0$$inlined$items$default$2(itemKey, list),
                        new MarketFilterModalKt$MarketFilterModal$lambda$2$1$0$0$$inlined$items$default$3(defaultContentType, list),
                        new ComposableLambdaImpl(802480018, true, new MarketFilterModalKt$MarketFilterModal$lambda$2$1$0$0$$inlined$items$default$4(list, title, scope, sheetState, onSelect)));
            }
        } else {
            // Reached only when isEnabled is false or something is selected, emptyMessage is
            // non-null and the selection is empty. The row gets the message and the dismiss
            // callback.
            ZoomEffectOrErrorContent errorRowContent = new ZoomEffectOrErrorContent(this.$emptyMessage, this.$onDismiss, 1);
            ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(-1304025120, true, errorRowContent);
            LazyListScope.e(lazyListScope, null, null, composableLambdaImpl2, 3);
        }
        return Unit.INSTANCE;
    }
}
