/*
 * Packs thirteen five-slot composable calls into one Function2 that takes a Composer and a boxed
 * int. The general constructor stores five objects in c through g, an int in b and a case id in a.
 * Two more constructors fix the case at 3 or 5 and fill the slots in a different order. invoke
 * never reads its int argument: it switches on a, casts each slot to the type its case expects,
 * and calls one composable with the composer. A case id that does not match the stored objects
 * makes those casts throw ClassCastException.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavController;

import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.designsystem.TabsKt;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;
import ir.lantalor.app.presentation.markets.modal.MarketModalKt;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertBottomSheetKt;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertMarketSelectorKt;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;
import ir.lantalor.app.presentation.profile.inputs.InputBottomSheetKt;
import ir.lantalor.app.presentation.profile.inputs.InputBottomSheetViewModel;
import ir.lantalor.app.presentation.profile.inputs.InputType;
import ir.lantalor.app.presentation.profile.security.SecurityScreenKt;
import ir.lantalor.app.presentation.profile.security.SecurityViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenSideEffectsKt;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class q_2 implements Function2 {
    /**
     * Case selector; 0 to 11 pick a branch, and every other value, negatives included, reaches the
     * subscription plans side effects.
     */
    public final int a;
    /**
     * First slot, cast per case; it must be a ComposableLambdaImpl in case 3 and a List in case 5.
     */
    public final Object c;
    public final Object g;
    public final Object f;
    /**
     * Given to every callee. All cases except 3 force bit 0 on before RecomposeScopeImplKt.a, so 4
     * becomes 5.
     */
    public final int b;
    public final Object d;
    public final Object e;

    /**
     * Slots fill in parameter order, first into c through fifth into g, which is the order most
     * branches pass them to their callee.
     */
    public q_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int caseId) {
        this.a = caseId;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.b = changed;
    }

    /**
     * Fixes case 3 and stores thirdArg in d, not e. invoke reads e, f, d and g, so the lambda
     * still receives firstArg to fourthArg in order.
     */
    public q_2(ComposableLambdaImpl composableLambdaImpl, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changed) {
        this.a = 3;
        this.c = composableLambdaImpl;
        this.e = firstArg;
        this.f = secondArg;
        this.d = thirdArg;
        this.g = fourthArg;
        this.b = changed;
    }

    /**
     * Fixes case 5 with selected in e and function1 in d. invoke passes c, e, d, f and g, which
     * restores this constructor's order for Tabs.
     */
    public q_2(List list, Object selected, Function1 function1, Modifier modifier, Function4 function4, int changed) {
        this.a = 5;
        this.c = list;
        this.e = selected;
        this.d = function1;
        this.f = modifier;
        this.g = function4;
        this.b = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.a) {
            case 0:
                Transition transition = (Transition) this.c;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) this.d;
                FiniteAnimationSpec animationSpec = (FiniteAnimationSpec) this.g;
                // e and f are passed uncast, so their types are left to TransitionKt.a.
                TransitionKt.a(transition, animationState, this.e, this.f, animationSpec, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 1:
                PopupPositionProvider menuPositionProvider = (PopupPositionProvider) this.c;
                Function0 onMenuDismiss = (Function0) this.d;
                Modifier menuModifier = (Modifier) this.e;
                ContextMenuColors menuColors = (ContextMenuColors) this.f;
                Function1 menuContent = (Function1) this.g;
                // menuContent is cast to Function1, while case 2 casts its content slots to
                // ComposableLambdaImpl, so each case needs the exact lambda type its constructor
                // call supplied.
                ContextMenuUiKt.d(menuPositionProvider, onMenuDismiss, menuModifier, menuColors, menuContent, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 2:
                PopupPositionProvider tooltipPositionProvider = (PopupPositionProvider) this.c;
                ComposableLambdaImpl tooltipContent = (ComposableLambdaImpl) this.d;
                TooltipState tooltipState = (TooltipState) this.e;
                Modifier tooltipModifier = (Modifier) this.f;
                ComposableLambdaImpl anchorContent = (ComposableLambdaImpl) this.g;
                BasicTooltipKt.a(tooltipPositionProvider, tooltipContent, tooltipState, tooltipModifier, anchorContent, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 3:
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.c;
                // Bit 0 is set on the value returned by RecomposeScopeImplKt.a, not on b first; b
                // = 2 gives RecomposeScopeImplKt.a(2) | 1.
                composableLambda.f(this.e, this.f, this.d, this.g, composer, RecomposeScopeImplKt.a(this.b) | 1);
                return Unit.INSTANCE;
            case 4:
                String iconSource = (String) this.c;
                String iconDescription = (String) this.d;
                Modifier iconModifier = (Modifier) this.e;
                ContentScale iconScale = (ContentScale) this.f;
                Function2 iconPlaceholder = (Function2) this.g;
                IconsKt.ImageIcon(iconSource, iconDescription, iconModifier, iconScale, iconPlaceholder, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 5:
                List tabItems = (List) this.c;
                Function1 onTabSelected = (Function1) this.d;
                Modifier tabsModifier = (Modifier) this.f;
                Function4 tabContent = (Function4) this.g;
                // e is passed uncast as the selected item, between the list and the callback.
                TabsKt.Tabs(tabItems, this.e, onTabSelected, tabsModifier, tabContent, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 6:
                UiMarket market = (UiMarket) this.c;
                Function0 onModalDismiss = (Function0) this.d;
                Function0 onModalAction = (Function0) this.e;
                Modifier modalModifier = (Modifier) this.f;
                // A null in g passes the Integer cast and reaches MarketModal as null.
                Integer modalTab = (Integer) this.g;
                MarketModalKt.MarketModal(market, onModalDismiss, onModalAction, modalModifier, modalTab, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 7:
                SnackbarHostState alertSnackbarHost = (SnackbarHostState) this.c;
                UiMarket alertMarket = (UiMarket) this.d;
                String alertText = (String) this.e;
                Function0 onAlertDismiss = (Function0) this.f;
                PriceAlertViewModel priceAlertViewModel = (PriceAlertViewModel) this.g;
                PriceAlertBottomSheetKt.PriceAlertBottomSheet(alertSnackbarHost, alertMarket, alertText, onAlertDismiss, priceAlertViewModel, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 8:
                Function0 onSelectorBack = (Function0) this.c;
                PriceAlertViewModel.UiState selectorState = (PriceAlertViewModel.UiState) this.d;
                Function1 onMarketSelected = (Function1) this.e;
                Function0 onSelectorDismiss = (Function0) this.f;
                Modifier selectorModifier = (Modifier) this.g;
                // c and f are both Function0, so swapping them at construction fails no cast but
                // hands each callback to the other parameter.
                PriceAlertMarketSelectorKt.PriceAlertMarketSelector(onSelectorBack, selectorState, onMarketSelected, onSelectorDismiss, selectorModifier, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 9:
                String inputValue = (String) this.c;
                InputType inputType = (InputType) this.d;
                Function1 onInputSubmit = (Function1) this.e;
                Modifier inputModifier = (Modifier) this.f;
                InputBottomSheetViewModel inputViewModel = (InputBottomSheetViewModel) this.g;
                InputBottomSheetKt.InputBottomSheet(inputValue, inputType, onInputSubmit, inputModifier, inputViewModel, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 10:
                RoundedCornerShape securityShape = (RoundedCornerShape) this.c;
                SecurityViewModel.UiState securityState = (SecurityViewModel.UiState) this.d;
                Function0 onSecurityBack = (Function0) this.e;
                Function1 onSecurityToggle = (Function1) this.f;
                Modifier securityModifier = (Modifier) this.g;
                SecurityScreenKt.SecurityScreenContent(securityShape, securityState, onSecurityBack, onSecurityToggle, securityModifier, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 11:
                NavController navController = (NavController) this.c;
                SubscriptionPlansViewModel plansViewModel = (SubscriptionPlansViewModel) this.d;
                SubscriptionScreenViewModel screenViewModel = (SubscriptionScreenViewModel) this.e;
                PullToRefreshLayoutState refreshState = (PullToRefreshLayoutState) this.f;
                SnackbarHostState screenSnackbarHost = (SnackbarHostState) this.g;
                // Casts run in slot order, so a wrong object in c fails before the later slots are
                // checked.
                SubscriptionScreenSideEffectsKt.SubscriptionNavigationEffects(navController, plansViewModel, screenViewModel, refreshState, screenSnackbarHost, composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            default:
                // Reached for any case id outside 0 to 11.
                SubscriptionPlansViewModel subscriptionPlansViewModel = (SubscriptionPlansViewModel) this.c;
                SnackbarHostState plansSnackbarHost = (SnackbarHostState) this.d;
                Function0 onPlansDismiss = (Function0) this.e;
                Function0 onPlansRefresh = (Function0) this.f;
                Function1 onPlanEvent = (Function1) this.g;
                // This callee takes the flags value first and the snackbar host from d before the
                // composer. The view model from c and the three callbacks come after, unlike the
                // slot order of the other branches.
                SubscriptionScreenSideEffectsKt.SubscriptionPlansSideEffects(RecomposeScopeImplKt.a(this.b | 1), plansSnackbarHost, composer, subscriptionPlansViewModel, onPlansDismiss, onPlansRefresh, onPlanEvent);
                return Unit.INSTANCE;
        }
    }
}
