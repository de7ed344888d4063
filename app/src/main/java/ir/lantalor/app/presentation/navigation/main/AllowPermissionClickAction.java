/*
 * Handles a click on the allow action of the notification-permission sheet. It logs an allow_click
 * event tagged notification_permission, then runs onAllow. It then hands sheetState and onHidden
 * to a NotificationPermissionModalKt$NotificationPermissionModal$2$1$1$2$1$1 block, which
 * BuildersKt.c runs in scope.
 */
package ir.lantalor.app.presentation.navigation.main;

import ir.lantalor.app.analytics.Analytics;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AllowPermissionClickAction implements Function0 {
    public final Function0 onAllow;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onHidden;

    public AllowPermissionClickAction(Function0 onAllow, CoroutineScope scope, SheetState sheetState, Function0 onHidden) {
        this.onAllow = onAllow;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Analytics.instance.getClass();
        // The event is logged before onAllow runs, so it is recorded even if onAllow throws.
        Analytics.logSuffixedEvent(null, "allow_click", "notification_permission");
        this.onAllow.invoke();
        // onHidden is not called here. It is passed, with sheetState, into the block built in this
        // call, and that block's last argument is null.
        BuildersKt.c(this.scope, null, null, new NotificationPermissionModalKt$NotificationPermissionModal$2$1$1$2$1$1(this.sheetState, this.onHidden, null), 3);
        return Unit.INSTANCE;
    }
}
