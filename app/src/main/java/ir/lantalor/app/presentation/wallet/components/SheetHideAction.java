/*
 * A no-argument callback that keeps a coroutine scope, a sheet state and a dismiss callback. On
 * each call it builds a new WalletModalKt$WalletModal$2$1$1$1 block from the sheet state and the
 * dismiss callback and passes it to BuildersKt.c together with the scope. It then returns Unit, so
 * the caller gets no result back.
 */
package ir.lantalor.app.presentation.wallet.components;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetHideAction implements Function0 {

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final Function0 onDismiss;

    public SheetHideAction(SheetState sheetState, Function0 function0, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        WalletModalKt$WalletModal$2$1$1$1 block = new WalletModalKt$WalletModal$2$1$1$1(this.sheetState, this.onDismiss, null);

        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
