/*
 * A zero-argument function that keeps a LazyListState and, based on kind, hands it to one of two
 * readListState helpers and returns that helper's result.
 */
package ir.lantalor.app.presentation.profile.notification;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ListScrollLambda implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public ListScrollLambda(LazyListState lazyListState, int i) {
        this.kind = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NotificationScreenKt$NotificationsScreenContent$1$1$1.readListState(this.listState);
            // Every kind other than 0, not only 1, reaches the second helper.
            default:
                return NotificationScreenKt$NotificationsScreenContent$1$2$1.readListState(this.listState);
        }
    }
}
