/*
 * Replays one of three composables with the same message and callback, picked by the stored
 * variant. Variant 0 calls ErrorPreset, variant 1 calls ErrorMessage, and any other value,
 * negative ones included, calls DatePickerField.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes one of several message-and-action composables, chosen by the variant. */
public final class SwitchableErrorContent implements Function2 {

    public final int variant;
    public final String message;
    public final Function0 onRetry;

    /**
     * Only the message, callback and variant are kept; the flags used in invoke come from fixed
     * values.
     */
    public SwitchableErrorContent(
            String message, Function0 onRetry, int changed, int variant) {
        this.variant = variant;
        this.message = message;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is unboxed only as a type check; the variant read here decides
        // which call runs.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // Variant 0 and the fallback both derive their flags from 1; only variant 1 uses
                // 391.
                int presetFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorPresetsKt.ErrorPreset(
                        this.message, this.onRetry, composer, presetFlags);
                return Unit.INSTANCE;
            case 1:
                int errorFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                ErrorsKt.ErrorMessage(
                        this.message, this.onRetry, composer, errorFlags);
                return Unit.INSTANCE;
            default:
                int pickerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PersianDatePickerKt.DatePickerField(
                        this.message, this.onRetry, composer, pickerFlags);
                return Unit.INSTANCE;
        }
    }
}
