/*
 * Draws one page of the plan pager. It takes the pager scope, the page index and the composer, and
 * picks the plan at that index from the captured list. It checks whether that plan's type matches
 * the active subscription and passes it to SubscriptionPlanRowKt.PlanCardContainer, together with
 * a click handler that carries the plan and the page key. Every other input is fixed when the
 * object is built and is only read here.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PlanPagerItem implements Function4 {
    public final ActiveSubscription $activeSubscription;
    public final float $horizontalPadding;
    public final float $itemWidth;
    public final boolean $isEnabled;
    public final Function2 $onPlanClick;
    public final String $pageKey;
    public final List<SubscriptionPlan> $plans;
    public final UserSubscriptionState $subscriptionState;

    public PlanPagerItem(List<SubscriptionPlan> plans, float itemWidth, ActiveSubscription activeSubscription, float horizontalPadding, UserSubscriptionState subscriptionState, boolean isEnabled, Function2 onPlanClick, String pageKey) {
        this.$plans = plans;
        this.$itemWidth = itemWidth;
        this.$activeSubscription = activeSubscription;
        this.$horizontalPadding = horizontalPadding;
        this.$subscriptionState = subscriptionState;
        this.$isEnabled = isEnabled;
        this.$onPlanClick = onPlanClick;
        this.$pageKey = pageKey;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        PagerScope HorizontalPager = (PagerScope) p1;
        // The fourth argument is unboxed but not kept, so only the page index decides which plan
        // is drawn.
        int page = ((Integer) p2).intValue();
        Composer composer = (Composer) p3;
        ((Integer) p4).intValue();
        HorizontalPager.getClass();
        OpaqueKey key = ComposerKt.a_4;
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) CollectionsKt.D(page, this.$plans);
        // When the lookup by page gives null, for example for a page index past the end of a list
        // that has shrunk, nothing is drawn and Unit is returned.
        if (subscriptionPlan == null) {
            return Unit.INSTANCE;
        }
        Modifier widthModifier = SizeKt.s(Modifier.n, this.$itemWidth);
        ActiveSubscription activeSubscription = this.$activeSubscription;
        // With no active subscription the left side is null, so a plan counts as current only if
        // its own type is also null; otherwise the two type values are compared with ==.
        boolean isCurrentPlan = (activeSubscription != null ? activeSubscription.type : null) == subscriptionPlan.type;
        Function2 onPlanClick = this.$onPlanClick;
        // The handler depends on three inputs (callback, plan and page key), and the results of
        // the three checks are OR-ed so that a change in any one of them counts.
        boolean clickChanged = composer.M(onPlanClick) | composer.A(subscriptionPlan);
        String pageKey = this.$pageKey;
        boolean inputsChanged = clickChanged | composer.M(pageKey);
        Object onClick = composer.y();
        // A new handler is built only when an input reports a change or the stored object is the
        // Composer.Companion.b marker; otherwise the stored handler is reused, so the card gets
        // the same instance across recompositions.
        if (inputsChanged || onClick == Composer.Companion.b) {
            onClick = new androidx.datastore.core.g(onPlanClick, subscriptionPlan, pageKey);
            composer.r(onClick);
        }
        // The fixed value 48 is passed as the card's change flags, and the horizontal padding
        // given at construction is passed through unchanged.
        SubscriptionPlanRowKt.PlanCardContainer(widthModifier, this.$horizontalPadding, this.$subscriptionState, isCurrentPlan, this.$isEnabled, subscriptionPlan, (Function1) onClick, composer, 48);
        return Unit.INSTANCE;
    }
}
