/*
 * Fills a LazyListScope with the open-orders filter row. It adds a fixed start entry, then one
 * entry for each chip in options with a spacer entry before every chip but the first, then a fixed
 * end entry. Each chip entry wraps an OpenOrdersChipContent built from the same labels and state
 * objects, so all chips read and change shared state.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OpenOrdersFiltersBuilder implements Function1 {
    /**
     * Holds OpenOrdersFilterChip values, and their order sets the order of the chips. An empty
     * list leaves only the start and end entries.
     */
    public final List options;
    public final String typeLabel;
    public final MutableState activeFilter;
    public final String sideLabel;
    public final String marketLabel;
    public final MutableState marketExpanded;
    public final MutableState marketQuery;

    public OpenOrdersFiltersBuilder(List options, String typeLabel, MutableState activeFilter, String sideLabel, String marketLabel, MutableState marketExpanded, MutableState marketQuery) {
        this.options = options;
        this.typeLabel = typeLabel;
        this.activeFilter = activeFilter;
        this.sideLabel = sideLabel;
        this.marketLabel = marketLabel;
        this.marketExpanded = marketExpanded;
        this.marketQuery = marketQuery;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        LazyListScope.e(scope, null, null, ComposableSingletons$FiltersKt.openOrdersListStart, 3);
        int i = 0;
        for (Object obj2 : this.options) {
            int i2 = i + 1;
            // i becomes negative only if the count wraps past Integer.MAX_VALUE.
            // throwIndexOverflow then throws, so the throw null is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OpenOrdersFilterChip openOrdersFilterChip = (OpenOrdersFilterChip) obj2;
            // With three chips the order is start, chip, spacer, chip, spacer, chip, end.
            if (i > 0) {
                LazyListScope.e(scope, null, null, ComposableSingletons$FiltersKt.openOrdersChipSpacer, 3);
            }
            OpenOrdersChipContent content = new OpenOrdersChipContent(openOrdersFilterChip, this.typeLabel, this.activeFilter, this.sideLabel, this.marketLabel, this.marketExpanded, this.marketQuery);
            // The chip value itself fills the argument that the fixed entries leave null, so each
            // chip entry carries its own enum constant.
            LazyListScope.e(scope, openOrdersFilterChip, null, new ComposableLambdaImpl(-521641491, true, content), 2);
            i = i2;
        }
        LazyListScope.e(scope, null, null, ComposableSingletons$FiltersKt.openOrdersListEnd, 3);
        return Unit.INSTANCE;
    }
}
