/*
 * Fills a lazy list with one item per entry of the date list, serving as the items block of the
 * Persian date picker's selector sheet. Each item's content type comes from a shared factory
 * applied to the list. Each item's content receives the list, the selection callback, the selected
 * index and the label function.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerItemsBuilder implements Function1 {
    public final List items;
    public final Function1 onItemSelected;
    /**
     * May be null; it is passed on unchanged to the item content.
     */
    public final Integer selectedIndex;
    public final Function1 itemLabel;

    public DatePickerItemsBuilder(List items, Function1 onItemSelected, Integer selectedIndex, Function1 itemLabel) {
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.selectedIndex = selectedIndex;
        this.itemLabel = itemLabel;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
        scope.getClass();
        PersianDatePickerKt$DatePickerSelectorBottomSheet$lambda$0$0$0$0$$inlined$items$default$1 contentTypeFactory = PersianDatePickerKt$DatePickerSelectorBottomSheet$lambda$0$0$0$0$$inlined$items$default$1.INSTANCE;
        List items = this.items;
        // The item count is read once here, so the scope sees the list's size at the moment this
        // block runs.
        int size = items.size();
        PersianDatePickerKt$DatePickerSelectorBottomSheet$lambda$0$0$0$0$$inlined$items$default$3 contentType = new PersianDatePickerKt$DatePickerSelectorBottomSheet$lambda$0$0$0$0$$inlined$items$default$3(contentTypeFactory,
                items);
        PersianDatePickerKt$DatePickerSelectorBottomSheet$lambda$0$0$0$0$$inlined$items$default$4 itemContent = new PersianDatePickerKt$DatePickerSelectorBottomSheet$lambda$0$0$0$0$$inlined$items$default$4(items,
                this.onItemSelected, this.selectedIndex, this.itemLabel);
        // The key argument is null, so items are identified by position rather than by a key.
        scope.c(size, null, contentType, new ComposableLambdaImpl(802480018, true, itemContent));
        return Unit.INSTANCE;
    }
}
