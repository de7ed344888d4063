/*
 * Keeps a title, a retry callback and two flag words so that a composable can be called again
 * later with the Composer passed to invoke. invoke casts its arguments first, then branches on the
 * kind chosen at construction.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.analytics.VisitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorOrVisitLambda implements Function2 {
    public final int $kind;
    public final String $title;
    public final Function0 $onRetry;
    public final int $changedFlags;
    public final int $defaultFlags;

    /**
     * kind comes after both flag words, so (title, onRetry, 6, 0, 1) stores changedFlags 6 and
     * defaultFlags 0 and selects the VisitAnalytics branch.
     */
    public ErrorOrVisitLambda(String title, Function0 onRetry, int changedFlags, int defaultFlags, int kind) {
        this.$kind = kind;
        this.$title = title;
        this.$onRetry = onRetry;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 calls LoadErrorWithDefault, and any other value calls VisitKt.VisitAnalytics,
        // with the same title, callback and flags. changedFlags gets bit 0 forced on, and
        // defaultFlags passes unchanged.
        switch (this.$kind) {
            case 0:
                // A first argument that is not a Composer, or a null second argument, throws
                // before anything is composed.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ErrorPresetsKt.LoadErrorWithDefault(this.$title, this.$onRetry, composer, RecomposeScopeImplKt.a(this.$changedFlags | 1), this.$defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                VisitKt.VisitAnalytics(this.$title, this.$onRetry, composer2, RecomposeScopeImplKt.a(this.$changedFlags | 1), this.$defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
