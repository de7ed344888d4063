/*
 * Fills the home screen's lazy list from a HomeViewModel state snapshot and a MarketsViewModel
 * state, calling lazyListScope.b once per item in a fixed order. Logged-in users get
 * ActiveSubscription, then History when history is non-empty; logged-out users get Mockup instead.
 * TradingMarkets follows for everyone, and logged-out users then get IncomingTitle, IncomingItem
 * and IncomingSubscribe. Subscriptions comes next: for logged-in users only when their
 * subscription type is NONE, and for logged-out users right after CategorizedTradingMarket.
 * NavSpacer ends the list unless hideNavSpacer is set. Each callback is a small
 * HomeScreenKt$Content wrapper around one of the two view models.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.TextFieldValue;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionType;
import ir.lantalor.app.presentation.markets.MarketsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adds the home screen's items to its lazy list, depending on whether the user is logged in. */
public final class HomeLazyListContent implements Function1 {
    /**
     * A snapshot supplied by the caller; every home branch below reads from this one object, so
     * one invoke reflects one home state.
     */
    public final HomeViewModel.UiState uiState;
    public final HomeViewModel viewModel;
    public final MarketsViewModel marketsViewModel;
    public final MarketsViewModel.UiState marketsUiState;
    /**
     * onResult and snackbarHostState are used only by the Subscriptions item, in either login
     * branch.
     */
    public final Function1 onResult;
    public final SnackbarHostState snackbarHostState;
    public final boolean hideNavSpacer;

    public HomeLazyListContent(HomeViewModel.UiState uiState, HomeViewModel viewModel, MarketsViewModel marketsViewModel, MarketsViewModel.UiState marketsUiState, Function1 onResult, SnackbarHostState snackbarHostState, boolean hideNavSpacer) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.marketsViewModel = marketsViewModel;
        this.marketsUiState = marketsUiState;
        this.onResult = onResult;
        this.snackbarHostState = snackbarHostState;
        this.hideNavSpacer = hideNavSpacer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        HomeViewModel.UiState uiState = this.uiState;
        // isLoggedIn is read once and steers three separate branches below, so one call never
        // mixes logged-in and logged-out items.
        boolean isLoggedIn = uiState.isLoggedIn;
        HomeViewModel homeViewModel = this.viewModel;
        MarketsViewModel marketsViewModel = this.marketsViewModel;
        if (isLoggedIn) {
            boolean isLoadingSubscription = uiState.isLoadingSubscription;
            Throwable subscriptionError = uiState.subscriptionError;
            ActiveSubscription activeSubscription = uiState.activeSubscription;
            boolean isPaperTrialPlanClaimed = uiState.isPaperTrialPlanClaimed;
            boolean isAssetsVisible = uiState.isAssetsVisible;
            boolean isLoadingWallet = uiState.isLoadingWallet;
            Throwable walletError = uiState.walletError;
            Double walletTotalValue = uiState.walletTotalValue;
            HomeScreenKt$Content$2$1$1 onRetry = new HomeScreenKt$Content$2$1$1(homeViewModel);
            HomeScreenKt$Content$2$1$2 onUpgrade = new HomeScreenKt$Content$2$1$2(homeViewModel);
            HomeScreenKt$Content$2$1$3 onRenew = new HomeScreenKt$Content$2$1$3(homeViewModel);
            new HomeScreenKt$Content$2$1$4(homeViewModel);
            HomeScreenKt$Content$2$1$5 onDetails = new HomeScreenKt$Content$2$1$5(homeViewModel);
            HomeScreenKt$Content$2$1$6 onManage = new HomeScreenKt$Content$2$1$6(homeViewModel);
            HomeScreenKt$Content$2$1$7 onSubscribe = new HomeScreenKt$Content$2$1$7(homeViewModel);
            // Arguments are positional: isPaperTrialPlanClaimed lands in isExpired,
            // isAssetsVisible in isTrial, isLoadingWallet in isCancelled, walletError in
            // renewError and walletTotalValue in price, so changing either side means checking
            // this mapping.
            ActiveSubscriptionItem activeSubscriptionItem = new ActiveSubscriptionItem(isLoadingSubscription, subscriptionError, onRetry, activeSubscription, isPaperTrialPlanClaimed, onManage, isAssetsVisible, isLoadingWallet, walletError, walletTotalValue, onSubscribe, onUpgrade, onRenew, onDetails);
            // Every item's content is wrapped in a ComposableLambdaImpl with a fixed integer and
            // true, and each item uses its own integer.
            ComposableLambdaImpl activeSubscriptionContent = new ComposableLambdaImpl(-251803714, true, activeSubscriptionItem);
            // Added even when activeSubscription is null or subscriptionError is set; those values
            // travel into the item unchanged.
            lazyListScope.b("ActiveSubscription", "ActiveSubscription", activeSubscriptionContent);
            List history = uiState.history;
            HomeScreenKt$Content$2$1$8 onHistoryItemClick = new HomeScreenKt$Content$2$1$8(homeViewModel);
            HomeScreenKt$Content$2$1$9 onHistoryMarketClick = new HomeScreenKt$Content$2$1$9(marketsViewModel);
            // history must not be null, since isEmpty is called on it; an empty list adds no
            // History item and leaves both click wrappers unused.
            if (!history.isEmpty()) {
                HomeContentLambda homeContentLambda = new HomeContentLambda(history, 0, onHistoryItemClick, onHistoryMarketClick);
                ComposableLambdaImpl historyContent = new ComposableLambdaImpl(-1937689857, true, homeContentLambda);
                lazyListScope.b("History", "History", historyContent);
            }
        } else {
            // Logged-out users get Mockup where the subscription and history items would be; its
            // click goes to homeViewModel.
            HomeScreenKt$Content$2$1$10 onMockupClick = new HomeScreenKt$Content$2$1$10(homeViewModel);
            HomeItemRenderer homeItemRenderer = new HomeItemRenderer(0, onMockupClick);
            ComposableLambdaImpl mockupContent = new ComposableLambdaImpl(-1779570598, true, homeItemRenderer);
            lazyListScope.b("Mockup", "Mockup", mockupContent);
        }
        MarketsViewModel.UiState marketsUiState = this.marketsUiState;
        boolean isLoading = marketsUiState.isLoading;
        Throwable error = marketsUiState.error;
        List allItems = marketsUiState.allItems;
        List tradingMarketLists = marketsUiState.tradingMarketLists;
        Integer selectedTab = marketsUiState.selectedTradingMarketTab;
        boolean marketsLoggedIn = marketsUiState.isLoggedIn;
        HomeScreenKt$Content$2$1$11 onMarketsRetry = new HomeScreenKt$Content$2$1$11(marketsViewModel);
        HomeScreenKt$Content$2$1$12 onMarketsTabSelected = new HomeScreenKt$Content$2$1$12(marketsViewModel);
        HomeScreenKt$Content$2$1$13 onMarketClick = new HomeScreenKt$Content$2$1$13(marketsViewModel);
        HomeScreenKt$Content$2$1$14 onMarketBookmark = new HomeScreenKt$Content$2$1$14(marketsViewModel);
        // isBookmarkingSet comes from a fresh getUiState() call rather than from marketsUiState,
        // so it can reflect a newer state than the other market fields.
        boolean isBookmarkingSet = marketsViewModel.getUiState().isBookmarkingSet;
        HomeScreenKt$Content$2$1$15 onMarketsLogin = new HomeScreenKt$Content$2$1$15(homeViewModel);
        HomeScreenKt$Content$2$1$16 onBookmarkingSetToggle = new HomeScreenKt$Content$2$1$16(marketsViewModel);
        // TradingMarkets is added for both login states; its login flag comes from the markets
        // state, not from the home state's isLoggedIn.
        TradingMarketLazyItem tradingMarketLazyItem = new TradingMarketLazyItem(isLoading, error, allItems, tradingMarketLists, selectedTab, marketsLoggedIn, onMarketsRetry, onMarketsTabSelected, onMarketClick, onMarketBookmark, isBookmarkingSet, onBookmarkingSetToggle, onMarketsLogin);
        ComposableLambdaImpl tradingMarketsContent = new ComposableLambdaImpl(-376012162, true, tradingMarketLazyItem);
        lazyListScope.b("TradingMarkets", "TradingMarkets", tradingMarketsContent);
        if (!isLoggedIn) {
            lazyListScope.b("IncomingTitle", "IncomingTitle", ComposableSingletons$HomeScreenKt.incomingTitle);
            boolean isTerminalExpanded = uiState.isTerminalExpanded;
            boolean isTerminalAvailable = uiState.isTerminalAvailable;
            HomeScreenKt$Content$2$1$17 onTerminalToggle = new HomeScreenKt$Content$2$1$17(homeViewModel);
            ExpandableCardItem expandableCardItem = new ExpandableCardItem(onTerminalToggle, isTerminalAvailable, isTerminalExpanded);
            ComposableLambdaImpl incomingItemContent = new ComposableLambdaImpl(-894817589, true, expandableCardItem);
            // Unlike the other items, the two strings differ here: the first appends escaped text
            // to IncomingItem-, while the second is the plain IncomingItem.
            lazyListScope.b("IncomingItem-\u062a\u0631\u0645\u06cc\u0646\u0627\u0644 \u062c\u0627\u0645\u0639 \u0645\u0639\u0627\u0645\u0644\u0627\u062a\u06cc", "IncomingItem", incomingItemContent);
            TextFieldValue contactInput = uiState.contactInput;
            boolean isSubscribing = uiState.isSubscribing;
            String subscribeError = uiState.subscribeError;
            boolean hasSubscribed = uiState.hasSubscribed;
            HomeScreenKt$Content$2$1$18 onContactInputChange = new HomeScreenKt$Content$2$1$18(homeViewModel);
            HomeScreenKt$Content$2$1$19 onSubscribeClick = new HomeScreenKt$Content$2$1$19(homeViewModel);
            // IncomingSubscribe takes the contact field value, subscribe progress, error text and
            // subscribed flag; input changes and submit go to homeViewModel.
            EmailSubmitItem emailSubmitItem = new EmailSubmitItem(hasSubscribed, isSubscribing, contactInput, onContactInputChange, subscribeError, onSubscribeClick);
            ComposableLambdaImpl incomingSubscribeContent = new ComposableLambdaImpl(97214765, true, emailSubmitItem);
            lazyListScope.b("IncomingSubscribe", "IncomingSubscribe", incomingSubscribeContent);
        }
        if (isLoggedIn) {
            // A null activeSubscription yields a null type, which is not NONE, so no Subscriptions
            // item is added; only an explicit NONE shows the plans.
            ActiveSubscription currentSubscription = uiState.activeSubscription;
            // Subscription plans are offered only to users without a subscription
            if ((currentSubscription != null ? currentSubscription.type : null) == SubscriptionType.NONE) {
                HomeScreenKt$Content$2$1$25 onSubscriptionSelect = new HomeScreenKt$Content$2$1$25(homeViewModel);
                HomeScreenKt$Content$2$1$26 onSubscriptionPurchase = new HomeScreenKt$Content$2$1$26(homeViewModel);
                HomeScreenKt$Content$2$1$27 onSubscriptionsRetry = new HomeScreenKt$Content$2$1$27(homeViewModel);
                // This branch and the logged-out one build the same item type from their own
                // wrapper classes, with the same strings and lambda key 118436222; the branches
                // exclude each other, so one call adds at most one Subscriptions item.
                androidx.compose.foundation.contextmenu.g subscriptionsItem = new androidx.compose.foundation.contextmenu.g(onSubscriptionSelect, onSubscriptionPurchase, this.onResult, this.snackbarHostState, onSubscriptionsRetry);
                ComposableLambdaImpl subscriptionsContent = new ComposableLambdaImpl(118436222, true, subscriptionsItem);
                lazyListScope.b("Subscriptions", "Subscriptions", subscriptionsContent);
            }
        } else {
            // Logged-out users always get CategorizedTradingMarket followed by Subscriptions, with
            // no check on subscription state.
            List categorizedTradingMarketLists = uiState.categorizedTradingMarketLists;
            boolean isLoadingCategorized = uiState.isLoadingCategorizedTradingMarkets;
            Throwable categorizedError = uiState.categorizedTradingMarketsError;
            HomeScreenKt$Content$2$1$20 onCategorizedRetry = new HomeScreenKt$Content$2$1$20(homeViewModel);
            HomeScreenKt$Content$2$1$21 onCategorizedMarketClick = new HomeScreenKt$Content$2$1$21(marketsViewModel);
            HomeComposableLambda homeComposableLambda = new HomeComposableLambda(categorizedTradingMarketLists, isLoadingCategorized, categorizedError, onCategorizedRetry, onCategorizedMarketClick);
            ComposableLambdaImpl categorizedContent = new ComposableLambdaImpl(-465563263, true, homeComposableLambda);
            lazyListScope.b("CategorizedTradingMarket", "CategorizedTradingMarket", categorizedContent);
            HomeScreenKt$Content$2$1$22 onSubscriptionSelect = new HomeScreenKt$Content$2$1$22(homeViewModel);
            HomeScreenKt$Content$2$1$23 onSubscriptionPurchase = new HomeScreenKt$Content$2$1$23(homeViewModel);
            HomeScreenKt$Content$2$1$24 onSubscriptionsRetry = new HomeScreenKt$Content$2$1$24(homeViewModel);
            androidx.compose.foundation.contextmenu.g subscriptionsItem = new androidx.compose.foundation.contextmenu.g(onSubscriptionSelect, onSubscriptionPurchase, this.onResult, this.snackbarHostState, onSubscriptionsRetry);
            ComposableLambdaImpl subscriptionsContent = new ComposableLambdaImpl(118436222, true, subscriptionsItem);
            lazyListScope.b("Subscriptions", "Subscriptions", subscriptionsContent);
        }
        if (!this.hideNavSpacer) {
            // NavSpacer is added last, through LazyListScope.e with null and 1 passed as given, so
            // in call order it follows every other item.
            LazyListScope.e(lazyListScope, null, "NavSpacer", ComposableSingletons$HomeScreenKt.navSpacer, 1);
        }
        return Unit.INSTANCE;
    }
}
