/*
 * Turns the Persian date picker body into a two-argument composable callback. It captures the
 * shown month and four callbacks for previous, next, confirm and dismiss. On each call it forwards
 * them with the given Composer to PersianDatePickerKt.DatePickerContent.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.utils.PersianCalendarMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersianDatePickerContent implements Function2 {
    public final PersianCalendarMonth $month;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onNextMonth;
    public final Function0 $onPreviousMonth;

    /**
     * The trailing int is accepted but not stored; only the month and the four callbacks are kept.
     */
    public PersianDatePickerContent(PersianCalendarMonth month, Function0 onPreviousMonth, Function0 onNextMonth, Function0 onConfirm, Function0 onDismiss, int i) {
        this.$month = month;
        this.$onPreviousMonth = onPreviousMonth;
        this.$onNextMonth = onNextMonth;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The second invoke argument is never read. The change flags passed on come from a fixed
        // constant, not from the caller.
        int changed = RecomposeScopeImplKt.a(27649);
        PersianDatePickerKt.DatePickerContent(this.$month, this.$onPreviousMonth, this.$onNextMonth, this.$onConfirm, this.$onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
