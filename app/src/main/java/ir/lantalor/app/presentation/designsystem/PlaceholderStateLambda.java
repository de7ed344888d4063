/*
 * Shows one of several placeholder screens, chosen by the kind given at construction. Each screen
 * receives the same refresh callback and the captured flags with bit 0 set. Kinds 0 to 3 map to
 * four fixed composables, and every other value falls through to errorStateWithRetry.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionComponentsKt;
import ir.lantalor.app.presentation.paper.orders.components.EmptyStatesKt;
import ir.lantalor.app.presentation.paper.orders.components.ErrorStatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceholderStateLambda implements Function2 {
    public final int $kind;
    public final Function0 $onRefresh;
    public final int $changedFlags;

    /**
     * The constructor takes flags first, then kind, then the callback, unlike the field order;
     * both leading arguments are int, so swapping them compiles but would pick a different branch.
     */
    public PlaceholderStateLambda(int changedFlags, int kind, Function0 onRefresh) {
        this.$kind = kind;
        this.$onRefresh = onRefresh;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls the ErrorPresetsKt retryErrorState and kind 3 calls the ErrorStatesKt one;
        // the two share a name but live in different classes, so keep the qualifiers when editing.
        // A kind of 4 or a negative kind reaches the default branch.
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ErrorPresetsKt.retryErrorState(this.$onRefresh, composer, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MarketSelectionComponentsKt.marketsPlaceholder(this.$onRefresh, composer2, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                EmptyStatesKt.filteredEmptyState(this.$onRefresh, composer3, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ErrorStatesKt.retryErrorState(this.$onRefresh, composer4, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ErrorStatesKt.errorStateWithRetry(this.$onRefresh, composer5, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
