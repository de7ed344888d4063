/*
 * Turns a dismiss request into coroutine work on the captured scope. invoke takes the caller's
 * dismiss callback, wraps it with sheetState and onClose in a MarketModalKt$MarketModal$2$2$3$1$1
 * body, and passes that body to BuildersKt.c.
 */
package ir.lantalor.app.presentation.markets.modal;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissHandler implements Function1 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onClose;

    /**
     * The argument order differs from the field order: sheetState, onClose, then scope.
     */
    public SheetDismissHandler(SheetState sheetState, Function0 onClose, CoroutineScope scope) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object arg) {
        Function0 onDismiss = (Function0) arg;
        // A null callback fails here with NullPointerException, before any coroutine body is
        // created.
        onDismiss.getClass();
        // Hides the sheet in a coroutine, then runs the dismiss and close callbacks
        MarketModalKt$MarketModal$2$2$3$1$1 hideSheet = new MarketModalKt$MarketModal$2$2$3$1$1(sheetState, onDismiss,
                this.onClose, null);
        // The body goes to BuildersKt.c together with the scope, two nulls and 3; nothing here
        // reads its result.
        BuildersKt.c(scope, null, null, hideSheet, 3);
        return Unit.INSTANCE;
    }
}
