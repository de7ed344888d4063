/*
 * Turns a sheet dismissal request into a coroutine launched in the captured scope. Each call takes
 * the action passed to invoke and starts a WalletModalKt$WalletModal$2$2$3$1$1 block on
 * BuildersKt.c. That block receives the same SheetState, the passed action and the captured
 * onDismiss. invoke returns Unit right away, without waiting for the launched work.
 */
package ir.lantalor.app.presentation.wallet.components;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class WalletSheetDismissHandler implements Function1 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public WalletSheetDismissHandler(SheetState sheetState, Function0 onDismiss, CoroutineScope scope) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Function0; any other object fails this cast with
        // ClassCastException.
        Function0 action = (Function0) obj;
        // The getClass call fails with a NullPointerException on a null action before anything is
        // launched.
        action.getClass();
        SheetState sheetState = this.sheetState;
        Function0 onDismiss = this.onDismiss;
        // A fresh block is created on every invoke, so repeated calls start separate coroutines
        // that share one SheetState. The null fourth constructor argument and the trailing 3 are
        // constants.
        BuildersKt.c(this.scope, null, null, new WalletModalKt$WalletModal$2$2$3$1$1(sheetState,
                action, onDismiss, null),
                3
        );
        return Unit.INSTANCE;
    }
}
