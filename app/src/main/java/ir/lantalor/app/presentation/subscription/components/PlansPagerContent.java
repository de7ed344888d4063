/*
 * Lays out the plan pager inside a BoxWithConstraints. It derives a page width from the available
 * width and emits a column node. When showList is set, it first draws a page indicator and a
 * spacer. It then passes the pager state, a key function and a page lambda built from
 * PlanPagerItem to PagerKt.a. The coroutine scope and pager state are captured for the indicator's
 * page-change handler, while the subscription fields and the page key are only forwarded to each
 * page.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

public final class PlansPagerContent implements Function3 {
    public final CoroutineScope $coroutineScope;
    public final int $currentPage;
    public final Function2 $onPlanSelected;
    public final String $pageKey;
    public final PagerState $pagerState;
    public final List<SubscriptionPlan> $plans;
    public final boolean $showList;

    public final ActiveSubscription $activeSubscription;
    public final boolean $trialInFlight;
    public final UserSubscriptionState $subscriptionState;

    public PlansPagerContent(boolean showList, List<SubscriptionPlan> plans, int currentPage, CoroutineScope coroutineScope, PagerState pagerState, ActiveSubscription activeSubscription, UserSubscriptionState subscriptionState, boolean trialInFlight, Function2 onPlanSelected, String pageKey) {
        this.$showList = showList;
        this.$plans = plans;
        this.$currentPage = currentPage;
        this.$coroutineScope = coroutineScope;
        this.$pagerState = pagerState;
        this.$activeSubscription = activeSubscription;
        this.$subscriptionState = subscriptionState;
        this.$trialInFlight = trialInFlight;
        this.$onPlanSelected = onPlanSelected;
        this.$pageKey = pageKey;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        BoxWithConstraints.getClass();
        // If neither bit 2 nor bit 4 of changed is set, one of them is added: 4 when composer.M
        // returns true for the scope, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.M(BoxWithConstraints) ? 4 : 2;
        }
        // Masking with 19 keeps bits 0, 1 and 4; the second argument is false only when they read
        // exactly 18, e.g. changed = 18, and then composer.F() runs instead of the layout.
        if (composer.q(changed & 1, (changed & 19) != 18)) {
            OpaqueKey key = ComposerKt.a_4;
            float gap = 4;
            float sideInset = 36;
            float maxWidth = BoxWithConstraints.d();
            float sides = 2;
            // Example: a maxWidth of 360 gives a page width of 360 − 36 × 2 = 288.
            float pageWidth = maxWidth - sideInset * sides;
            // maxWidth − pageWidth is 72 whatever the width, so the value handed to RangesKt.a
            // works out to about 36, with Dp 0 as the other operand; the 360 example gives exactly
            // 36.
            float pagePadding = ((Dp) RangesKt.a(Dp.a((BoxWithConstraints.d() - pageWidth) / sides), Dp.a(0))).a;
            Modifier.Companion companion = Modifier.n;
            Arrangement.Vertical vertical = Arrangement.d;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.s.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // If composer.k() is null, ComposablesKt.b() is called and the following throw null
            // raises a NullPointerException if b returns, so nothing after this point runs.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // The factory is passed on only when composer.g() is true; otherwise composer.p() is
            // called instead.
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            // Four values (measure policy, local map, key hash and materialized modifier) are
            // paired with ComposeUiNode.Companion entries, with Updater.c taking a single entry in
            // between, all before any child of the column is emitted.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            boolean showList = this.$showList;
            List<SubscriptionPlan> list = this.$plans;
            PagerState pagerState = this.$pagerState;
            Composer.a_4.getClass();
            // Each branch opens with composer.N under its own constant and closes with composer.H,
            // so the pair is kept even in the branch that draws nothing.
            if (showList) {
                composer.N(2071454005);
                // The horizontal value 40 is the 36 side inset plus the 4 gap.
                Modifier indicatorModifier = PaddingKt.k(companion, sideInset + gap, 0.0f, 2);
                int size = list.size();
                int currentPage = this.$currentPage;
                boolean plansChanged = composer.A(list);
                CoroutineScope coroutineScope = this.$coroutineScope;
                // The page-change handler captures the list, the scope and the pager state, so a
                // change reported for any of the three rebuilds it.
                boolean inputsChanged = plansChanged | composer.A(coroutineScope) | composer.M(pagerState);
                Object onPageSelected = composer.y();
                if (inputsChanged || onPageSelected == Composer.Companion.b) {
                    onPageSelected = new SubscriptionPlanRowKt$PlansRow$3$1$1$1(list, coroutineScope, pagerState);
                    composer.r(onPageSelected);
                }
                // The indicator receives the list size and the current page fixed at construction,
                // not a value read from pagerState, with 384 as its flags.
                SubscriptionPlanRowKt.AdaptiveLayout(size, currentPage, indicatorModifier, (Function1) ((KFunction) onPageSelected), composer, 384);
                // A spacer 32 high follows the indicator; it exists only when showList is true, so
                // without the list the pager starts at the top of the column.
                SpacerKt.a(composer, SizeKt.e(companion, 32));
                composer.H();
            } else {
                composer.N(2071795160);
                composer.H();
            }
            // pagePadding is passed to PaddingKt.c with 0 as the remaining value, and pages are
            // spaced 16 apart.
            PaddingValuesImpl contentPadding = PaddingKt.c(2, pagePadding, 0.0f);
            float pageSpacing = 16;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            Modifier pagerModifier = SizeKt.d(companion, 1.0f);
            boolean plansChangedForKey = composer.A(list);
            Object keyProvider = composer.y();
            // The key function depends only on the plan list, so it is rebuilt only when the list
            // changes or the stored object is the marker.
            if (plansChangedForKey || keyProvider == Composer.Companion.b) {
                keyProvider = new ir.lantalor.app.presentation.markets.components.ListLookupFunction(list, 1);
                composer.r(keyProvider);
            }
            // A new PlanPagerItem is built on every pass and wrapped by ComposableLambdaKt.c under
            // key -1140189527; each page gets pageWidth (288 in the example) as its width and the
            // 4 gap as its horizontal padding.
            PagerKt.a(pagerState, pagerModifier, contentPadding, null, pageSpacing, centerVertically, null, false, (Function1) keyProvider, null, null, null, ComposableLambdaKt.c(-1140189527, new PlanPagerItem(list, pageWidth, this.$activeSubscription, gap, this.$subscriptionState, this.$trialInFlight, this.$onPlanSelected, this.$pageKey), composer), composer, 1769520, 24576, 15256);
            // Runs only on the branch that called composer.D() above, after the pager has been
            // emitted.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
