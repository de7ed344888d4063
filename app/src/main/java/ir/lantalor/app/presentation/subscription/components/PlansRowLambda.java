/*
 * Holds the arguments of one PlansRow call so that the call can be run again later. invoke takes a
 * Composer and an int it ignores, then calls PlansRow with the nine stored values in their stored
 * order. The adjusted changed mask and the stored defaults mask follow the composer in that call.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays a PlansRow call with the exact arguments, changed mask and defaults mask it captured. A
 * later pass therefore sees the same defaults as the first.
 */
public final class PlansRowLambda implements Function2 {
    /**
     * Neither mask is written after construction, so every replay starts from the same captured
     * values.
     */
    public final int $$changed;
    /**
     * This mask is handed on unchanged as PlansRow's last argument.
     */
    public final int $$default;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final ActiveSubscription $subscription;
    public final UserSubscriptionState $subscriptionState;
    public final List<SubscriptionPlan> $tiers;
    /**
     * A boxed Integer that may hold null. It is passed on as is, with no unboxing here.
     */
    public final Integer $visibleIndex;
    public final int $visiblePage;
    public final String $withSubscriptionText;
    public final Function2 $withSubscriptionTextProvider;

    /**
     * Parameters come in the same order that invoke uses for PlansRow, except that changed and
     * defaults follow the composer there.
     */
    public PlansRowLambda(List<SubscriptionPlan> tiers, UserSubscriptionState subscriptionState, ActiveSubscription subscription, boolean isSelected, Function2 withSubscriptionTextProvider, boolean isEnabled, String withSubscriptionText, Integer visibleIndex, int visiblePage, int changed, int defaults) {
        this.$tiers = tiers;
        this.$subscriptionState = subscriptionState;
        this.$subscription = subscription;
        this.$isSelected = isSelected;
        this.$withSubscriptionTextProvider = withSubscriptionTextProvider;
        this.$isEnabled = isEnabled;
        this.$withSubscriptionText = withSubscriptionText;
        this.$visibleIndex = visibleIndex;
        this.$visiblePage = visiblePage;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is forced on in the captured changed mask before RecomposeScopeImplKt.a. p2
        // is ignored.
        int updatedChanged = RecomposeScopeImplKt.a(this.$$changed | 1);
        // For a captured mask of 6, PlansRow gets RecomposeScopeImplKt.a(6 | 1), that is a(7). A
        // captured mask of 7 also gives a(7).
        SubscriptionPlanRowKt.PlansRow(this.$tiers, this.$subscriptionState, this.$subscription, this.$isSelected, this.$withSubscriptionTextProvider, this.$isEnabled, this.$withSubscriptionText, this.$visibleIndex, this.$visiblePage, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
