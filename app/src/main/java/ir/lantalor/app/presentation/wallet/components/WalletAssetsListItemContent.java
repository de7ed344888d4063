/*
 * Replays a single wallet asset list item when invoked with a Composer. It passes the nine
 * captured values, unchanged and in constructor order, to WalletAssetsListKt.walletAssetsListItem.
 * The stored changedFlags is combined with 1 before the call.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletAssetsListItemContent implements Function2 {
    public final WalletPortfolioItem item;
    public final boolean isSelected;
    public final boolean isCompact;
    public final Boolean isPinned;
    public final PaddingValues contentPadding;
    public final long backgroundColor;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onLongPress;

    /**
     * Not passed as is: invoke ORs it with 1 before handing it to RecomposeScopeImplKt.a.
     */
    public final int changedFlags;

    public WalletAssetsListItemContent(WalletPortfolioItem item, boolean isSelected, boolean isCompact, Boolean isPinned, PaddingValues contentPadding, long backgroundColor, Function0 onDismiss, Function1 onSelect, Function1 onLongPress, int changedFlags) {
        this.item = item;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.isPinned = isPinned;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = this.changedFlags;
        // With changedFlags 6, the value given to RecomposeScopeImplKt.a is 7; with 0, it is 1.
        // The bit is set on every call, whatever was stored.
        WalletAssetsListKt.walletAssetsListItem(this.item, this.isSelected, this.isCompact, this.isPinned, this.contentPadding, this.backgroundColor, this.onDismiss, this.onSelect, this.onLongPress, (Composer) obj, RecomposeScopeImplKt.a(flags | 1));
        return Unit.INSTANCE;
    }
}
