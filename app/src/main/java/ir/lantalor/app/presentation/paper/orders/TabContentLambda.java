/*
 * Wraps one captured payload as a composable content callback that takes a scope, a Composer and a
 * changed-flags int, and dispatches on kind to an order renderer from the open-orders or history
 * tabs, or to the history section lifecycle. The scope is null-checked but never passed on. Each
 * branch passes the literal 0 as flags to its target rather than the caller's changed value.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.presentation.model.UiUserOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class for four contents chosen by kind. The payload type must match the kind or the cast
 * fails.
 */
public final class TabContentLambda implements Function3 {
    /**
     * Fixed at construction. The values 0, 1 and 2 select their own branches, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;
    public final Object payload;

    /**
     * The payload comes before the kind, the reverse of the field order. For example, new
     * TabContentLambda(order, 1) renders OrdersHistoryTabKt.OrderRow for that order.
     */
    public TabContentLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        int kind = this.kind;
        Object payload = this.payload;
        // Kinds 0 to 2 take a UiUserOrder in a ColumnScope: open-orders column, history row and
        // history column. Any other kind takes a PaperOrdersCoordinatorViewModel in a
        // LazyItemScope.
        switch (kind) {
            case 0: {
                UiUserOrder order = (UiUserOrder) payload;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer c = (Composer) composer;
                int changed = (Integer) flags;
                // getClass() here only makes a null scope throw a NullPointerException before any
                // rendering starts.
                columnScope.getClass();
                // Each branch runs its content unless flag bits 0 and 4 (mask 0x11) read exactly
                // 16. Otherwise it calls F().
                if (c.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    OpenOrdersTabKt.OrderColumn(order, c, 0);
                } else {
                    c.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiUserOrder order = (UiUserOrder) payload;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer c = (Composer) composer;
                int changed = (Integer) flags;
                columnScope.getClass();
                if (c.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    OrdersHistoryTabKt.OrderRow(order, c, 0);
                } else {
                    c.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiUserOrder order = (UiUserOrder) payload;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer c = (Composer) composer;
                int changed = (Integer) flags;
                columnScope.getClass();
                if (c.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    OrdersHistoryTabKt.OrderColumn(order, c, 0);
                } else {
                    c.F();
                }
                return Unit.INSTANCE;
            }
            // A payload that does not match the kind fails at the cast below. For example, kind 3
            // with a UiUserOrder payload throws a ClassCastException.
            default: {
                PaperOrdersCoordinatorViewModel coordinatorViewModel = (PaperOrdersCoordinatorViewModel) payload;
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer c = (Composer) composer;
                int changed = (Integer) flags;
                lazyItemScope.getClass();
                if (c.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    OrdersSectionKt.ordersHistorySectionLifecycle(coordinatorViewModel, c, 0);
                } else {
                    c.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
