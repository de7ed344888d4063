/*
 * Lazy-list item content that shows FullScreenError with the error message from the captured
 * OrderBookViewModel.UiState and the captured retry callback.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.presentation.designsystem.ErrorPresetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ErrorStateItemLambda implements Function3 {
    public final OrderBookViewModel.UiState state;
    public final Function0 onRetry;

    public ErrorStateItemLambda(OrderBookViewModel.UiState state, Function0 onRetry) {
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // With mask 17 the check is true unless bits 0 and 4 together give exactly 16: an input of
        // 16 yields false, while 17 or 0 yield true. On false, composer.F() runs instead of the
        // error screen.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            ErrorPresetsKt.FullScreenError(this.state.errorMessage, this.onRetry, composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
