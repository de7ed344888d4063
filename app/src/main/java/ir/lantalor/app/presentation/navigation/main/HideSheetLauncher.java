/*
 * Runs the same sheet step as AllowPermissionClickAction but without logging or an onAllow call.
 * Each invoke passes sheetState and onHidden to a
 * NotificationPermissionModalKt$NotificationPermissionModal$2$1$1$1$1$1 block run through
 * BuildersKt.c in scope, then returns Unit.
 */
package ir.lantalor.app.presentation.navigation.main;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class HideSheetLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onHidden;

    /**
     * The arguments come in the order sheetState, onHidden, scope, which differs from the field
     * order, so callers must match this signature.
     */
    public HideSheetLauncher(SheetState sheetState, Function0 onHidden, CoroutineScope scope) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.c(this.scope, null, null, new NotificationPermissionModalKt$NotificationPermissionModal$2$1$1$1$1$1(this.sheetState, this.onHidden, null), 3);
        return Unit.INSTANCE;
    }
}
