/*
 * Replays one of three composables from values captured at construction. invoke takes the Composer
 * as its first argument and a Number as its second, reads the number's value and discards it, then
 * hands the two callbacks, the modifier and the adjusted flags to the chosen target. Every field
 * is final and set once, so an instance always takes the same branch and passes the same values.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.paper.chart.TradeButtonsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 shows SubscriptionBanner, kind 1 shows LoginPromptBanner, and any other value shows
 * TradeButtonsRow. All three receive the same two callbacks, the modifier, and the flags with bit
 * 0 forced on.
 */
public final class ButtonsRowLambda implements Function2 {
    /**
     * Fixed for the life of the instance; negative values and anything above 1 land in the default
     * branch.
     */
    public final int $kind;
    public final Function0 $onClick;
    public final Function0 $onSubscribe;
    public final Modifier $modifier;
    /**
     * Stored as given; the OR with 1 happens on each call, so a stored 2 is passed to
     * RecomposeScopeImplKt.a as 3 every time.
     */
    public final int $changedFlags;

    /**
     * kind is the last constructor argument but is stored first.
     */
    public ButtonsRowLambda(Function0 onClick, Function0 onSubscribe, Modifier modifier, int changedFlags, int kind) {
        this.$kind = kind;
        this.$onClick = onClick;
        this.$onSubscribe = onSubscribe;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BannersKt.SubscriptionBanner(this.$onClick, this.$onSubscribe, this.$modifier, composer, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BannersKt.LoginPromptBanner(this.$onClick, this.$onSubscribe, this.$modifier, composer2, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                TradeButtonsRowKt.TradeButtonsRow(this.$onClick, this.$onSubscribe, this.$modifier, composer3, RecomposeScopeImplKt.a(this.$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
