/*
 * Lets a no-argument callback hand a new coroutine body to BuildersKt.c on the stored scope, then
 * return Unit. The body captures the sheet state and the dismiss callback, and kind decides which
 * of two body classes is built.
 */
package ir.lantalor.app.presentation.profile.transactions;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissAction implements Function0 {
    // Selects which coroutine body is launched.
    public final int kind;
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public SheetDismissAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 function0, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new body object is built on every invoke, carrying sheetState and onDismiss
                // with a null final argument. Two calls therefore pass two separate instances.
                BuildersKt.c(this.scope, null, null, new TransactionModalKt$TransactionModal$1$1$1$1(this.sheetState, this.onDismiss, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.c(this.scope, null, null, new TransactionModalKt$TransactionModal$1$2$2$1$1(this.sheetState, this.onDismiss, null), 3);
                return Unit.INSTANCE;
        }
    }
}
