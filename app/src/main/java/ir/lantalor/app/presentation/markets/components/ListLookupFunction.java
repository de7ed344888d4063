/*
 * Maps one argument to a result in one of three ways chosen by switching_field: a market id looked
 * up by index, a plan id looked up by index with a fallback value, or a membership test on items.
 */
package ir.lantalor.app.presentation.markets.components;

import app.util.ValueUtils;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.presentation.markets.model.MarketList;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListLookupFunction implements Function1 {

    public final List items;
    public final int switching_field;

    public ListLookupFunction(List items, int variant) {
        this.switching_field = variant;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.switching_field) {
            case 0:
                // Variant 0 expects an Integer index, and List.get throws
                // IndexOutOfBoundsException when the index is outside 0..size-1.
                int index = (Integer) arg;
                return ((MarketList) this.items.get(index)).getId();
            case 1:
                int planIndex = (Integer) arg;
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) CollectionsKt.D(planIndex, this.items);
                // A null lookup result sends planIndex to ValueUtils.prefixInt with
                // "removed_plan_" in place of a plan id.
                return subscriptionPlan != null ? Integer.valueOf(subscriptionPlan.planId) : ValueUtils.prefixInt(planIndex, "removed_plan_");
            default:
                return this.items.contains(arg);
        }
    }
}
