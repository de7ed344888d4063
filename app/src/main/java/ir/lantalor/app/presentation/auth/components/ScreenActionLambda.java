/*
 * Replays one of four composables chosen by kind, each kind set by its own constructor:
 * AuthToolbar, ErrorWithImage, FilterTab or showSuccessContent. The four Object fields are reused
 * across kinds, so their names do not describe what they hold. Each constructor stores its
 * arguments in fixed slots, and invoke casts them back by kind. The incoming Integer is ignored,
 * and which captured int is treated as change flags differs between kind 0 and the rest.
 */
package ir.lantalor.app.presentation.auth.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.designsystem.ErrorsKt;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderbook.SingleColumnOrderBookKt;
import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultScreenKt;
import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    // Selects which composable is re-invoked; the Object fields hold different types per kind.
    public final int kind;
    public final Object modifier;
    public final Object onAction;
    public final Object onClick;
    public final Object title;
    /**
     * For kind 0, invoke sets bit 0 of this value and passes it through updateChangedFlags; kinds
     * 1 to 3 forward it as a plain argument placed early in the call.
     */
    public final int changed;
    /**
     * Mirror image of changed: forwarded unchanged for kind 0, but for kinds 1 to 3 bit 0 is set
     * and updateChangedFlags applied, so flags 4 becomes updateChangedFlags(5).
     */
    public final int flags;

    /**
     * Kind 0 slots: title holds the String title, onClick and onAction hold their own Function0
     * callbacks, and modifier holds the Modifier.
     */
    public ScreenActionLambda(
        String title,
        Function0 onClick,
        Modifier modifier,
        Function0 onAction,
        int changed,
        int flags) {
        this.kind = 0;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Every branch returns Unit.INSTANCE; none reads the Integer beyond unboxing it, so a null
     * second argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                String title = (String) this.title;
                Function0 onClick = (Function0) this.onClick;
                Modifier modifier = (Modifier) this.modifier;
                Function0 onAction = (Function0) this.onAction;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AuthToolbarKt.AuthToolbar(
                    title,
                    onClick,
                    modifier,
                    onAction,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                    flags);
                return Unit.INSTANCE;
            }
            // Kind 1 reads description out of onAction and buttonText out of modifier, matching
            // how its constructor stored them.
            case 1: {
                String title = (String) this.title;
                String description = (String) this.onAction;
                String buttonText = (String) this.modifier;
                Function0 onClick = (Function0) this.onClick;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ErrorsKt.ErrorWithImage(
                    this.changed,
                    title,
                    description,
                    buttonText,
                    onClick,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Kind 2 keeps the two OrderFilter values in onClick and onAction and the Function1
            // selection callback in modifier; a cast against the wrong kind throws
            // ClassCastException.
            case 2: {
                OrderBookViewModel.OrderFilter filter = (OrderBookViewModel.OrderFilter) this.onClick;
                OrderBookViewModel.OrderFilter selectedFilter = (OrderBookViewModel.OrderFilter) this.onAction;
                Function1 onSelect = (Function1) this.modifier;
                String title = (String) this.title;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SingleColumnOrderBookKt.FilterTab(
                    filter,
                    selectedFilter,
                    onSelect,
                    this.changed,
                    title,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Handles kind 3, set only by the PurchaseType constructor; the secondary action is
            // read back from the modifier slot.
            default: {
                SubscriptionPaymentResultViewModel.PurchaseType purchaseType = (SubscriptionPaymentResultViewModel.PurchaseType) this.title;
                Function0 onClick = (Function0) this.onClick;
                Function0 onAction = (Function0) this.onAction;
                Function0 onSecondaryAction = (Function0) this.modifier;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SubscriptionPaymentResultScreenKt.showSuccessContent(
                    purchaseType,
                    this.changed,
                    onClick,
                    onAction,
                    onSecondaryAction,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 3 stores the purchase type in title and the secondary callback in modifier.
     */
    public ScreenActionLambda(
        SubscriptionPaymentResultViewModel.PurchaseType purchaseType,
        int changed,
        Function0 onClick,
        Function0 onAction,
        Function0 onSecondaryAction,
        int flags) {
        this.kind = 3;
        this.title = purchaseType;
        this.changed = changed;
        this.onClick = onClick;
        this.onAction = onAction;
        this.modifier = onSecondaryAction;
        this.flags = flags;
    }

    /**
     * Kind 2 stores filter in onClick, selectedFilter in onAction, onSelect in modifier and the
     * label in title.
     */
    public ScreenActionLambda(
        OrderBookViewModel.OrderFilter filter,
        OrderBookViewModel.OrderFilter selectedFilter,
        Function1 onSelect,
        int changed,
        String title,
        int flags) {
        this.kind = 2;
        this.onClick = filter;
        this.onAction = selectedFilter;
        this.modifier = onSelect;
        this.changed = changed;
        this.title = title;
        this.flags = flags;
    }

    /**
     * Kind 1 takes changed first; title stays in title, description goes to onAction and
     * buttonText goes to modifier.
     */
    public ScreenActionLambda(
        int changed, String title, String description, String buttonText, Function0 onClick, int flags) {
        this.kind = 1;
        this.changed = changed;
        this.title = title;
        this.onAction = description;
        this.modifier = buttonText;
        this.onClick = onClick;
        this.flags = flags;
    }
}
