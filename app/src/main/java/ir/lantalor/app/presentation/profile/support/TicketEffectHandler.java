/*
 * Picks one of three effect callbacks by variant: variant 0 returns an object built from the view
 * model, variant 1 records a text direction flag in shared state, and other variants clear the
 * view model's loadJob.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type of target depends on variant: NewTicketViewModel for 0, MutableState for 1,
 * TicketViewModel for any other value.
 */
public final class TicketEffectHandler implements Function1 {

    // Selects which callback this lambda runs
    public final int variant;

    public final Object target;

    public TicketEffectHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                NewTicketViewModel newTicketViewModel = (NewTicketViewModel) this.target;
                ((DisposableEffectScope) obj).getClass();
                // Unlike the other cases this returns a new object rather than Unit, and the scope
                // argument is only null-checked.
                return new NewTicketModalKt$NewTicketModal$lambda$2$0$0$$inlined$onDispose$1(newTicketViewModel);
            case 1:
                // Stores true only when j(0) returns Rtl; any other direction stores false.
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                ((MutableState) this.target).setValue(Boolean.valueOf(textLayoutResult.j(0) == ResolvedTextDirection.Rtl));
                return Unit.INSTANCE;
            default:
                ((TicketViewModel) this.target).loadJob = null;
                return Unit.INSTANCE;
        }
    }
}
