/*
 * Fills a LazyListScope with the paper history filter row. It adds a fixed start entry, then one
 * entry for each chip in options with a spacer entry before every chip but the first, then a fixed
 * end entry. Each chip entry wraps a PaperHistoryChipContent that receives all four labels, the
 * status state and both market states. Every chip therefore shares the same state objects.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PaperHistoryFiltersBuilder implements Function1 {
    /**
     * Holds PaperHistoryFilterChip values, and their order sets the order of the chips. A list
     * that leaves some chips out simply draws fewer of them.
     */
    public final List options;
    public final String typeLabel;
    public final MutableState activeFilter;
    public final String sideLabel;
    public final String timeLabel;
    public final String statusLabel;
    public final String marketLabel;
    public final MutableState marketExpanded;
    public final MutableState marketQuery;

    public PaperHistoryFiltersBuilder(List options, String typeLabel, MutableState activeFilter, String sideLabel, String timeLabel, String statusLabel, String marketLabel, MutableState marketExpanded, MutableState marketQuery) {
        this.options = options;
        this.typeLabel = typeLabel;
        this.activeFilter = activeFilter;
        this.sideLabel = sideLabel;
        this.timeLabel = timeLabel;
        this.statusLabel = statusLabel;
        this.marketLabel = marketLabel;
        this.marketExpanded = marketExpanded;
        this.marketQuery = marketQuery;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        LazyListScope.e(scope, null, null, ComposableSingletons$FiltersKt.historyListStart, 3);
        int i = 0;
        for (Object obj2 : this.options) {
            int i2 = i + 1;
            // The index goes negative only after it wraps past Integer.MAX_VALUE.
            // throwIndexOverflow throws, so throw null is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PaperHistoryFilterChip paperHistoryFilterChip = (PaperHistoryFilterChip) obj2;
            // With two chips the order is start, chip, spacer, chip, end. A single chip gets no
            // spacer.
            if (i > 0) {
                LazyListScope.e(scope, null, null, ComposableSingletons$FiltersKt.historyChipSpacer, 3);
            }
            // Each chip gets every label, although its branch uses only one of them.
            PaperHistoryChipContent content = new PaperHistoryChipContent(paperHistoryFilterChip, this.typeLabel, this.activeFilter, this.sideLabel, this.timeLabel, this.statusLabel, this.marketLabel, this.marketExpanded, this.marketQuery);
            // The enum value fills the argument that the start, spacer and end entries leave null.
            LazyListScope.e(scope, paperHistoryFilterChip, null, new ComposableLambdaImpl(-1632855481, true, content), 2);
            i = i2;
        }
        LazyListScope.e(scope, null, null, ComposableSingletons$FiltersKt.historyListEnd, 3);
        return Unit.INSTANCE;
    }
}
