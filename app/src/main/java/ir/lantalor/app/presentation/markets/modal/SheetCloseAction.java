/*
 * Turns a sheet close into a no-argument action. Each invoke hands a coroutine block holding the
 * stored SheetState and onDismiss to BuildersKt.c on the stored scope. kind picks the block: 0
 * uses the one defined under MarketModal, any other value the one under TradingMarketsModal.
 */
package ir.lantalor.app.presentation.markets.modal;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetCloseAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public SheetCloseAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onDismiss is not called directly here; it reaches code only through the block.
                // invoke returns Unit as soon as BuildersKt.c returns.
                BuildersKt.c(this.scope, null, null, new MarketModalKt$MarketModal$2$1$1$1(this.sheetState, this.onDismiss, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.c(this.scope, null, null, new TradingMarketsModalKt$TradingMarketsModal$1$1$1$1$1(this.sheetState, this.onDismiss, null), 3);
                return Unit.INSTANCE;
        }
    }
}
