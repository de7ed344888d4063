/*
 * Packs three callbacks into one Kotlin one-argument function, chosen by variant and fed by values
 * captured at construction. Variants 0 and 1 take a SubscriptionPlan and hand the captured
 * coroutine scope, states, list state, extent, containerHeight and the plan's planId to
 * SubscriptionScreenContentKt.focusPlan. Variant 2 takes a placement scope and lays out two lists
 * of placeables: the first list at x = 0, the second after a computed offset, both centered within
 * containerHeight. The generic Object fields are cast back in invoke, so each constructor must
 * receive the types its branch expects.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SegmentedPlanLayoutFunction implements Function1 {
    /**
     * The first constructor takes this from its last argument, and the second constructor always
     * sets 2, which selects the layout branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Layout branch: the height each placeable is centered within. Plan branches: forwarded to
     * focusPlan right after extent.
     */
    public final int containerHeight;
    public final Object third;
    public final Object fourth;
    /**
     * Layout branch: the fallback x offset for the second group when the measure policy has no
     * Animatable. Plan branches: forwarded to focusPlan.
     */
    public final int extent;

    public SegmentedPlanLayoutFunction(CoroutineScope coroutineScope, MutableState mutableState, MutableIntState mutableIntState, LazyListState lazyListState, int i, int i2, int i3) {
        this.variant = i3;
        this.first = coroutineScope;
        this.second = mutableState;
        this.third = mutableIntState;
        this.fourth = lazyListState;
        this.extent = i;
        this.containerHeight = i2;
    }

    /**
     * Builds the layout variant; first is the group placed at the start and fourth is the group
     * placed after the offset.
     */
    public SegmentedPlanLayoutFunction(ArrayList arrayList, MeasureScope measureScope, SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy, int i, ArrayList arrayList2, int i2) {
        this.variant = 2;
        this.first = arrayList;
        this.second = measureScope;
        this.third = segmentedButtonContentMeasurePolicy;
        this.extent = i;
        this.fourth = arrayList2;
        this.containerHeight = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SubscriptionPlan plan = (SubscriptionPlan) obj;
                // Dereferencing the plan makes a null argument throw NullPointerException before
                // focusPlan is reached.
                plan.getClass();
                SubscriptionScreenContentKt.focusPlan((CoroutineScope) this.first, (MutableState) this.second, (MutableIntState) this.third, (LazyListState) this.fourth, this.extent, this.containerHeight, plan.planId);
                return Unit.INSTANCE;
            case 1:
                SubscriptionPlan plan2 = (SubscriptionPlan) obj;
                plan2.getClass();
                // Runs the same call as variant 0, so either value gives identical behavior.
                SubscriptionScreenContentKt.focusPlan((CoroutineScope) this.first, (MutableState) this.second, (MutableIntState) this.third, (LazyListState) this.fourth, this.extent, this.containerHeight, plan2.planId);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                ArrayList<Placeable> list = (ArrayList) this.first;
                MeasureScope measureScope = (MeasureScope) this.second;
                SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy = (SegmentedButtonContentMeasurePolicy) this.third;
                ArrayList<Placeable> list2 = (ArrayList) this.fourth;
                // For example, with i = 48 and a value of 20 in placeable.b_2, the y below is (48
                // - 20) / 2 = 14. Integer division truncates an odd difference toward zero. The
                // result goes negative when b_2 exceeds i.
                int i = this.containerHeight;
                // Leading placeables start at x = 0, vertically centered
                for (Placeable placeable : list) {
                    Placeable.PlacementScope.v(placementScope, placeable, 0, (i - placeable.b_2) / 2);
                }
                SegmentedButtonDefaults.a.getClass();
                int iL0 = measureScope.L0(SegmentedButtonDefaults.b) + measureScope.L0(SegmentedButtonKt.a);
                Animatable animatable = segmentedButtonContentMeasurePolicy.c;
                // When the policy's Animatable c exists, the Number from animatable.e() replaces
                // extent, so the offset follows that value. Otherwise extent is used. For example,
                // iL0 = 30 and extent = 24 give x = 54.
                int iIntValue = iL0 + (animatable != null ? ((Number) animatable.e()).intValue() : this.extent);
                for (Placeable placeable2 : list2) {
                    // Every placeable in the second list shares one x and is centered by the same
                    // formula as the first group.
                    Placeable.PlacementScope.v(placementScope, placeable2, iIntValue, (i - placeable2.b_2) / 2);
                }
                return Unit.INSTANCE;
        }
    }
}
