/*
 * Adapts one stored Modifier into a two-argument composable body: invoke casts its first argument
 * to a Composer, and lambdaId picks whether AllowedFilesInfo or ClosedTicketNotice draws with that
 * modifier, returning Unit either way.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * lambdaId selects which composable receives the stored modifier.
 */
public final class ScreenContentWrapper implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;

    public ScreenContentWrapper(Modifier modifier, int i, int i2) {
        // lambdaId is taken from the third constructor argument, not the second.
        this.lambdaId = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                // obj2 must be an Integer, or the cast on the next line throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each target gets its own constant through RecomposeScopeImplKt.a: 7 here and 1
                // below. Keep each value with its call.
                int b = RecomposeScopeImplKt.a(7);
                NewTicketModalKt.AllowedFilesInfo(modifier, composer, b);
                return unit;
            // Every id other than 0 lands here, so an unexpected id shows the closed-ticket
            // notice.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int b2 = RecomposeScopeImplKt.a(1);
                TicketScreenKt.ClosedTicketNotice(modifier, composer2, b2);
                return unit;
        }
    }
}
