/*
 * Builds the scrolling content of the subscription screen by adding lazy-list items in the order
 * they appear on screen. The items are an optional refresh-error banner, several fixed items, an
 * item built from topSpacing, the plan row, and then a plan comparison table. The table has a
 * title, a plans header, and, for each comparison section, a header item and one item per row,
 * followed by closing and trailing items and a final item driven by the screen state. All inputs
 * are captured once in the constructor, and invoke only registers items. expandedState and
 * selectedIndexState go to both the plan row and the comparison header layout, so both read and
 * update the same expansion and selection.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.home.HomeContentLambda;
import ir.lantalor.app.presentation.profile.support.UploadProgressContent;
import ir.lantalor.app.presentation.subscription.components.ComparisonRowKeyFactory;
import ir.lantalor.app.presentation.subscription.components.ComparisonSection;
import ir.lantalor.app.presentation.subscription.components.ComposableSingletons$SubscriptionPlansComparisonKt;
import ir.lantalor.app.presentation.subscription.components.LazyPlanListItem;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlansComparisonKt;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$1;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$2;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.util.ValueUtils;

/**
 * Invoked by the lazy list with its LazyListScope, and returns Unit once every item has been
 * registered.
 */
public final class SubscriptionLazyListContent implements Function1 {
    public final SubscriptionPlansViewModel.UiState plansUiState;
    public final List plans;
    public final SubscriptionScreenViewModel screenViewModel;
    public final SubscriptionPlansViewModel plansViewModel;
    public final float topSpacing;
    public final MutableState expandedState;
    public final MutableIntState selectedIndexState;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    /**
     * targetIndex and targetOffset are used only by the comparison header layout, together with
     * listState and coroutineScope.
     */
    public final int targetIndex;
    public final int targetOffset;
    public final SubscriptionScreenViewModel.UiState screenUiState;

    public SubscriptionLazyListContent(SubscriptionPlansViewModel.UiState plansUiState, List plans, SubscriptionScreenViewModel screenViewModel, SubscriptionPlansViewModel plansViewModel, float topSpacing, MutableState expandedState, MutableIntState selectedIndexState, CoroutineScope coroutineScope, LazyListState listState, int targetIndex, int targetOffset, SubscriptionScreenViewModel.UiState screenUiState) {
        this.plansUiState = plansUiState;
        this.plans = plans;
        this.screenViewModel = screenViewModel;
        this.plansViewModel = plansViewModel;
        this.topSpacing = topSpacing;
        this.expandedState = expandedState;
        this.selectedIndexState = selectedIndexState;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.targetIndex = targetIndex;
        this.targetOffset = targetOffset;
        this.screenUiState = screenUiState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Calling getClass makes a null scope fail at once with a NullPointerException.
        lazyListScope.getClass();
        SubscriptionPlansViewModel.UiState uiState = this.plansUiState;
        String str = uiState.refreshError;
        // The banner needs both a refresh error and at least one loaded plan, so an error with an
        // empty plan list adds no banner item.
        if (str != null && !uiState.subscriptionPlans.isEmpty()) {
            SubscriptionContentLambda subscriptionContentLambda = new SubscriptionContentLambda((Object) uiState, 1, (Object) this.plansViewModel);
            // In each LazyListScope.e call, a trailing 3 leaves both key and content type at their
            // defaults, while a trailing 2 uses the string key given and defaults only the content
            // type.
            LazyListScope.e(lazyListScope, null, null, new ComposableLambdaImpl(1384583731, true, subscriptionContentLambda), 3);
        }
        ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
        LazyListScope.e(lazyListScope, null, null, ComposableSingletons$SubscriptionScreenContentKt.subscriptionContentLambda1, 3);
        LazyListScope.e(lazyListScope, null, null, ComposableSingletons$SubscriptionScreenContentKt.subscriptionContentLambda2, 3);
        UploadProgressContent uploadProgressContent = new UploadProgressContent(this.topSpacing, 1);
        LazyListScope.e(lazyListScope, null, null, new ComposableLambdaImpl(-749350602, true, uploadProgressContent), 3);
        // The plan row shares the expansion and selection state with the comparison header built
        // further down.
        SubscriptionPlanRowLambda subscriptionPlanRowLambda = new SubscriptionPlanRowLambda(this.plans, uiState, this.plansViewModel, this.expandedState, this.selectedIndexState);
        LazyListScope.e(lazyListScope, null, null, new ComposableLambdaImpl(1591712661, true, subscriptionPlanRowLambda), 3);
        LazyListScope.e(lazyListScope, null, null, ComposableSingletons$SubscriptionScreenContentKt.subscriptionContentLambda3, 3);
        SubscriptionScreenViewModel subscriptionScreenViewModel = this.screenViewModel;
        SubscriptionScreenContentKt$SubscriptionScreenContent$3$1$2$1$1$4 subscriptionScreenContentKt$SubscriptionScreenContent$3$1$2$1$1$4 = new SubscriptionScreenContentKt$SubscriptionScreenContent$3$1$2$1$1$4(subscriptionScreenViewModel);
        float comparisonColumnWidth = SubscriptionPlansComparisonKt.ComparisonColumnWidth;
        SegmentedPlanLayoutFunction segmentedPlanLayoutFunction = new SegmentedPlanLayoutFunction(this.coroutineScope, this.expandedState, this.selectedIndexState, this.listState, this.targetIndex, this.targetOffset, 0);
        List list2 = this.plans;
        list2.getClass();
        // The comparison sections come from the same plans list, so the table columns match the
        // plan row.
        List<ComparisonSection> subscriptionComparison = SubscriptionPlansComparisonKt.buildComparisonSections(list2);
        ComposableSingletons$SubscriptionPlansComparisonKt.INSTANCE.getClass();
        // The string keys, such as "cmp_title" and "cmp_end", stay fixed across recompositions,
        // unlike the unkeyed items above.
        LazyListScope.e(lazyListScope, "cmp_title", null, ComposableSingletons$SubscriptionPlansComparisonKt.subscriptionPlansComparisonLambda1, 2);
        LazyPlanListItem lazyPlanListItem = new LazyPlanListItem(list2, segmentedPlanLayoutFunction);
        LazyListScope.e(lazyListScope, "cmp_plans_header", null, new ComposableLambdaImpl(-1309127537, true, lazyPlanListItem), 2);
        LazyListScope.e(lazyListScope, "cmp_start", null, ComposableSingletons$SubscriptionPlansComparisonKt.subscriptionPlansComparisonLambda2, 2);
        // i3 is the section index and i4 is the next index, which is assigned at the end of each
        // pass.
        int i3 = 0;
        for (Object obj2 : (Iterable) subscriptionComparison) {
            int i4 = i3 + 1;
            // The index can only become negative if the int overflows, and in that case the loop
            // stops with a throw.
            if (i3 < 0) {
                CollectionsKt.h0();
                throw null;
            }
            final ComparisonSection comparisonSection = (ComparisonSection) obj2;
            final int i5 = i3;
            // Each section header is keyed by a fixed prefix combined with the section index, so
            // headers of different sections get different keys.
            LazyListScope.e(lazyListScope, ValueUtils.prefixInt(i5, "cmp_section_item_"), null, new ComposableLambdaImpl(495047229, true, new HomeContentLambda(3, comparisonSection, list2, subscriptionScreenContentKt$SubscriptionScreenContent$3$1$2$1$1$4, false)), 2);
            final List list3 = comparisonSection.rows;
            // The row key lambda receives the section index, so rows at the same position in
            // different sections can be given different keys.
            ComparisonRowKeyFactory comparisonRowKeyFactory = new ComparisonRowKeyFactory(i5);
            int size = list3.size();
            SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$1 subscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$1 = new SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$1(comparisonRowKeyFactory, list3);
            SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$2 subscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$2 = new SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$2(list3);
            final List list4 = list2;
            final List list5 = subscriptionComparison;
            // Adds one item for each row of this section through the count-based items call, and a
            // section with no rows adds nothing here.
            lazyListScope.c(size, subscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$1, subscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$2, new ComposableLambdaImpl(2039820996, true, new SubscriptionPlansComparisonKt$subscriptionComparison$lambda$3$$inlined$itemsIndexed$default$3(list3, list2, i5, subscriptionComparison, comparisonSection)));
            // An extra item built from the plans follows every section whose index differs from
            // CollectionsKt.C of the section list.
            if (i5 != CollectionsKt.C(list5)) {
                LazyListScope.e(lazyListScope, null, null, new ComposableLambdaImpl(-914302824, true, new androidx.compose.foundation.lazy.n_2(list4, 1)), 3);
            }
            // These assignments put back the same values, so later passes see unchanged plans and
            // sections.
            subscriptionComparison = list5;
            i3 = i4;
            list2 = list4;
        }
        ComposableSingletons$SubscriptionPlansComparisonKt.INSTANCE.getClass();
        LazyListScope.e(lazyListScope, "cmp_end", null, ComposableSingletons$SubscriptionPlansComparisonKt.subscriptionPlansComparisonLambda3, 2);
        ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
        LazyListScope.e(lazyListScope, null, null, ComposableSingletons$SubscriptionScreenContentKt.subscriptionContentLambda4, 3);
        LazyListScope.e(lazyListScope, null, null, ComposableSingletons$SubscriptionScreenContentKt.subscriptionContentLambda5, 3);
        LazyListScope.e(lazyListScope, null, null, ComposableSingletons$SubscriptionScreenContentKt.subscriptionContentLambda6, 3);
        // SubscriptionContentLambda is used again, here with 0 and the screen state and screen
        // view model, whereas the banner passed 1 with the plans state and plans view model.
        SubscriptionContentLambda subscriptionContentLambda2 = new SubscriptionContentLambda((Object) this.screenUiState, 0, (Object) subscriptionScreenViewModel);
        LazyListScope.e(lazyListScope, null, null, new ComposableLambdaImpl(412127088, true, subscriptionContentLambda2), 3);
        LazyListScope.e(lazyListScope, null, null, ComposableSingletons$SubscriptionScreenContentKt.subscriptionContentLambda7, 3);
        // Nothing is returned to the caller beyond Unit, since all the work is the registration
        // above.
        return Unit.INSTANCE;
    }
}
