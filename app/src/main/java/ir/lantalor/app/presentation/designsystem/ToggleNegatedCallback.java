/*
 * Zero-argument action that calls a Boolean callback with the opposite of the enabled flag
 * captured at construction. All three mode branches make the same call; mode 1 also reads
 * marketSaver first.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.saveable.SaverKt$Saver$1;

import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleNegatedCallback implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final boolean enabled;

    public ToggleNegatedCallback(int mode, Function1 callback, boolean enabled) {
        this.mode = mode;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // enabled is final, so every invoke sends the same value: an instance built with
                // true passes false on each call and never alternates.
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            case 1: {
                SaverKt$Saver$1 marketSaver = MarketSelectionBottomSheetContentKt.marketSaver;
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            }
            default:
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
        }
    }
}
