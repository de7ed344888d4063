/*
 * Handles a select-all checkbox over the SnapshotStateSet of item ids. While isSelectionLocked is
 * true, every call returns without touching the set. Otherwise a true argument adds the id of
 * every entry in items, and false clears the whole set.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectAllToggle implements Function1 {

    // ── Capture inventory ─────────────────────────────────────────────────────────
    public final boolean            isSelectionLocked;
    public final SnapshotStateSet   selectedIds;
    public final List               items;

    public SelectAllToggle(boolean isSelectionLocked, SnapshotStateSet snapshotStateSet, List list) {
        this.isSelectionLocked = isSelectionLocked;
        this.selectedIds = snapshotStateSet;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean checked = ((Boolean) p0).booleanValue();
        if (this.isSelectionLocked) {
            return Unit.INSTANCE;
        }
        // Ids already in the set stay as they are, so checking twice has no further effect.
        // Unchecking uses clear, so it also removes ids that do not belong to items.
        if (checked) {
            List items = this.items;

            List ids = new ArrayList(CollectionsKt.r(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                ids.add(Integer.valueOf(((WalletPortfolioItem) it.next()).id));
            }

            // All ids are collected into a list first and added in one addAll call.
            this.selectedIds.addAll(ids);
        } else {
            this.selectedIds.clear();
        }
        return Unit.INSTANCE;
    }
}
