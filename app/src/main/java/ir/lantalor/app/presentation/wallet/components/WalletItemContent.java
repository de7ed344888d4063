/*
 * Holds the full argument set of WalletItemKt.WalletItem and replays it when invoked with a
 * Composer. That includes the item, modifier, four boolean flags, the nullable pin state, a long
 * balance and three callbacks. The only value changed on the way is changedFlags, which is ORed
 * with 1 and passed through RecomposeScopeImplKt.a. defaultFlags is passed through untouched as
 * the last argument.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletItemContent implements Function2 {
    public final WalletPortfolioItem item;
    public final Modifier modifier;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Boolean isPinned;
    public final boolean isLoading;
    public final boolean isExpanded;
    public final long balance;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    /**
     * Always combined with 1 before use, so its lowest bit in the stored value makes no difference
     * to the call.
     */
    public final int changedFlags;
    /**
     * Sent to WalletItem exactly as stored, after the converted changedFlags.
     */
    public final int defaultFlags;

    public WalletItemContent(WalletPortfolioItem item, Modifier modifier, boolean isSelected, boolean isEnabled, Boolean isPinned, boolean isLoading, boolean isExpanded, long balance, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.item = item;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isPinned = isPinned;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.balance = balance;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // For a changedFlags of 4, 4 | 1 is 5; for 5, it stays 5.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        // The modifier, isEnabled, isPinned and the three callbacks are read without a this
        // prefix, but they are the same instance fields as the others.
        WalletItemKt.WalletItem(this.item, modifier, this.isSelected,
                isEnabled, isPinned, this.isLoading,
                this.isExpanded, this.balance, onClick,
                onLongClick, onDismiss,
                (Composer) obj, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
