/*
 * Emits the Compose body of the subscription screen as a two-argument Kotlin function, picking one
 * of two bodies by kind, which each constructor fixes. Kind 1 sets up a full-size Box node holding
 * a PullToRefreshLayout whose refresh action is a SubscriptionCallbackAction over both view models
 * and whose content is a fresh kind-0 instance with the same fields and BoxScopeInstance.a as
 * receiver. Kind 0 lays out a lazy list filled by SubscriptionLazyListContent, then a
 * ComparisonOverlay with a scroll callback and a selection callback.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutKt;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;
import ir.lantalor.app.presentation.subscription.components.SubscriptionComparisonOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionBodyLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 draws list and overlay with receiver as a BoxScope, any other
     * value draws the pull-to-refresh wrapper with receiver as its state; the first constructor
     * sets 0, the second 1.
     */
    public final int kind;
    public final LazyListState listState;
    public final SubscriptionPlansViewModel.UiState plansState;
    public final SubscriptionPlansViewModel plansViewModel;
    public final List plans;
    public final SubscriptionScreenViewModel screenViewModel;
    public final CoroutineScope coroutineScope;
    /**
     * primaryIndex and secondaryIndex go to both the list content and the scroll callback, and
     * their composer.d checks take part in deciding whether each is rebuilt.
     */
    public final int primaryIndex;
    public final int secondaryIndex;
    public final SubscriptionScreenViewModel.UiState screenState;
    public final List comparisonItems;
    // BoxScope for the content variant, PullToRefreshLayoutState for the layout variant
    public final Object receiver;
    /**
     * Passed unchanged into SubscriptionLazyListContent; kind 1 only forwards it to the inner
     * instance.
     */
    public final float offset;
    /**
     * overlayState and selectedIndexState are the same objects handed to the list content and the
     * scroll callback, so both work on shared state.
     */
    public final MutableState overlayState;
    public final MutableIntState selectedIndexState;

    /**
     * Builds the kind-0 body; kind 1 calls this with BoxScopeInstance.a as boxScope and its own
     * fields for everything else.
     */
    public SubscriptionBodyLambda(LazyListState lazyListState, SubscriptionPlansViewModel.UiState uiState, SubscriptionPlansViewModel subscriptionPlansViewModel, List list, SubscriptionScreenViewModel subscriptionScreenViewModel, CoroutineScope coroutineScope, int i, int i2, SubscriptionScreenViewModel.UiState uiState2, List list2, BoxScope boxScope, float f, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 0;
        this.listState = lazyListState;
        this.plansState = uiState;
        this.plansViewModel = subscriptionPlansViewModel;
        this.plans = list;
        this.screenViewModel = subscriptionScreenViewModel;
        this.coroutineScope = coroutineScope;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
        this.screenState = uiState2;
        this.comparisonItems = list2;
        this.receiver = boxScope;
        this.offset = f;
        this.overlayState = mutableState;
        this.selectedIndexState = mutableIntState;
    }

    public SubscriptionBodyLambda(PullToRefreshLayoutState pullToRefreshLayoutState, SubscriptionScreenViewModel subscriptionScreenViewModel, SubscriptionPlansViewModel subscriptionPlansViewModel, LazyListState lazyListState, SubscriptionPlansViewModel.UiState uiState, List list, CoroutineScope coroutineScope, int i, int i2, SubscriptionScreenViewModel.UiState uiState2, List list2, float f, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 1;
        this.receiver = pullToRefreshLayoutState;
        this.screenViewModel = subscriptionScreenViewModel;
        this.plansViewModel = subscriptionPlansViewModel;
        this.listState = lazyListState;
        this.plansState = uiState;
        this.plans = list;
        this.coroutineScope = coroutineScope;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
        this.screenState = uiState2;
        this.comparisonItems = list2;
        this.offset = f;
        this.overlayState = mutableState;
        this.selectedIndexState = mutableIntState;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException; both kinds return Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer.Companion companion = Composer.a_4;
        Object receiverValue = this.receiver;
        switch (this.kind) {
            case 0: {
                // The cast fails unless receiver is a BoxScope, which holds for instances from the
                // first constructor.
                BoxScope this_PullToRefreshLayout = (BoxScope) receiverValue;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Bit 0 of changed and whether its low two bits differ from 2 go to composer.q;
                // changed = 2 gives false for the second, 3 gives true. When q returns false, only
                // composer.F runs and nothing is emitted.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    FillElement fillElement = SizeKt.c;
                    Modifier.n.getClass();
                    SubscriptionPlansViewModel.UiState uiState = this.plansState;
                    // The checks are joined with the non-short-circuit |, so every composer call
                    // runs on each pass even after one returns true, keeping their number and
                    // order fixed.
                    boolean plansStateChanged = composer.A(uiState);
                    SubscriptionPlansViewModel subscriptionPlansViewModel = this.plansViewModel;
                    boolean plansModelChanged = plansStateChanged | composer.A(subscriptionPlansViewModel);
                    List list = this.plans;
                    boolean plansChanged = plansModelChanged | composer.A(list);
                    SubscriptionScreenViewModel subscriptionScreenViewModel = this.screenViewModel;
                    boolean screenModelChanged = plansChanged | composer.A(subscriptionScreenViewModel);
                    CoroutineScope coroutineScope = this.coroutineScope;
                    boolean scopeChanged = screenModelChanged | composer.A(coroutineScope);
                    LazyListState lazyListState = this.listState;
                    boolean listStateChanged = scopeChanged | composer.M(lazyListState);
                    int i = this.primaryIndex;
                    boolean primaryChanged = listStateChanged | composer.d(i);
                    int i2 = this.secondaryIndex;
                    boolean secondaryChanged = primaryChanged | composer.d(i2);
                    SubscriptionScreenViewModel.UiState uiState2 = this.screenState;
                    boolean contentChanged = secondaryChanged | composer.A(uiState2);
                    Object cachedContent = composer.y();
                    MutableState mutableState = this.overlayState;
                    MutableIntState mutableIntState = this.selectedIndexState;
                    // A new SubscriptionLazyListContent is built and given to composer.r when any
                    // of the nine checks returned true or the value from composer.y equals
                    // companion.b; otherwise the earlier object is reused.
                    if (contentChanged || cachedContent == companion.b) {
                        cachedContent = new SubscriptionLazyListContent(uiState, list, subscriptionScreenViewModel, subscriptionPlansViewModel, this.offset, mutableState, mutableIntState, coroutineScope, lazyListState, i, i2, uiState2);
                        composer.r(cachedContent);
                    }
                    // The same lazyListState goes to the list, the scroll callback and the
                    // overlay, so all three work on one list state; cachedContent is cast to serve
                    // as the list's content function.
                    LazyDslKt.a(fillElement, lazyListState, null, false, null, null, null, false, null, (Function1) cachedContent, composer, 6, 508);
                    Alignment.a_4.getClass();
                    Modifier overlayModifier = this_PullToRefreshLayout.f(Modifier.n, Alignment.Companion.c);
                    // The scroll callback depends on the scope, list state and both indices, all
                    // four checked through | so each call runs.
                    boolean scrollChanged = composer.A(coroutineScope) | composer.M(lazyListState) | composer.d(i) | composer.d(i2);
                    Object cachedScroll = composer.y();
                    if (scrollChanged || cachedScroll == companion.b) {
                        cachedScroll = new SegmentedPlanLayoutFunction(coroutineScope, mutableState, mutableIntState, lazyListState, i, i2, 1);
                        composer.r(cachedScroll);
                    }
                    Function1 function1 = (Function1) cachedScroll;
                    // The selection callback is bound to the screen view model alone, so only that
                    // check, or companion.b, leads to a new one.
                    boolean screenModelChanged2 = composer.A(subscriptionScreenViewModel);
                    Object cachedSelect = composer.y();
                    if (screenModelChanged2 || cachedSelect == companion.b) {
                        cachedSelect = new SubscriptionScreenContentKt$SubscriptionScreenContent$3$1$2$3$1(subscriptionScreenViewModel);
                        composer.r(cachedSelect);
                    }
                    // The cached selection object is cast through KFunction to Function1 and
                    // handed over with the plans, list state, comparison items, box-aligned
                    // modifier and scroll callback.
                    SubscriptionComparisonOverlayKt.ComparisonOverlay(list, lazyListState, this.comparisonItems, overlayModifier, function1, (Function1) ((KFunction) cachedSelect), composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                PullToRefreshLayoutState pullToRefreshLayoutState = (PullToRefreshLayoutState) receiverValue;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.q(changed2 & 1, (changed2 & 3) != 2)) {
                    OpaqueKey key2 = ComposerKt.a_4;
                    FillElement fillElement2 = SizeKt.c;
                    Modifier.n.getClass();
                    Alignment.a_4.getClass();
                    // The Box node is set up from a measure policy built by BoxKt.d with
                    // Alignment.Companion.b, the composer's locals, a hash of composer2.m() and
                    // the full-size modifier.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int boxKeyHash = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap boxLocals = composer2.o();
                    Modifier boxModifier = ComposedModifierKt.c(composer2, fillElement2);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer2.k() returns null, ComposablesKt.b is called and throw null
                    // follows, so the node is never set up; should b return, a
                    // NullPointerException is raised.
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    // Each Updater call pairs one value with a ComposeUiNode.Companion function,
                    // in this order: measure policy, locals, key hash, then modifier.
                    Updater.d(composer2, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer2, boxLocals, ComposeUiNode.Companion.e);
                    Updater.a(composer2, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.g);
                    Updater.c(composer2, ComposeUiNode.Companion.h);
                    Updater.d(composer2, boxModifier, ComposeUiNode.Companion.d_2);
                    // BoxScopeInstance.a becomes the receiver of the inner kind-0 instance, which
                    // takes its overlay alignment from it.
                    BoxScopeInstance this_PullToRefreshLayout2 = BoxScopeInstance.a;
                    SubscriptionScreenViewModel subscriptionScreenViewModel2 = this.screenViewModel;
                    boolean screenModelChanged = composer2.A(subscriptionScreenViewModel2);
                    SubscriptionPlansViewModel subscriptionPlansViewModel2 = this.plansViewModel;
                    boolean modelsChanged = screenModelChanged | composer2.A(subscriptionPlansViewModel2);
                    Object cachedRefresh = composer2.y();
                    // The refresh action is rebuilt when either view model check returns true or
                    // the held value equals companion.b; both checks always run through |.
                    if (modelsChanged || cachedRefresh == companion.b) {
                        cachedRefresh = new SubscriptionCallbackAction(subscriptionScreenViewModel2, 2, subscriptionPlansViewModel2);
                        composer2.r(cachedRefresh);
                    }
                    // A new kind-0 SubscriptionBodyLambda is allocated on every pass through this
                    // branch and wrapped by ComposableLambdaKt.c with the fixed integer key; all
                    // fields except receiver are forwarded unchanged.
                    PullToRefreshLayoutKt.PullToRefreshLayout(fillElement2, pullToRefreshLayoutState, (Function0) cachedRefresh, ComposableLambdaKt.c(1064730979, new SubscriptionBodyLambda(this.listState, this.plansState, subscriptionPlansViewModel2, this.plans, subscriptionScreenViewModel2, this.coroutineScope, this.primaryIndex, this.secondaryIndex, this.screenState, this.comparisonItems, this_PullToRefreshLayout2, this.offset, this.overlayState, this.selectedIndexState), composer2), composer2, 3078);
                    // composer2.s comes after PullToRefreshLayout so the layout is emitted between
                    // the earlier composer2.D call and this one.
                    composer2.s();
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
