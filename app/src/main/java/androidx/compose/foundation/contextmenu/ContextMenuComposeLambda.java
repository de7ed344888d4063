/*
 * Holds up to four captured arguments plus a change mask. When invoked with a Composer and an
 * Integer, it calls the composable selected by index with those arguments and a recomputed mask,
 * then returns Unit. Each constructor writes its parameters into first, second, third and fourth
 * in a particular layout, and each switch case reads them back in its own order. An index must
 * therefore be paired with a constructor whose layout and types its case expects, or the casts in
 * invoke throw ClassCastException. Five constructors fix index themselves; the other three take it
 * as their last int.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import ir.lantalor.app.presentation.designsystem.ErrorsKt;
import ir.lantalor.app.presentation.designsystem.SnackBarKt;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutKt;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;
import ir.lantalor.app.presentation.paper.chart.TradeButtonsRowKt;
import ir.lantalor.app.presentation.paper.markets.MarketSelectionSectionKt;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orders.components.OrderListCommonComponentsKt;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertListViewKt;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;
import ir.lantalor.app.presentation.profile.aboutus.AboutUsScreenKt;
import ir.lantalor.app.presentation.profile.main.ProfileScreenKt;
import ir.lantalor.app.presentation.profile.main.ProfileViewModel;
import ir.lantalor.app.presentation.profile.support.NewTicketModalKt;
import ir.lantalor.app.presentation.profile.support.NewTicketViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenLayoutKt;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPromptHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Restart lambda that re-invokes one of several composables, chosen by {@code index},
 * with the captured arguments and the updated change flags.
 */
public final class ContextMenuComposeLambda implements Function2 {
    /**
     * Selects the switch case in invoke. Any value other than 0 to 15, including negatives, falls
     * to the default branch, which calls SubscriptionPromptHost.
     */
    public final int index;
    /**
     * Captured arguments with no fixed type. Their meaning depends on index, and each case casts
     * them to the parameter types of the composable it calls.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Change mask captured from the original call. Every case except 3 ORs 1 into it before
     * passing it through updateChangedFlags; case 3 ORs 1 into the result instead.
     */
    public final int changed;

    /**
     * Stores modifier in fourth and obj, obj2, obj3 in first, third, second. Cases 1, 7 and 10
     * read fourth, first, third, second, so with this layout they get the parameters in the order
     * given here (modifier, obj, obj2, obj3). Case 0 would instead get (obj, obj2, modifier,
     * obj3).
     */
    public ContextMenuComposeLambda(Modifier modifier, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.index = i2;
        this.fourth = modifier;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals once before the switch. Some cases still read first or
        // second directly from the field, which yields the same values.
        Object obj3 = this.second;
        Object obj4 = this.third;
        Object obj5 = this.fourth;
        switch (this.index) {
            case 0:
                // The Integer argument is only dereferenced through getClass, so a null throws
                // NullPointerException; its value is not used here or in any later case.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask handed on is updateChangedFlags(changed | 1). For example, a stored
                // changed of 6 becomes 7 before the update, and an odd value is unchanged by the
                // OR.
                ContextMenuUiKt.e((PopupPositionProvider) this.first, (Function0) obj4, (Modifier) obj5, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) obj5;
                ProvidableCompositionLocal compositionLocal = (ProvidableCompositionLocal) this.first;
                Function5 content = (Function5) obj4;
                ComposableLambdaImpl contentLambda = (ComposableLambdaImpl) obj3;
                Composer providerComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The content lambda and the Function5 come from second and third, and the
                // Modifier leads the argument list here.
                BasicTextContextMenuProviderKt.a(modifier, compositionLocal, content, contentLambda, providerComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) obj5;
                TooltipState tooltipState = (TooltipState) this.first;
                MutableState isVisible = (MutableState) obj4;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer tooltipComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicTooltipKt.c(tooltipState, isVisible, modifier2, composableLambdaImpl, tooltipComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.first;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Invokes the captured lambda held in first directly rather than a named function,
                // passing third, fourth and second as its three arguments.
                composableLambdaImpl2.invoke(this.third, this.fourth, this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            case 4:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj5;
                Function1 onEffect = (Function1) obj3;
                Composer effectComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // first and third are passed on without casts, so this case accepts any object
                // types for them; only the owner and callback are checked.
                LifecycleEffectKt.a(this.first, this.third, lifecycleOwner, onEffect, effectComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorsKt.ErrorView((String) this.first, (String) obj5, (String) obj3, (Function0) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // With the index-6 constructor this becomes SnackBarHost(snackbarHostState,
                // modifier, modifier2, alignment), the same order that constructor received them.
                SnackBarKt.SnackBarHost((SnackbarHostState) this.first, (Modifier) obj5, (Modifier) obj4, (Alignment) obj3, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Modifier modifier3 = (Modifier) obj5;
                PullToRefreshLayoutState state = (PullToRefreshLayoutState) this.first;
                Function0 onRefresh = (Function0) obj4;
                ComposableLambdaImpl content2 = (ComposableLambdaImpl) obj3;
                Composer refreshComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                PullToRefreshLayoutKt.PullToRefreshLayout(modifier3, state, onRefresh, content2, refreshComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TradeButtonsRowKt.TradeButton((String) this.first, (Function0) obj4, (ButtonColors) obj3, (Modifier) obj5, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                MarketSelectionSectionKt.MarketSelectionSection((MarketsViewModel.UiState) this.first, (Function0) obj4, (SnackbarHostState) obj5, (PriceAlertViewModel) obj3, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderListCommonComponentsKt.OrderDetailRow((Modifier) obj5, (String) this.first, (String) obj4, (String) obj3, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                // intValue here, like getClass elsewhere, serves only to throw on a null Integer.
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // With the index-11 constructor this yields PriceAlertListView(uiState, function1,
                // function12, function0), matching that constructor's parameter order.
                PriceAlertListViewKt.PriceAlertListView((PriceAlertViewModel.UiState) this.first, (Function1) this.second, (Function1) obj5, (Function0) obj4, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                AboutUsScreenKt.AboutUsItem((RoundedCornerShape) this.first, (String) obj3, (Function0) obj4, (Modifier) obj5, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreenKt.ProfileHeader((ProfileViewModel.UiState) this.first, (Function0) obj4, (Function0) obj3, (Modifier) obj5, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // With the index-14 constructor this yields NewTicketModal(function1,
                // snackbarHostState, modifier, newTicketViewModel).
                NewTicketModalKt.NewTicketModal((Function1) this.second, (SnackbarHostState) this.first, (Modifier) obj5, (NewTicketViewModel) obj4, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads first, third, fourth, second, which lines up with the generic Object
                // constructor's parameter order.
                SubscriptionScreenLayoutKt.SubscriptionScreenLayout((SubscriptionPlansViewModel.UiState) this.first, (Function0) obj4, (Function0) obj5, (ComposableLambdaImpl) obj3, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached for index 16 and for every value not listed above, so an out-of-range index
            // still calls SubscriptionPromptHost and fails only if the casts do.
            default:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                SubscriptionPromptHostKt.SubscriptionPromptHost((SnackbarHostState) this.first, (SubscriptionPlansViewModel.Prompt) obj4, (SubscriptionPlansViewModel.UiState) obj5, (SubscriptionPlansViewModel) obj3, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes index to 11 and spreads the parameters so that case 11, reading first, second, fourth,
     * third, passes them back in the order received.
     */
    public ContextMenuComposeLambda(PriceAlertViewModel.UiState uiState, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.index = 11;
        this.first = uiState;
        this.second = function1;
        this.fourth = function12;
        this.third = function0;
        this.changed = i;
    }

    /**
     * Fixes index to 6. Case 6 reads first, fourth, third, second, so the two modifiers must stay
     * in fourth then third to keep their order.
     */
    public ContextMenuComposeLambda(SnackbarHostState snackbarHostState, Modifier modifier, Modifier modifier2, Alignment alignment, int i) {
        this.index = 6;
        this.first = snackbarHostState;
        this.fourth = modifier;
        this.third = modifier2;
        this.second = alignment;
        this.changed = i;
    }

    /**
     * Fixes index to 5. Case 5 reads first, fourth, second, third, so it calls ErrorView(str,
     * str2, str3, function0).
     */
    public ContextMenuComposeLambda(String str, String str2, String str3, Function0 function0, int i) {
        this.index = 5;
        this.first = str;
        this.fourth = str2;
        this.second = str3;
        this.third = function0;
        this.changed = i;
    }

    /**
     * Fixes index to 12. The fields are assigned in parameter order, and case 12 reads first,
     * second, third, fourth to call AboutUsItem with them unchanged.
     */
    public ContextMenuComposeLambda(RoundedCornerShape roundedCornerShape, String str, Function0 function0, Modifier modifier, int i) {
        this.index = 12;
        this.first = roundedCornerShape;
        this.second = str;
        this.third = function0;
        this.fourth = modifier;
        this.changed = i;
    }

    /**
     * Fixes index to 14. function1 goes to second and snackbarHostState to first, which case 14
     * reverses back when calling NewTicketModal.
     */
    public ContextMenuComposeLambda(Function1 function1, SnackbarHostState snackbarHostState, Modifier modifier, NewTicketViewModel newTicketViewModel, int i) {
        this.index = 14;
        this.second = function1;
        this.first = snackbarHostState;
        this.fourth = modifier;
        this.third = newTicketViewModel;
        this.changed = i;
    }

    /**
     * Stores obj, obj2, obj3, obj4 in first, third, fourth, second. Cases 2, 4, 9, 15 and the
     * default read first, third, fourth, second, and case 3 calls first with third, fourth,
     * second, so these receive the parameters in order.
     */
    public ContextMenuComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.index = i2;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = obj4;
        this.changed = i;
    }

    /**
     * Cases 8 and 13 read first, third, second, fourth. With this layout they receive (obj,
     * function0, obj2, modifier), for example TradeButton(text, onClick, colors, modifier).
     */
    public ContextMenuComposeLambda(Object obj, Function0 function0, Object obj2, Modifier modifier, int i, int i2) {
        this.index = i2;
        this.first = obj;
        this.third = function0;
        this.second = obj2;
        this.fourth = modifier;
        this.changed = i;
    }
}
