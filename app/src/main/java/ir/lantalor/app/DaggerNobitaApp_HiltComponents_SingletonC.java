/*
 * Builds and wires the app's object graph. A singleton-level container creates network clients,
 * APIs, repositories and session helpers, and nested containers for retained activity state,
 * activities, fragments, views, ViewModels and services hand those objects to Android entry
 * points. Each nested container comes from a builder that first demands its Android object and
 * keeps references to its parent containers. Objects are made by SwitchingProvider classes that
 * map an integer id to one construction expression, and most singleton providers cache their first
 * result for every later caller. ViewModels are looked up by fully qualified class name in two
 * parallel maps, and two circular dependency chains around session handling and the authenticated
 * HTTP client are closed with placeholder providers filled in at the end of the singleton
 * constructor.
 */
package ir.lantalor.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ir.lantalor.app.data.local.config.RemoteConfigLocalDataSource;
import ir.lantalor.app.data.local.fcm.FCMLocalDataSource;
import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource;
import ir.lantalor.app.data.local.profile.ThemeLocalDataSource;
import ir.lantalor.app.data.receiver.SmsReceiver;
import ir.lantalor.app.data.remote.api.auth.AuthApi;
import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi;
import ir.lantalor.app.data.remote.api.common.FaqApi;
import ir.lantalor.app.data.remote.api.config.RemoteConfigApi;
import ir.lantalor.app.data.remote.api.firebase.FirebaseApi;
import ir.lantalor.app.data.remote.api.home.HomeApi;
import ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi;
import ir.lantalor.app.data.remote.api.paper.OrdersApi;
import ir.lantalor.app.data.remote.api.paper.PriceAlertApi;
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi;
import ir.lantalor.app.data.remote.api.profile.UserApi;
import ir.lantalor.app.data.remote.api.subscription.SubscriptionApi;
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi;
import ir.lantalor.app.data.remote.api.wallet.WalletApi;
import ir.lantalor.app.data.remote.firebase.FirebaseMessaging;
import ir.lantalor.app.data.remote.interceptor.AuthInterceptor;
import ir.lantalor.app.data.remote.websocket.OrdersWebSocket;
import ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket;
import ir.lantalor.app.data.repository.auth.AuthRepositoryImpl;
import ir.lantalor.app.data.repository.common.FaqRepositoryImpl;
import ir.lantalor.app.data.repository.config.RemoteConfigRepositoryImpl;
import ir.lantalor.app.data.repository.firebase.FirebaseRepositoryImpl;
import ir.lantalor.app.data.repository.home.HomeRepositoryImpl;
import ir.lantalor.app.data.repository.paper.BookmarkMarketRepositoryImpl;
import ir.lantalor.app.data.repository.paper.ChartRepositoryImpl;
import ir.lantalor.app.data.repository.paper.MarketDataObserver;
import ir.lantalor.app.data.repository.paper.MarketRepositoryImpl;
import ir.lantalor.app.data.repository.paper.OrderBookRepositoryImpl;
import ir.lantalor.app.data.repository.paper.OrdersRepositoryImpl;
import ir.lantalor.app.data.repository.paper.PaperTradeRepositoryImpl;
import ir.lantalor.app.data.repository.paper.PriceAlertRepositoryImpl;
import ir.lantalor.app.data.repository.paper.RecentTradeRepositoryImpl;
import ir.lantalor.app.data.repository.paper.SocketPollingCoordinator;
import ir.lantalor.app.data.repository.profile.ProfileRepositoryImpl;
import ir.lantalor.app.data.repository.subscription.SubscriptionRepositoryImpl;
import ir.lantalor.app.data.repository.wallet.WalletRepositoryImpl;
import ir.lantalor.app.di.NetworkModule;
import ir.lantalor.app.di.NetworkModule_ProvideAuthenticatedOkHttpClientFactory;
import ir.lantalor.app.di.NetworkModule_ProvideAuthenticatedRetrofitFactory;
import ir.lantalor.app.di.NetworkModule_ProvideUnauthenticatedOkHttpClientFactory;
import ir.lantalor.app.di.NetworkModule_ProvideUnauthenticatedRetrofitFactory;
import ir.lantalor.app.di.NetworkModule_ProvideWebSocketClientFactory;
import ir.lantalor.app.domain.repository.auth.AuthRepository;
import ir.lantalor.app.domain.repository.common.FaqRepository;
import ir.lantalor.app.domain.repository.config.RemoteConfigRepository;
import ir.lantalor.app.domain.repository.firebase.FirebaseRepository;
import ir.lantalor.app.domain.repository.home.HomeRepository;
import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository;
import ir.lantalor.app.domain.repository.paper.ChartRepository;
import ir.lantalor.app.domain.repository.paper.MarketRepository;
import ir.lantalor.app.domain.repository.paper.OrderBookRepository;
import ir.lantalor.app.domain.repository.paper.OrdersRepository;
import ir.lantalor.app.domain.repository.paper.PaperTradeRepository;
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository;
import ir.lantalor.app.domain.repository.paper.RecentTradeRepository;
import ir.lantalor.app.domain.repository.profile.ProfileRepository;
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository;
import ir.lantalor.app.domain.repository.wallet.WalletRepository;
import ir.lantalor.app.domain.usecase.auth.CheckEntranceUseCase;
import ir.lantalor.app.domain.usecase.auth.ClearUserSessionDataUseCase;
import ir.lantalor.app.domain.usecase.auth.LoginUseCase;
import ir.lantalor.app.domain.usecase.auth.LoginWithGoogleUseCase;
import ir.lantalor.app.domain.usecase.auth.ObserveSmsOtpCodeUseCase;
import ir.lantalor.app.domain.usecase.auth.OtpRequestUseCase;
import ir.lantalor.app.domain.usecase.auth.OtpTimerUseCase;
import ir.lantalor.app.domain.usecase.auth.SetPasswordUseCase;
import ir.lantalor.app.domain.usecase.auth.ValidateOtpUseCase;
import ir.lantalor.app.domain.usecase.common.GetFaqUseCase;
import ir.lantalor.app.domain.usecase.config.FetchRemoteConfigUseCase;
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;
import ir.lantalor.app.domain.usecase.firebase.ListenToTokenChangesUseCase;
import ir.lantalor.app.domain.usecase.home.NotifyMeUseCase;
import ir.lantalor.app.domain.usecase.paper.bookmark.ObserveBookmarkedMarketsUseCase;
import ir.lantalor.app.domain.usecase.paper.bookmark.RefreshBookmarksUseCase;
import ir.lantalor.app.domain.usecase.paper.bookmark.ToggleMarketBookmarkUseCase;
import ir.lantalor.app.domain.usecase.paper.chart.GetChartUrlUseCase;
import ir.lantalor.app.domain.usecase.paper.market.GetCachedMarketByCodeUseCase;
import ir.lantalor.app.domain.usecase.paper.market.GetCachedMarketImageUrlUseCase;
import ir.lantalor.app.domain.usecase.paper.market.GetCurrenciesUseCase;
import ir.lantalor.app.domain.usecase.paper.market.GetMajorCoinsUseCase;
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase;
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase;
import ir.lantalor.app.domain.usecase.paper.market.ObserveRecentTradesUseCase;
import ir.lantalor.app.domain.usecase.paper.market.PollMarketsUseCase;
import ir.lantalor.app.domain.usecase.paper.orderbook.GetOrderBookUseCase;
import ir.lantalor.app.domain.usecase.paper.orderbook.ObserveRecentTradePriceUseCase;
import ir.lantalor.app.domain.usecase.paper.orderinfo.CancelAllOrdersUseCase;
import ir.lantalor.app.domain.usecase.paper.orderinfo.CancelOrderUseCase;
import ir.lantalor.app.domain.usecase.paper.orderinfo.CheckTradeAccessUseCase;
import ir.lantalor.app.domain.usecase.paper.orderinfo.MakeOrderUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.GetOpenOrdersUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.GetOrdersHistoryUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.GetRecentMarketsUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.ObserveActiveOrdersUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.ObserveOpenOrdersUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.ObserveOrderEventsUseCase;
import ir.lantalor.app.domain.usecase.paper.pricealert.CreatePriceAlertUseCase;
import ir.lantalor.app.domain.usecase.paper.pricealert.DeletePriceAlertUseCase;
import ir.lantalor.app.domain.usecase.paper.pricealert.GetPriceAlertsUseCase;
import ir.lantalor.app.domain.usecase.paper.pricealert.ObservePriceAlertsUseCase;
import ir.lantalor.app.domain.usecase.paper.pricealert.UpdatePriceAlertUseCase;
import ir.lantalor.app.domain.usecase.profile.BatchReadNotificationsUseCase;
import ir.lantalor.app.domain.usecase.profile.ChangeThemeUseCase;
import ir.lantalor.app.domain.usecase.profile.CreateTicketUseCase;
import ir.lantalor.app.domain.usecase.profile.FetchProfileConfigUseCase;
import ir.lantalor.app.domain.usecase.profile.GetNotificationsUseCase;
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase;
import ir.lantalor.app.domain.usecase.profile.GetSupportCategoriesUseCase;
import ir.lantalor.app.domain.usecase.profile.GetSupportTicketByIdUseCase;
import ir.lantalor.app.domain.usecase.profile.GetSupportTicketsUseCase;
import ir.lantalor.app.domain.usecase.profile.GetTicketMessagesUseCase;
import ir.lantalor.app.domain.usecase.profile.SendTicketAttachmentUseCase;
import ir.lantalor.app.domain.usecase.profile.SendTicketTextMessageUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateAvatarUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateOtpEnabledUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateOtpPreferenceUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateProfileConfigUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateUsernameUseCase;
import ir.lantalor.app.domain.usecase.profile.UploadImageUseCase;
import ir.lantalor.app.domain.usecase.subscription.ClaimTrialPlanUseCase;
import ir.lantalor.app.domain.usecase.subscription.DestroyPaymentUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetChargeDataUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetPaymentGatewaysUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetPaymentUrlUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetSubscriptionFaqUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetTransactionsUseCase;
import ir.lantalor.app.domain.usecase.subscription.HasAnyPreviousSubscriptionOrderUseCase;
import ir.lantalor.app.domain.usecase.subscription.InitializePaymentUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObservePaymentResultUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase;
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase;
import ir.lantalor.app.domain.usecase.wallet.ConvertWalletPettiesUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletAssetChartUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletPettiesUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletPortfolioUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletUseCase;
import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase;
import ir.lantalor.app.domain.usecase.wallet.ObserveWalletTotalValueUseCase;
import ir.lantalor.app.domain.usecase.wallet.UpdateAssetsVisibilityUseCase;
import ir.lantalor.app.domain.usecase.wallet.UpdateWalletItemPriceUseCase;
import ir.lantalor.app.presentation.auth.entrance.LoginSignUpEntranceViewModel;
import ir.lantalor.app.presentation.auth.login.LoginViewModel;
import ir.lantalor.app.presentation.auth.otp.OtpViewModel;
import ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel;
import ir.lantalor.app.presentation.history.OrderHistoryViewModel;
import ir.lantalor.app.presentation.home.HomeViewModel;
import ir.lantalor.app.presentation.mapper.UserOrderUiFactory;
import ir.lantalor.app.presentation.markets.MarketsViewModel;
import ir.lantalor.app.presentation.markets.MarketsWithAllTabViewModel;
import ir.lantalor.app.presentation.miscellaneous.UpdateViewModel;
import ir.lantalor.app.presentation.model.PaperTradeSessionBannerDismissals;
import ir.lantalor.app.presentation.navigation.main.NotificationPermissionSessionDismissal;
import ir.lantalor.app.presentation.navigation.main.NotificationPermissionViewModel;
import ir.lantalor.app.presentation.paper.chart.ChartViewModel;
import ir.lantalor.app.presentation.paper.main.PaperTradeViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel;
import ir.lantalor.app.presentation.profile.aboutus.AboutUsViewModel;
import ir.lantalor.app.presentation.profile.faq.FaqViewModel;
import ir.lantalor.app.presentation.profile.inputs.InputBottomSheetViewModel;
import ir.lantalor.app.presentation.profile.main.ProfileViewModel;
import ir.lantalor.app.presentation.profile.notification.NotificationViewModel;
import ir.lantalor.app.presentation.profile.security.SecurityViewModel;
import ir.lantalor.app.presentation.profile.support.NewTicketViewModel;
import ir.lantalor.app.presentation.profile.support.SupportViewModel;
import ir.lantalor.app.presentation.profile.support.TicketViewModel;
import ir.lantalor.app.presentation.profile.transactions.TransactionsViewModel;
import ir.lantalor.app.presentation.profile.userdata.UserDataViewModel;
import ir.lantalor.app.presentation.splash.SplashViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel;
import ir.lantalor.app.presentation.wallet.WalletViewModel;
import ir.lantalor.app.utils.SessionManager;
import ir.lantalor.app.utils.SessionStateProvider;
import ir.lantalor.app.utils.TimerManager;
import ir.lantalor.app.utils.TokenManager;
import ir.lantalor.app.worker.RemoteConfigWorker;
import ir.lantalor.app.worker.RemoteConfigWorker_AssistedFactory;
import ir.lantalor.store.api.StoreService;
import ir.lantalor.store.googleplay.GooglePlayStoreApi;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Outer holder for the container and builder classes; it has no state of its own. The suppressed
 * warnings cover the raw Map returns and the unchecked (T) casts that every SwitchingProvider
 * switch depends on.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerNobitaApp_HiltComponents_SingletonC {
  // Private, so the outer class cannot be instantiated and serves only as a namespace for the
  // nested types.
  private DaggerNobitaApp_HiltComponents_SingletonC() {
  }

  // Builder for the singleton container; it carries only the ApplicationContextModule, which
  // SingletonCImpl's constructor takes as its sole argument and from which every application
  // Context in this graph is drawn.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder(int i) {
      this();
    }

    private Builder() {
    }
  }

  // Creates the activity-retained container, the level that outlives activity recreation and
  // parents both activity and ViewModel containers. The singleton container is fixed at
  // construction; a SavedStateHandleHolder must be set through savedStateHandleHolder(...) before
  // build().
  public static final class ActivityRetainedCBuilder implements NobitaApp_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Stays null until the setter runs; build() rejects the null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Root container, passed on unchanged to the ActivityRetainedCImpl that build() creates.
     */
    public final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull throws NullPointerException at this call on a null holder, so the mistake
      // surfaces where it is made rather than later in build(). Returning this allows chained
      // calls.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never called.
      // Example: calling build() straight after retainedComponentBuilder() fails here and no
      // container is created.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() returns a new container; nothing here caches it, so the caller decides how
      // long it lives and which activities share it.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }
  }

  // Creates the per-activity container. It is obtained from
  // ActivityRetainedCImpl.activityComponentBuilder(), so both ancestors are known up front and
  // only the Activity must be supplied before build().
  public static final class ActivityCBuilder implements NobitaApp_HiltComponents.ActivityC.Builder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // A null Activity fails immediately with NullPointerException instead of at build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new ActivityCImpl shares this builder's singleton and retained containers, so objects
      // cached at those levels are common to every activity container built from the same retained
      // container.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Creates a per-fragment container beneath an existing activity container; the three ancestors
  // come from ActivityCImpl.fragmentComponentBuilder(), and only the Fragment must be set before
  // build().
  public static final class FragmentCBuilder implements NobitaApp_HiltComponents.FragmentC.Builder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Null fragments are rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // Throws IllegalStateException if fragment(...) was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment container receives the same three ancestors, so it reaches the same singleton
      // objects and the same ViewModel factory inputs as its host activity.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Creates a container for a View hosted under a fragment; all four ancestors are fixed when
  // FragmentCImpl creates this builder, and only the View is set afterwards.
  public static final class ViewWithFragmentCBuilder implements NobitaApp_HiltComponents.ViewWithFragmentC.Builder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      // Null views are rejected here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // Throws IllegalStateException if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Creates a container for a View that hangs directly off an activity, with no fragment ancestor;
  // ViewWithFragmentCBuilder is the variant that also carries the FragmentCImpl.
  public static final class ViewCBuilder implements NobitaApp_HiltComponents.ViewC.Builder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      // Null views fail here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // Throws IllegalStateException if view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Creates the per-ViewModel container. Both savedStateHandle(...) and viewModelLifecycle(...)
  // must be called before build(). Its parents are only the singleton and activity-retained
  // containers, so a ViewModel never receives anything owned by an activity, fragment or view
  // container.
  public static final class ViewModelCBuilder implements NobitaApp_HiltComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle becomes ViewModelCImpl.savedStateHandle and is passed unchanged to the six
      // ViewModels whose constructors take one: chart, notification permission, order history,
      // paper trade, payment result and update.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null lifecycles fail here with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // The two requirements are checked in this order, so when neither setter was called the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() gives a fresh ViewModelCImpl with its own 37 providers, so ViewModels and
      // the use cases made for them are never shared between two ViewModel containers, while the
      // singleton-scoped repositories they wrap are.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Creates a per-service container directly under the singleton container; the Service must be
  // supplied before build().
  public static final class ServiceCBuilder implements NobitaApp_HiltComponents.ServiceC.Builder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      // Null services fail here with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // Throws IllegalStateException if service(...) was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service container is given only the singleton container, so services reach
      // singleton-scoped objects but nothing tied to an activity.
      return new ServiceCImpl(singletonCImpl, service);
    }

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }
  }

  // Container for fragment-hosted views; it holds no fields or bindings of its own.
  public static final class ViewWithFragmentCImpl extends NobitaApp_HiltComponents.ViewWithFragmentC {
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
    }
  }

  // Per-fragment container. It adds no bindings and forwards ViewModel factory requests to its
  // activity container, so a fragment sees the same ViewModel keys as its host.
  public static final class FragmentCImpl extends NobitaApp_HiltComponents.FragmentC {
    /**
     * Self-reference handed to builders created here as their fragment ancestor.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity container, so fragment ViewModels are created through a
      // ViewModelCBuilder bound to the same activity-retained container as the activity's own
      // ViewModels.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this container as the fourth ancestor, so a view built from here knows both its
      // fragment and its activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Container for views owned directly by an activity; it holds no fields or bindings of its own.
  public static final class ViewCImpl extends NobitaApp_HiltComponents.ViewC {
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
    }
  }

  // Per-activity container. It fills MainActivity's injected fields, supplies the inputs of the
  // ViewModel factory and creates builders for fragment and view containers, passing itself as
  // their parent.
  public static final class ActivityCImpl extends NobitaApp_HiltComponents.ActivityC {
    /**
     * Self-reference given to fragment and view builders as their activity ancestor.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void inject(MainActivity activity) {
      // themeConfig receives the cached ThemeLocalDataSource, the same instance that the
      // ChangeThemeUseCase in LoginSignUpEntranceViewModel and ProfileViewModel wraps.
      activity.themeConfig = singletonCImpl.themeLocalDataSourceProvider.get();
      // A new ListenToTokenChangesUseCase is made on every injection, but the FirebaseRepository
      // inside it is cached, so recreated activities all work through one repository.
      activity.listenToTokenChangesUseCase = new ListenToTokenChangesUseCase(singletonCImpl.firebaseRepositoryProvider.get());
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the set of handled ViewModel class names with a fresh ViewModelCBuilder tied to this
      // activity's retained container. The factory consults the name set to decide whether a class
      // goes through a ViewModel container, then uses the builder to create that container.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final Map getViewModelKeys() {
      // Builds a map of 37 fully qualified ViewModel class names, each mapped to true;
      // LazyClassKeyMap keys by name, so the classes need not be loaded to build it. The names
      // must match those in ViewModelCImpl.getHiltViewModelMap. Two MarketsViewModel classes from
      // different packages both appear, which is why the paper.markets one is written out in full.
      // A new map is built on each call.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(37).put("ir.lantalor.app.presentation.profile.aboutus.AboutUsViewModel", true).put("ir.lantalor.app.presentation.paper.chart.ChartViewModel", true).put("ir.lantalor.app.presentation.profile.faq.FaqViewModel", true).put("ir.lantalor.app.presentation.home.HomeViewModel", true).put("ir.lantalor.app.presentation.profile.inputs.InputBottomSheetViewModel", true).put("ir.lantalor.app.presentation.auth.entrance.LoginSignUpEntranceViewModel", true).put("ir.lantalor.app.presentation.auth.login.LoginViewModel", true).put("ir.lantalor.app.presentation.markets.MarketsViewModel", true).put("ir.lantalor.app.presentation.paper.markets.MarketsViewModel", true).put("ir.lantalor.app.presentation.markets.MarketsWithAllTabViewModel", true).put("ir.lantalor.app.presentation.profile.support.NewTicketViewModel", true).put("ir.lantalor.app.presentation.navigation.main.NotificationPermissionViewModel", true).put("ir.lantalor.app.presentation.profile.notification.NotificationViewModel", true).put("ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel", true).put("ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel", true).put("ir.lantalor.app.presentation.history.OrderHistoryViewModel", true).put("ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel", true).put("ir.lantalor.app.presentation.auth.otp.OtpViewModel", true).put("ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel", true).put("ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel", true).put("ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel", true).put("ir.lantalor.app.presentation.paper.main.PaperTradeViewModel", true).put("ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel", true).put("ir.lantalor.app.presentation.profile.main.ProfileViewModel", true).put("ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel", true).put("ir.lantalor.app.presentation.profile.security.SecurityViewModel", true).put("ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel", true).put("ir.lantalor.app.presentation.splash.SplashViewModel", true).put("ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel", true).put("ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel", true).put("ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel", true).put("ir.lantalor.app.presentation.profile.support.SupportViewModel", true).put("ir.lantalor.app.presentation.profile.support.TicketViewModel", true).put("ir.lantalor.app.presentation.profile.transactions.TransactionsViewModel", true).put("ir.lantalor.app.presentation.miscellaneous.UpdateViewModel", true).put("ir.lantalor.app.presentation.profile.userdata.UserDataViewModel", true).put("ir.lantalor.app.presentation.wallet.WalletViewModel", true).build());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns an unconfigured builder; the caller must still set the SavedStateHandle and
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder bound to this activity container and its two ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder for a view with no fragment ancestor.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Per-ViewModel container holding one SavedStateHandle and one uncached provider per handled
  // ViewModel. A provider's get() builds a brand-new ViewModel together with new use-case objects
  // around singleton repositories; nothing at this level is cached. The new... helpers below build
  // the use cases that many ViewModels take.
  public static final class ViewModelCImpl extends NobitaApp_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    /**
     * The handle given to ViewModelCBuilder; the ViewModels that take a SavedStateHandle receive
     * this exact object.
     */
    public final SavedStateHandle savedStateHandle;

    public final Provider<AboutUsViewModel> aboutUsViewModelProvider;

    public final Provider<ChartViewModel> chartViewModelProvider;

    public final Provider<FaqViewModel> faqViewModelProvider;

    public final Provider<HomeViewModel> homeViewModelProvider;

    public final Provider<InputBottomSheetViewModel> inputBottomSheetViewModelProvider;

    public final Provider<LoginSignUpEntranceViewModel> loginSignUpEntranceViewModelProvider;

    public final Provider<LoginViewModel> loginViewModelProvider;

    public final Provider<MarketsViewModel> marketsViewModelProvider;

    /**
     * Provider for the MarketsViewModel in the paper.markets package; the 2 suffix separates it
     * from marketsViewModelProvider, which builds the class of the same simple name in the markets
     * package.
     */
    public final Provider<ir.lantalor.app.presentation.paper.markets.MarketsViewModel> marketsViewModelProvider2;

    public final Provider<MarketsWithAllTabViewModel> marketsWithAllTabViewModelProvider;

    public final Provider<NewTicketViewModel> newTicketViewModelProvider;

    public final Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    public final Provider<NotificationViewModel> notificationViewModelProvider;

    public final Provider<OpenOrdersViewModel> openOrdersViewModelProvider;

    public final Provider<OrderBookViewModel> orderBookViewModelProvider;

    public final Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    public final Provider<OrderInfoViewModel> orderInfoViewModelProvider;

    public final Provider<OtpViewModel> otpViewModelProvider;

    public final Provider<PaperOrderHistoryViewModel> paperOrderHistoryViewModelProvider;

    public final Provider<PaperOrdersCoordinatorViewModel> paperOrdersCoordinatorViewModelProvider;

    public final Provider<PaperTradeAssetsViewModel> paperTradeAssetsViewModelProvider;

    public final Provider<PaperTradeViewModel> paperTradeViewModelProvider;

    public final Provider<PriceAlertViewModel> priceAlertViewModelProvider;

    public final Provider<ProfileViewModel> profileViewModelProvider;

    public final Provider<RecentTradesViewModel> recentTradesViewModelProvider;

    public final Provider<SecurityViewModel> securityViewModelProvider;

    public final Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    public final Provider<SplashViewModel> splashViewModelProvider;

    public final Provider<SubscriptionPaymentResultViewModel> subscriptionPaymentResultViewModelProvider;

    public final Provider<SubscriptionPlansViewModel> subscriptionPlansViewModelProvider;

    public final Provider<SubscriptionScreenViewModel> subscriptionScreenViewModelProvider;

    public final Provider<SupportViewModel> supportViewModelProvider;

    public final Provider<TicketViewModel> ticketViewModelProvider;

    public final Provider<TransactionsViewModel> transactionsViewModelProvider;

    public final Provider<UpdateViewModel> updateViewModelProvider;

    public final Provider<UserDataViewModel> userDataViewModelProvider;

    public final Provider<WalletViewModel> walletViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Each provider carries the id its SwitchingProvider.get() switches on, and the id must
      // equal the case that builds that ViewModel type, or get() returns a different class behind
      // an unchecked cast. Ids follow the alphabetical order of the simple class names, so
      // AboutUsViewModel is 0 and WalletViewModel is 36.
      this.aboutUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
      this.chartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 3);
      this.inputBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 4);
      this.loginSignUpEntranceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
      this.marketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
      // Id 8 is the paper.markets MarketsViewModel, placed right after the markets-package class
      // of the same simple name, which has id 7.
      this.marketsViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
      this.marketsWithAllTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 9);
      this.newTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
      this.notificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 12);
      this.openOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 13);
      this.orderBookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 14);
      this.orderHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 15);
      this.orderInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 16);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 17);
      this.paperOrderHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 18);
      this.paperOrdersCoordinatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 19);
      this.paperTradeAssetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 20);
      this.paperTradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 21);
      this.priceAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 22);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 23);
      this.recentTradesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 24);
      this.securityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 25);
      this.setPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 26);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 27);
      this.subscriptionPaymentResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 28);
      this.subscriptionPlansViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 29);
      this.subscriptionScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 30);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 31);
      this.ticketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 32);
      this.transactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 33);
      this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 34);
      this.userDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 35);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 36);
    }

    /**
     * Each call wraps the cached MarketRepository in a new GetMarketsUseCase; for example,
     * HomeViewModel and ChartViewModel get separate use-case objects that share one repository.
     */
    public final GetMarketsUseCase newGetMarketsUseCase() {
      return new GetMarketsUseCase(singletonCImpl.marketRepositoryProvider.get());
    }

    /**
     * Reads the cached ProfileRepository, the same one every profile-editing use case in this
     * container writes through.
     */
    public final GetProfileConfigStateFlowUseCase newGetProfileConfigStateFlowUseCase() {
      return new GetProfileConfigStateFlowUseCase(singletonCImpl.profileRepositoryProvider.get());
    }

    /**
     * Each call wraps the cached RemoteConfigRepository; the singleton container has its own
     * helper of the same name for repository-level users.
     */
    public final GetRemoteConfigStateFlowUseCase newGetRemoteConfigStateFlowUseCase() {
      return new GetRemoteConfigStateFlowUseCase(singletonCImpl.remoteConfigRepositoryProvider.get());
    }

    /**
     * Needs both the wallet and the market repository. Both are cached, so every portfolio use
     * case works against the same two repository instances.
     */
    public final GetWalletPortfolioUseCase newGetWalletPortfolioUseCase() {
      return new GetWalletPortfolioUseCase(singletonCImpl.walletRepositoryProvider.get(), singletonCImpl.marketRepositoryProvider.get());
    }

    /**
     * This and the subscription helpers below all wrap the one cached SubscriptionRepository, so a
     * refresh started from one ViewModel acts on the same repository object the others observe.
     */
    public final ObserveActiveSubscriptionUseCase newObserveActiveSubscriptionUseCase() {
      return new ObserveActiveSubscriptionUseCase(singletonCImpl.subscriptionRepositoryProvider.get());
    }

    public final ObserveMarketsUseCase newObserveMarketsUseCase() {
      return new ObserveMarketsUseCase(singletonCImpl.marketRepositoryProvider.get());
    }

    public final ObserveSubscriptionPlansUseCase newObserveSubscriptionPlansUseCase() {
      return new ObserveSubscriptionPlansUseCase(singletonCImpl.subscriptionRepositoryProvider.get());
    }

    /**
     * Polling and observing markets both wrap the cached MarketRepository, so WalletViewModel and
     * the market screens poll and observe the same object.
     */
    public final PollMarketsUseCase newPollMarketsUseCase() {
      return new PollMarketsUseCase(singletonCImpl.marketRepositoryProvider.get());
    }

    public final RefreshActiveSubscriptionUseCase newRefreshActiveSubscriptionUseCase() {
      return new RefreshActiveSubscriptionUseCase(singletonCImpl.subscriptionRepositoryProvider.get());
    }

    public final RefreshSubscriptionPlansUseCase newRefreshSubscriptionPlansUseCase() {
      return new RefreshSubscriptionPlansUseCase(singletonCImpl.subscriptionRepositoryProvider.get());
    }

    @Override
    public final Map getHiltViewModelMap() {
      // Maps each of the 37 class names to its provider, with the same names in the same order as
      // ActivityCImpl.getViewModelKeys. The casts to raw Provider let the differently typed fields
      // share one value type. Looking up a name yields the provider, whose get() then builds a new
      // instance.
      return LazyClassKeyMap.<Provider>of(ImmutableMap.<String, Provider>builderWithExpectedSize(37).put("ir.lantalor.app.presentation.profile.aboutus.AboutUsViewModel", ((Provider) aboutUsViewModelProvider)).put("ir.lantalor.app.presentation.paper.chart.ChartViewModel", ((Provider) chartViewModelProvider)).put("ir.lantalor.app.presentation.profile.faq.FaqViewModel", ((Provider) faqViewModelProvider)).put("ir.lantalor.app.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("ir.lantalor.app.presentation.profile.inputs.InputBottomSheetViewModel", ((Provider) inputBottomSheetViewModelProvider)).put("ir.lantalor.app.presentation.auth.entrance.LoginSignUpEntranceViewModel", ((Provider) loginSignUpEntranceViewModelProvider)).put("ir.lantalor.app.presentation.auth.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("ir.lantalor.app.presentation.markets.MarketsViewModel", ((Provider) marketsViewModelProvider)).put("ir.lantalor.app.presentation.paper.markets.MarketsViewModel", ((Provider) marketsViewModelProvider2)).put("ir.lantalor.app.presentation.markets.MarketsWithAllTabViewModel", ((Provider) marketsWithAllTabViewModelProvider)).put("ir.lantalor.app.presentation.profile.support.NewTicketViewModel", ((Provider) newTicketViewModelProvider)).put("ir.lantalor.app.presentation.navigation.main.NotificationPermissionViewModel", ((Provider) notificationPermissionViewModelProvider)).put("ir.lantalor.app.presentation.profile.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel", ((Provider) openOrdersViewModelProvider)).put("ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel", ((Provider) orderBookViewModelProvider)).put("ir.lantalor.app.presentation.history.OrderHistoryViewModel", ((Provider) orderHistoryViewModelProvider)).put("ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel", ((Provider) orderInfoViewModelProvider)).put("ir.lantalor.app.presentation.auth.otp.OtpViewModel", ((Provider) otpViewModelProvider)).put("ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel", ((Provider) paperOrderHistoryViewModelProvider)).put("ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel", ((Provider) paperOrdersCoordinatorViewModelProvider)).put("ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel", ((Provider) paperTradeAssetsViewModelProvider)).put("ir.lantalor.app.presentation.paper.main.PaperTradeViewModel", ((Provider) paperTradeViewModelProvider)).put("ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel", ((Provider) priceAlertViewModelProvider)).put("ir.lantalor.app.presentation.profile.main.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel", ((Provider) recentTradesViewModelProvider)).put("ir.lantalor.app.presentation.profile.security.SecurityViewModel", ((Provider) securityViewModelProvider)).put("ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel", ((Provider) setPasswordViewModelProvider)).put("ir.lantalor.app.presentation.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel", ((Provider) subscriptionPaymentResultViewModelProvider)).put("ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel", ((Provider) subscriptionPlansViewModelProvider)).put("ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel", ((Provider) subscriptionScreenViewModelProvider)).put("ir.lantalor.app.presentation.profile.support.SupportViewModel", ((Provider) supportViewModelProvider)).put("ir.lantalor.app.presentation.profile.support.TicketViewModel", ((Provider) ticketViewModelProvider)).put("ir.lantalor.app.presentation.profile.transactions.TransactionsViewModel", ((Provider) transactionsViewModelProvider)).put("ir.lantalor.app.presentation.miscellaneous.UpdateViewModel", ((Provider) updateViewModelProvider)).put("ir.lantalor.app.presentation.profile.userdata.UserDataViewModel", ((Provider) userDataViewModelProvider)).put("ir.lantalor.app.presentation.wallet.WalletViewModel", ((Provider) walletViewModelProvider)).build());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
      // Empty: none of the 37 ViewModels is created through an assisted factory.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves all 37 ViewModel providers; the id fixed at construction selects one case
     * in get(). Here singletonCImpl and viewModelCImpl.singletonCImpl refer to the same singleton
     * container, because ViewModelCImpl passes its own constructor argument to every provider it
     * makes.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Example: ChartViewModel is requested, the class-name lookup returns
        // chartViewModelProvider, whose id is 1, and case 1 builds GetChartUrlUseCase over the
        // cached ChartRepository, a fresh GetMarketsUseCase and this container's SavedStateHandle.
        switch (id) {
          case 0: // ir.lantalor.app.presentation.profile.aboutus.AboutUsViewModel
          // Takes no dependencies.
          return (T) new AboutUsViewModel();

          case 1: // ir.lantalor.app.presentation.paper.chart.ChartViewModel
          // ChartViewModel is one of the six ViewModels that receive the container's
          // SavedStateHandle directly.
          return (T) new ChartViewModel(new GetChartUrlUseCase(viewModelCImpl.singletonCImpl.chartRepositoryProvider.get()), viewModelCImpl.newGetMarketsUseCase(), viewModelCImpl.savedStateHandle);

          case 2: // ir.lantalor.app.presentation.profile.faq.FaqViewModel
          // The FAQ use case wraps the cached FaqRepository, the same one
          // SubscriptionScreenViewModel's FAQ use case reads.
          return (T) new FaqViewModel(new GetFaqUseCase(viewModelCImpl.singletonCImpl.faqRepositoryProvider.get()));

          case 3: // ir.lantalor.app.presentation.home.HomeViewModel
          // Thirteen constructor arguments. The three wallet use cases built inline all wrap the
          // cached WalletRepository, recent markets come from the cached OrdersRepository, and
          // NotifyMeUseCase uses the cached HomeRepository. The SessionManager is read from
          // singletonCImpl directly, which is the same container as viewModelCImpl.singletonCImpl.
          return (T) new HomeViewModel(singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.newGetRemoteConfigStateFlowUseCase(), viewModelCImpl.newGetProfileConfigStateFlowUseCase(), viewModelCImpl.newObserveActiveSubscriptionUseCase(), new ObserveWalletTotalValueUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), new ObserveAssetsVisibilityUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), viewModelCImpl.newRefreshActiveSubscriptionUseCase(), viewModelCImpl.newGetWalletPortfolioUseCase(), new UpdateAssetsVisibilityUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), new GetRecentMarketsUseCase(viewModelCImpl.singletonCImpl.ordersRepositoryProvider.get()), new NotifyMeUseCase(viewModelCImpl.singletonCImpl.homeRepositoryProvider.get()), viewModelCImpl.newGetMarketsUseCase(), viewModelCImpl.newObserveMarketsUseCase());

          case 4: // ir.lantalor.app.presentation.profile.inputs.InputBottomSheetViewModel
          // Avatar and username updates both write through the cached ProfileRepository.
          return (T) new InputBottomSheetViewModel(new UpdateAvatarUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new UpdateUsernameUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 5: // ir.lantalor.app.presentation.auth.entrance.LoginSignUpEntranceViewModel
          // The four login-style use cases (Google login here, password login in case 6, OTP
          // validation in case 17 and password setting in case 26) each take the same three cached
          // objects: AuthRepository, SessionManager and ProfileRepository.
          return (T) new LoginSignUpEntranceViewModel(new LoginWithGoogleUseCase(viewModelCImpl.singletonCImpl.authRepositoryProvider.get(), viewModelCImpl.singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new CheckEntranceUseCase(viewModelCImpl.singletonCImpl.authRepositoryProvider.get()), new ChangeThemeUseCase(viewModelCImpl.singletonCImpl.themeLocalDataSourceProvider.get()), viewModelCImpl.newGetRemoteConfigStateFlowUseCase());

          case 6: // ir.lantalor.app.presentation.auth.login.LoginViewModel
          return (T) new LoginViewModel(new LoginUseCase(viewModelCImpl.singletonCImpl.authRepositoryProvider.get(), viewModelCImpl.singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 7: // ir.lantalor.app.presentation.markets.MarketsViewModel
          // Markets screen with bookmarks: the three bookmark use cases share the cached
          // BookmarkMarketRepository. Twelve arguments, with the SessionManager first, unlike case
          // 8 where it comes last.
          return (T) new MarketsViewModel(singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.newGetMarketsUseCase(), new ObserveBookmarkedMarketsUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), new ToggleMarketBookmarkUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), new RefreshBookmarksUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), viewModelCImpl.newGetRemoteConfigStateFlowUseCase(), viewModelCImpl.newPollMarketsUseCase(), viewModelCImpl.newObserveMarketsUseCase(), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newObserveSubscriptionPlansUseCase(), viewModelCImpl.newRefreshActiveSubscriptionUseCase(), viewModelCImpl.newRefreshSubscriptionPlansUseCase());

          case 8: // ir.lantalor.app.presentation.paper.markets.MarketsViewModel
          // The paper-trading variant adds price-alert observation and lookup over the cached
          // PriceAlertRepository, the same one PriceAlertViewModel edits. It takes fourteen
          // arguments and receives the SessionManager last.
          return (T) new ir.lantalor.app.presentation.paper.markets.MarketsViewModel(viewModelCImpl.newGetMarketsUseCase(), viewModelCImpl.newObserveMarketsUseCase(), viewModelCImpl.newPollMarketsUseCase(), viewModelCImpl.newGetRemoteConfigStateFlowUseCase(), new ToggleMarketBookmarkUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), new ObserveBookmarkedMarketsUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), new ObservePriceAlertsUseCase(viewModelCImpl.singletonCImpl.priceAlertRepositoryProvider.get()), new RefreshBookmarksUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), new GetPriceAlertsUseCase(viewModelCImpl.singletonCImpl.priceAlertRepositoryProvider.get()), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newObserveSubscriptionPlansUseCase(), viewModelCImpl.newRefreshActiveSubscriptionUseCase(), viewModelCImpl.newRefreshSubscriptionPlansUseCase(), singletonCImpl.sessionManagerProvider.get());

          case 9: // ir.lantalor.app.presentation.markets.MarketsWithAllTabViewModel
          // Takes the same twelve arguments in the same order as case 7; only the class that
          // receives them differs.
          return (T) new MarketsWithAllTabViewModel(singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.newGetMarketsUseCase(), new ObserveBookmarkedMarketsUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), new ToggleMarketBookmarkUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), new RefreshBookmarksUseCase(viewModelCImpl.singletonCImpl.bookmarkMarketRepositoryProvider.get()), viewModelCImpl.newGetRemoteConfigStateFlowUseCase(), viewModelCImpl.newPollMarketsUseCase(), viewModelCImpl.newObserveMarketsUseCase(), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newObserveSubscriptionPlansUseCase(), viewModelCImpl.newRefreshActiveSubscriptionUseCase(), viewModelCImpl.newRefreshSubscriptionPlansUseCase());

          case 10: // ir.lantalor.app.presentation.profile.support.NewTicketViewModel
          // All three ticket use cases wrap the cached ProfileRepository.
          return (T) new NewTicketViewModel(new GetSupportCategoriesUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new UploadImageUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new CreateTicketUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 11: // ir.lantalor.app.presentation.navigation.main.NotificationPermissionViewModel
          // Receives the application Context rather than an activity, the container's
          // SavedStateHandle and the cached NotificationPermissionSessionDismissal, so every
          // instance of this ViewModel shares one dismissal object for the life of the singleton
          // container.
          return (T) new NotificationPermissionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.notificationPermissionSessionDismissalProvider.get());

          case 12: // ir.lantalor.app.presentation.profile.notification.NotificationViewModel
          // Reading and batch-marking notifications both go through the cached ProfileRepository.
          return (T) new NotificationViewModel(new GetNotificationsUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new BatchReadNotificationsUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 13: // ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
          // UserOrderUiFactory is given its own GetCachedMarketByCodeUseCase over the cached
          // MarketRepository. Listing and observing orders use OrdersRepository, while cancelling
          // one or all orders goes through PaperTradeRepository.
          return (T) new OpenOrdersViewModel(new GetOpenOrdersUseCase(viewModelCImpl.singletonCImpl.ordersRepositoryProvider.get()), new ObserveOpenOrdersUseCase(viewModelCImpl.singletonCImpl.ordersRepositoryProvider.get()), new CancelOrderUseCase(viewModelCImpl.singletonCImpl.paperTradeRepositoryProvider.get()), new CancelAllOrdersUseCase(viewModelCImpl.singletonCImpl.paperTradeRepositoryProvider.get()), new UserOrderUiFactory(new GetCachedMarketByCodeUseCase(viewModelCImpl.singletonCImpl.marketRepositoryProvider.get())), singletonCImpl.sessionManagerProvider.get());

          case 14: // ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
          // Order book data and the recent trade price both use the cached OrderBookRepository,
          // which shares one MarketDataObserver with RecentTradeRepository (cases 47, 48 and 52 of
          // the singleton switch).
          return (T) new OrderBookViewModel(new GetOrderBookUseCase(viewModelCImpl.singletonCImpl.orderBookRepositoryProvider.get()), new ObserveRecentTradePriceUseCase(viewModelCImpl.singletonCImpl.orderBookRepositoryProvider.get()), new ObserveActiveOrdersUseCase(viewModelCImpl.singletonCImpl.ordersRepositoryProvider.get()), singletonCImpl.sessionManagerProvider.get());

          case 15: // ir.lantalor.app.presentation.history.OrderHistoryViewModel
          // checkNotNullFromProvides throws NullPointerException if the manager is null; its
          // generic argument passes SessionManager in its SessionStateProvider type.
          // UserOrderUiFactory is built exactly as in cases 13 and 18.
          return (T) new OrderHistoryViewModel(new GetOrdersHistoryUseCase(viewModelCImpl.singletonCImpl.ordersRepositoryProvider.get()), viewModelCImpl.newGetMarketsUseCase(), new UserOrderUiFactory(new GetCachedMarketByCodeUseCase(viewModelCImpl.singletonCImpl.marketRepositoryProvider.get())), Preconditions.<SessionStateProvider>checkNotNullFromProvides(singletonCImpl.sessionManagerProvider.get()), viewModelCImpl.savedStateHandle);

          case 16: // ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
          // Eleven arguments. Placing orders uses PaperTradeRepository, wallet balances use
          // WalletRepository, the trade price comes from OrderBookRepository, and
          // CheckTradeAccessUseCase reads the cached SubscriptionRepository alongside the two
          // observe-subscription use cases.
          return (T) new OrderInfoViewModel(new MakeOrderUseCase(viewModelCImpl.singletonCImpl.paperTradeRepositoryProvider.get()), new GetWalletUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), new GetCurrenciesUseCase(viewModelCImpl.singletonCImpl.marketRepositoryProvider.get()), singletonCImpl.sessionManagerProvider.get(), new ObserveRecentTradePriceUseCase(viewModelCImpl.singletonCImpl.orderBookRepositoryProvider.get()), viewModelCImpl.newGetRemoteConfigStateFlowUseCase(), new UpdateProfileConfigUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), viewModelCImpl.newGetProfileConfigStateFlowUseCase(), new CheckTradeAccessUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newObserveSubscriptionPlansUseCase());

          case 17: // ir.lantalor.app.presentation.auth.otp.OtpViewModel
          // Two separate OtpTimerUseCase objects are made, one passed directly and one inside
          // OtpRequestUseCase; both wrap the one cached TimerManager, so whatever timer state it
          // holds is shared between them.
          return (T) new OtpViewModel(new ObserveSmsOtpCodeUseCase(viewModelCImpl.singletonCImpl.authRepositoryProvider.get()), new OtpTimerUseCase(viewModelCImpl.singletonCImpl.timerManagerProvider.get()), new OtpRequestUseCase(viewModelCImpl.singletonCImpl.authRepositoryProvider.get(), new OtpTimerUseCase(viewModelCImpl.singletonCImpl.timerManagerProvider.get())), new ValidateOtpUseCase(viewModelCImpl.singletonCImpl.authRepositoryProvider.get(), viewModelCImpl.singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 18: // ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
          // Same order-history use case as case 15 but without markets or a SavedStateHandle.
          return (T) new PaperOrderHistoryViewModel(new GetOrdersHistoryUseCase(viewModelCImpl.singletonCImpl.ordersRepositoryProvider.get()), new UserOrderUiFactory(new GetCachedMarketByCodeUseCase(viewModelCImpl.singletonCImpl.marketRepositoryProvider.get())), singletonCImpl.sessionManagerProvider.get());

          case 19: // ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
          // Observes order events through the cached OrdersRepository, the same object
          // OpenOrdersViewModel lists and observes from.
          return (T) new PaperOrdersCoordinatorViewModel(new ObserveOrderEventsUseCase(viewModelCImpl.singletonCImpl.ordersRepositoryProvider.get()));

          case 20: // ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
          // SessionManager is again passed through checkNotNullFromProvides in its
          // SessionStateProvider type; the portfolio use case reads the cached wallet and market
          // repositories.
          return (T) new PaperTradeAssetsViewModel(new ObserveAssetsVisibilityUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), viewModelCImpl.newGetWalletPortfolioUseCase(), Preconditions.<SessionStateProvider>checkNotNullFromProvides(singletonCImpl.sessionManagerProvider.get()), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newObserveSubscriptionPlansUseCase());

          case 21: // ir.lantalor.app.presentation.paper.main.PaperTradeViewModel
          // Takes the cached PaperTradeSessionBannerDismissals, so every PaperTradeViewModel in
          // the process shares one dismissal holder.
          return (T) new PaperTradeViewModel(viewModelCImpl.newGetMarketsUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newObserveSubscriptionPlansUseCase(), viewModelCImpl.newRefreshActiveSubscriptionUseCase(), viewModelCImpl.newRefreshSubscriptionPlansUseCase(), singletonCImpl.paperTradeSessionBannerDismissalsProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 22: // ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel
          // All four price-alert use cases wrap the cached PriceAlertRepository that the paper
          // markets list (case 8) also observes.
          return (T) new PriceAlertViewModel(new CreatePriceAlertUseCase(viewModelCImpl.singletonCImpl.priceAlertRepositoryProvider.get()), new DeletePriceAlertUseCase(viewModelCImpl.singletonCImpl.priceAlertRepositoryProvider.get()), new UpdatePriceAlertUseCase(viewModelCImpl.singletonCImpl.priceAlertRepositoryProvider.get()), new GetPriceAlertsUseCase(viewModelCImpl.singletonCImpl.priceAlertRepositoryProvider.get()), viewModelCImpl.newGetMarketsUseCase(), viewModelCImpl.newObserveMarketsUseCase(), singletonCImpl.sessionManagerProvider.get());

          case 23: // ir.lantalor.app.presentation.profile.main.ProfileViewModel
          // ChangeThemeUseCase wraps the cached ThemeLocalDataSource that MainActivity is injected
          // with.
          return (T) new ProfileViewModel(viewModelCImpl.newGetProfileConfigStateFlowUseCase(), new ChangeThemeUseCase(viewModelCImpl.singletonCImpl.themeLocalDataSourceProvider.get()), singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newRefreshActiveSubscriptionUseCase());

          case 24: // ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel
          // Recent trades come from the cached RecentTradeRepository.
          return (T) new RecentTradesViewModel(new ObserveRecentTradesUseCase(viewModelCImpl.singletonCImpl.recentTradeRepositoryProvider.get()));

          case 25: // ir.lantalor.app.presentation.profile.security.SecurityViewModel
          // Both OTP-setting use cases write through ProfileRepository, the same cached object
          // GetProfileConfigStateFlowUseCase reads from.
          return (T) new SecurityViewModel(viewModelCImpl.newGetProfileConfigStateFlowUseCase(), new UpdateOtpEnabledUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new UpdateOtpPreferenceUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 26: // ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel
          // Uses the same three cached objects as the other login-style use cases.
          return (T) new SetPasswordViewModel(new SetPasswordUseCase(viewModelCImpl.singletonCImpl.authRepositoryProvider.get(), viewModelCImpl.singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 27: // ir.lantalor.app.presentation.splash.SplashViewModel
          // Reads the remote config repository through singletonCImpl and the profile repository
          // through viewModelCImpl.singletonCImpl; both paths reach the same singleton container.
          return (T) new SplashViewModel(new FetchRemoteConfigUseCase(singletonCImpl.remoteConfigRepositoryProvider.get()), new FetchProfileConfigUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 28: // ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel
          // Gets the SavedStateHandle plus a refresh of the active subscription over the cached
          // SubscriptionRepository.
          return (T) new SubscriptionPaymentResultViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.newRefreshActiveSubscriptionUseCase());

          case 29: // ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel
          // Fourteen arguments, eleven of them use cases over the cached SubscriptionRepository;
          // the rest are the profile config flow, the SessionManager and the application Context.
          return (T) new SubscriptionPlansViewModel(viewModelCImpl.newObserveSubscriptionPlansUseCase(), viewModelCImpl.newRefreshSubscriptionPlansUseCase(), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newRefreshActiveSubscriptionUseCase(), new HasAnyPreviousSubscriptionOrderUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), new ClaimTrialPlanUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), viewModelCImpl.newGetProfileConfigStateFlowUseCase(), new GetPaymentGatewaysUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), new GetPaymentUrlUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), singletonCImpl.sessionManagerProvider.get(), new ObservePaymentResultUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new InitializePaymentUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), new DestroyPaymentUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()));

          case 30: // ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel
          // GetCachedMarketImageUrlUseCase wraps its own GetCachedMarketByCodeUseCase, and both
          // market use cases share the cached MarketRepository; the FAQ comes from the same
          // FaqRepository as FaqViewModel.
          return (T) new SubscriptionScreenViewModel(new GetSubscriptionFaqUseCase(viewModelCImpl.singletonCImpl.faqRepositoryProvider.get()), new GetMajorCoinsUseCase(viewModelCImpl.singletonCImpl.marketRepositoryProvider.get()), new GetCachedMarketImageUrlUseCase(new GetCachedMarketByCodeUseCase(viewModelCImpl.singletonCImpl.marketRepositoryProvider.get())));

          case 31: // ir.lantalor.app.presentation.profile.support.SupportViewModel
          // The support list reads tickets through the cached ProfileRepository.
          return (T) new SupportViewModel(singletonCImpl.sessionManagerProvider.get(), new GetSupportTicketsUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()));

          case 32: // ir.lantalor.app.presentation.profile.support.TicketViewModel
          // SendTicketAttachmentUseCase gets the profile repository plus its own
          // UploadImageUseCase; all five repository references here are the same cached
          // ProfileRepository.
          return (T) new TicketViewModel(new GetSupportTicketByIdUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new GetTicketMessagesUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new SendTicketTextMessageUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get()), new SendTicketAttachmentUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get(), new UploadImageUseCase(viewModelCImpl.singletonCImpl.profileRepositoryProvider.get())));

          case 33: // ir.lantalor.app.presentation.profile.transactions.TransactionsViewModel
          // Transactions are read through the cached SubscriptionRepository.
          return (T) new TransactionsViewModel(new GetTransactionsUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()));

          case 34: // ir.lantalor.app.presentation.miscellaneous.UpdateViewModel
          // A new GooglePlayStoreApi is built for each UpdateViewModel and checked as a
          // StoreService; it is a separate object from the one SubscriptionRepositoryImpl holds,
          // which case 22 of the singleton switch creates.
          return (T) new UpdateViewModel(viewModelCImpl.newGetRemoteConfigStateFlowUseCase(), viewModelCImpl.savedStateHandle, Preconditions.<StoreService>checkNotNullFromProvides(new GooglePlayStoreApi()));

          case 35: // ir.lantalor.app.presentation.profile.userdata.UserDataViewModel
          // Only reads the profile config flow.
          return (T) new UserDataViewModel(viewModelCImpl.newGetProfileConfigStateFlowUseCase());

          case 36: // ir.lantalor.app.presentation.wallet.WalletViewModel
          // Twenty arguments. The wallet use cases all wrap the cached WalletRepository, the
          // payment use cases mirror those in case 29 but are new objects here, and the
          // application Context is passed in the same way as case 29.
          return (T) new WalletViewModel(new ObserveAssetsVisibilityUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), viewModelCImpl.newGetWalletPortfolioUseCase(), new GetWalletPettiesUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), new ConvertWalletPettiesUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), new GetWalletAssetChartUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), new GetChargeDataUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), new GetPaymentUrlUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), new UpdateAssetsVisibilityUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), new UpdateWalletItemPriceUseCase(viewModelCImpl.singletonCImpl.walletRepositoryProvider.get()), viewModelCImpl.newGetRemoteConfigStateFlowUseCase(), viewModelCImpl.newPollMarketsUseCase(), viewModelCImpl.newObserveMarketsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new InitializePaymentUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), new DestroyPaymentUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), new ObservePaymentResultUseCase(viewModelCImpl.singletonCImpl.subscriptionRepositoryProvider.get()), viewModelCImpl.newObserveActiveSubscriptionUseCase(), viewModelCImpl.newObserveSubscriptionPlansUseCase(), viewModelCImpl.newRefreshActiveSubscriptionUseCase(), viewModelCImpl.newRefreshSubscriptionPlansUseCase());

          // Reached only if a provider was built with an id outside 0 to 36; the AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Container that outlives individual activity instances and parents both activity and ViewModel
  // containers; its only binding is the ActivityRetainedLifecycle.
  public static final class ActivityRetainedCImpl extends NobitaApp_HiltComponents.ActivityRetainedC {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck caches the lifecycle on first get(), so every caller of
      // getActivityRetainedLifecycle() on this container receives one object, while a different
      // retained container gets its own.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, this, 0));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained container, so activities created
      // through it share its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch in the same style as the other SwitchingProvider classes; only id 0 is
     * valid.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from a static factory method; the DoubleCheck around this provider
          // is what makes it one per container.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service container whose only job here is filling the messaging service's field from the
  // singleton container.
  public static final class ServiceCImpl extends NobitaApp_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectFirebaseMessaging(FirebaseMessaging firebaseMessaging) {
      // Gives the FirebaseMessaging service the cached FCMLocalDataSource, the same instance
      // FirebaseRepositoryImpl receives in case 31, so both work on one object.
      firebaseMessaging.fcmLocalDataSource = singletonCImpl.fcmLocalDataSourceProvider.get();
    }
  }

  // Application-wide container. Its constructor wires 53 SwitchingProvider ids into provider
  // fields, most wrapped in DoubleCheck so the first instance is cached and returned to every
  // later caller across threads. It also injects the application, the SMS receiver and the worker
  // factory, and creates builders for retained and service containers.
  public static final class SingletonCImpl extends NobitaApp_HiltComponents.SingletonC {
    /**
     * Self-reference handed to child builders as their root container.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * The module supplies the application Context given to the local data sources, TokenManager,
     * TimerManager, the remote config repository and three ViewModels.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Cached app-wide coroutine scope; in this graph only RemoteConfigLocalDataSource receives it.
     */
    public final Provider<CoroutineScope> provideAppCoroutineScopeProvider;

    public final Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider;

    /**
     * Cached base URL string shared by the unauthenticated and authenticated Retrofit instances.
     */
    public final Provider<String> baseUrlProvider;

    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * Three OkHttpClient providers exist: plain, authenticated and websocket. They share one type,
     * so only the field and its id tell them apart.
     */
    public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

    public final Provider<Retrofit> unauthenticatedRetrofitProvider;

    public final Provider<RemoteConfigApi> remoteConfigApiProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Held by SingleCheck rather than DoubleCheck: it still caches after the first get(), but
     * without locking, so a race may build a second factory. Each factory holds only a reference
     * to this container, so duplicates behave alike.
     */
    public final Provider<RemoteConfigWorker_AssistedFactory> remoteConfigWorkerProvider;

    public final Provider<AuthApi> authApiProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    /**
     * DelegateFactory, so this field can be referred to by other providers before its real
     * provider exists; the delegate is installed later in the constructor, and a get() before that
     * throws IllegalStateException.
     */
    public final DelegateFactory<Retrofit> authenticatedRetrofitProvider;

    public final Provider<BookmarkMarketApi> bookmarkMarketApiProvider;

    public final Provider<BookmarkMarketRepository> bookmarkMarketRepositoryProvider;

    public final Provider<PriceAlertApi> priceAlertApiProvider;

    public final Provider<PriceAlertRepository> priceAlertRepositoryProvider;

    public final Provider<SubscriptionAuthApi> subscriptionAuthApiProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public final Provider<WalletApi> walletApiProvider;

    public final Provider<WalletRepository> walletRepositoryProvider;

    /**
     * Also a DelegateFactory; it closes the cycle in which SessionManager needs
     * ClearUserSessionDataUseCase, which needs ProfileRepository, which needs SessionManager.
     */
    public final DelegateFactory<SessionManager> sessionManagerProvider;

    public final Provider<ProfileConfigLocalDataSource> profileConfigLocalDataSourceProvider;

    public final Provider<UserApi> userApiProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new use case; SessionManager receives it
     * through DoubleCheck.lazy, which caches the first one for that Lazy.
     */
    public final Provider<ClearUserSessionDataUseCase> clearUserSessionDataUseCaseProvider;

    public final Provider<AuthInterceptor> authInterceptorProvider;

    public final Provider<OkHttpClient> authenticatedOkHttpClientProvider;

    public final Provider<ProfileAuthApi> profileAuthApiProvider;

    public final Provider<AuthRepository> authRepositoryProvider;

    public final Provider<ThemeLocalDataSource> themeLocalDataSourceProvider;

    public final Provider<FirebaseApi> firebaseApiProvider;

    public final Provider<FCMLocalDataSource> fcmLocalDataSourceProvider;

    public final Provider<FirebaseRepository> firebaseRepositoryProvider;

    public final Provider<ChartRepository> chartRepositoryProvider;

    public final Provider<PublicPaperTradeApi> publicPaperTradeApiProvider;

    public final Provider<MarketRepository> marketRepositoryProvider;

    public final Provider<FaqApi> faqApiProvider;

    public final Provider<FaqRepository> faqRepositoryProvider;

    public final Provider<OrdersApi> ordersApiProvider;

    public final Provider<OkHttpClient> webSocketOkHttpClientProvider;

    public final Provider<OrdersWebSocket> ordersWebSocketProvider;

    public final Provider<OrdersRepository> ordersRepositoryProvider;

    public final Provider<HomeApi> homeApiProvider;

    public final Provider<HomeRepository> homeRepositoryProvider;

    public final Provider<NotificationPermissionSessionDismissal> notificationPermissionSessionDismissalProvider;

    public final Provider<PaperTradeRepository> paperTradeRepositoryProvider;

    public final Provider<PaperTradeWebSocket> paperTradeWebSocketProvider;

    public final Provider<MarketDataObserver> marketDataObserverProvider;

    public final Provider<OrderBookRepository> orderBookRepositoryProvider;

    public final Provider<TimerManager> timerManagerProvider;

    public final Provider<PaperTradeSessionBannerDismissals> paperTradeSessionBannerDismissalsProvider;

    public final Provider<RecentTradeRepository> recentTradeRepositoryProvider;

    /**
     * Assignments here only create providers; no object is built, because each SwitchingProvider
     * reads other fields through singletonCImpl when its get() runs. A field's id must equal the
     * case label that builds its type, for example walletRepositoryProvider uses 25 and case 25
     * builds WalletRepositoryImpl; ids do not follow field order.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // Id 3 builds the scope and id 2 the local data source that uses it; the numbering is
      // independent of the order of these assignments.
      this.provideAppCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(this, 3));
      this.remoteConfigLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigLocalDataSource>(this, 2));
      this.baseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(this, 6));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(this, 8));
      this.unauthenticatedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 7));
      this.unauthenticatedRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 5));
      this.remoteConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigApi>(this, 4));
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(this, 1));
      // The worker factory uses SingleCheck; this is the only provider here wrapped that way.
      this.remoteConfigWorkerProvider = SingleCheck.provider(new SwitchingProvider<RemoteConfigWorker_AssistedFactory>(this, 0));
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(this, 10));
      this.tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(this, 15));
      // Created empty and filled by setDelegate later in the constructor. Fields assigned in
      // between may already hold references to it, which works because nothing calls get() during
      // construction.
      this.authenticatedRetrofitProvider = new DelegateFactory<>();
      this.bookmarkMarketApiProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkMarketApi>(this, 19));
      this.bookmarkMarketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkMarketRepository>(this, 18));
      this.priceAlertApiProvider = DoubleCheck.provider(new SwitchingProvider<PriceAlertApi>(this, 21));
      this.priceAlertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PriceAlertRepository>(this, 20));
      this.subscriptionAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionAuthApi>(this, 23));
      this.subscriptionApiProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionApi>(this, 24));
      this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(this, 22));
      this.walletApiProvider = DoubleCheck.provider(new SwitchingProvider<WalletApi>(this, 26));
      this.walletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepository>(this, 25));
      // Created empty for the same reason as authenticatedRetrofitProvider; its delegate is
      // installed once the profile repository and cleanup providers are in place.
      this.sessionManagerProvider = new DelegateFactory<>();
      this.profileConfigLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileConfigLocalDataSource>(this, 28));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(this, 29));
      this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(this, 27));
      // Plain SwitchingProvider with no caching, id 17; SessionManager wraps it lazily.
      this.clearUserSessionDataUseCaseProvider = new SwitchingProvider<>(this, 17);
      // setDelegate may run only once per DelegateFactory; a second call throws
      // IllegalStateException. The delegate is cached, so all users of sessionManagerProvider get
      // one SessionManager.
      DelegateFactory.setDelegate(sessionManagerProvider, DoubleCheck.provider(new SwitchingProvider<SessionManager>(this, 16)));
      this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(this, 14));
      this.authenticatedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 13));
      // Installs the cached authenticated Retrofit, id 12. First walletRepositoryProvider.get()
      // traced: id 25, WalletApi 26, this Retrofit 12, base URL 6 and authenticated client 13,
      // AuthInterceptor 14, then TokenManager 15, AuthApi 10 (unauthenticated Retrofit 5, plain
      // client 7, logging 8) and SessionManager 16, whose cleanup use case stays deferred.
      DelegateFactory.setDelegate(authenticatedRetrofitProvider, DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 12)));
      this.profileAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileAuthApi>(this, 11));
      // AuthRepository (id 9) depends on both Retrofit instances through its two APIs.
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(this, 9));
      this.themeLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ThemeLocalDataSource>(this, 30));
      this.firebaseApiProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApi>(this, 32));
      // The same cached FCMLocalDataSource goes to FirebaseRepositoryImpl and to the
      // FirebaseMessaging service.
      this.fcmLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FCMLocalDataSource>(this, 33));
      this.firebaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRepository>(this, 31));
      this.chartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChartRepository>(this, 34));
      this.publicPaperTradeApiProvider = DoubleCheck.provider(new SwitchingProvider<PublicPaperTradeApi>(this, 36));
      this.marketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MarketRepository>(this, 35));
      this.faqApiProvider = DoubleCheck.provider(new SwitchingProvider<FaqApi>(this, 38));
      this.faqRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FaqRepository>(this, 37));
      this.ordersApiProvider = DoubleCheck.provider(new SwitchingProvider<OrdersApi>(this, 40));
      this.webSocketOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 42));
      // OrdersWebSocket here and PaperTradeWebSocket below both use the websocket client from id
      // 42.
      this.ordersWebSocketProvider = DoubleCheck.provider(new SwitchingProvider<OrdersWebSocket>(this, 41));
      this.ordersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrdersRepository>(this, 39));
      this.homeApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(this, 44));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(this, 43));
      this.notificationPermissionSessionDismissalProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPermissionSessionDismissal>(this, 45));
      this.paperTradeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaperTradeRepository>(this, 46));
      this.paperTradeWebSocketProvider = DoubleCheck.provider(new SwitchingProvider<PaperTradeWebSocket>(this, 49));
      // MarketDataObserver is cached, so OrderBookRepository and RecentTradeRepository work from
      // one observer.
      this.marketDataObserverProvider = DoubleCheck.provider(new SwitchingProvider<MarketDataObserver>(this, 48));
      this.orderBookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderBookRepository>(this, 47));
      this.timerManagerProvider = DoubleCheck.provider(new SwitchingProvider<TimerManager>(this, 50));
      this.paperTradeSessionBannerDismissalsProvider = DoubleCheck.provider(new SwitchingProvider<PaperTradeSessionBannerDismissals>(this, 51));
      this.recentTradeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecentTradeRepository>(this, 52));
    }

    /**
     * Uncached helper: each call wraps the cached RemoteConfigRepository in a new use case.
     * OrdersRepository receives two of them, and OrderBookRepository, MarketDataObserver,
     * PaperTradeWebSocket and RecentTradeRepository each receive one.
     */
    public final GetRemoteConfigStateFlowUseCase newGetRemoteConfigStateFlowUseCase() {
      return new GetRemoteConfigStateFlowUseCase(remoteConfigRepositoryProvider.get());
    }

    @Override
    public final void injectSmsReceiver(SmsReceiver smsReceiver) {
      // The SMS receiver gets the cached AuthRepository, the same object ObserveSmsOtpCodeUseCase
      // in OtpViewModel wraps.
      smsReceiver.authRepository = authRepositoryProvider.get();
    }

    @Override
    public final void inject(NobitaApp nobitaApp) {
      // Keys the worker factory by the worker's fully qualified class name; the value is the
      // SingleCheck provider, so one assisted factory is reused across RemoteConfigWorker runs.
      ImmutableMap map = ImmutableMap.of("ir.lantalor.app.worker.RemoteConfigWorker", remoteConfigWorkerProvider);
      nobitaApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no value is supplied for this flag, so the library's default applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder rooted at this container; after build() it yields a new
      // retained container.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder; services built through it share this container's cached
      // objects.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One provider class for all 53 singleton-level bindings, selected by id. get() reads
     * dependencies through singletonCImpl fields at call time, so cached dependencies come back as
     * shared instances and uncached ones are rebuilt.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // ir.lantalor.app.worker.RemoteConfigWorker
          // Each create(...) builds a new worker from the Context and WorkerParameters it is
          // given, plus a new FetchRemoteConfigUseCase over the cached repository.
          return (T) new RemoteConfigWorker_AssistedFactory() {
            @Override
            public RemoteConfigWorker create(Context context, WorkerParameters workerParameters) {
              return new RemoteConfigWorker(context, workerParameters, new FetchRemoteConfigUseCase(singletonCImpl.remoteConfigRepositoryProvider.get()));
            }
          };

          case 1: // ir.lantalor.app.domain.repository.config.RemoteConfigRepository
          // RemoteConfigRepositoryImpl gets the application Context, the cached local data source
          // (id 2) and an API on the unauthenticated Retrofit (id 4), so its requests go through
          // the client built without AuthInterceptor.
          return (T) Preconditions.checkNotNullFromProvides(new RemoteConfigRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigLocalDataSourceProvider.get(), singletonCImpl.remoteConfigApiProvider.get()));

          case 2: // ir.lantalor.app.data.local.config.RemoteConfigLocalDataSource
          // Receives the app-wide scope from id 3, which nothing else in this graph takes.
          return (T) new RemoteConfigLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppCoroutineScopeProvider.get());

          case 3: { // kotlinx.coroutines.CoroutineScope
            // A SupervisorJob with no parent: a child coroutine that fails does not cancel the
            // scope or its siblings, so one failing task does not stop unrelated ones launched in
            // the same scope.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            // Combines Dispatchers.Default with the job, so work launched in this scope runs on
            // the shared background pool unless a caller picks another dispatcher.
            return (T) Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(Dispatchers.getDefault(), (JobSupport) job)));
          }

          case 4: // ir.lantalor.app.data.remote.api.config.RemoteConfigApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteConfigApi(singletonCImpl.unauthenticatedRetrofitProvider.get()));

          case 5: // unauthenticated retrofit2.Retrofit
          // Uses the cached base URL and the client from id 7, which is given only the logging
          // interceptor.
          return (T) NetworkModule_ProvideUnauthenticatedRetrofitFactory.provideUnauthenticatedRetrofit(singletonCImpl.baseUrlProvider.get(), singletonCImpl.unauthenticatedOkHttpClientProvider.get());

          case 6: // base URL
          // Id 6 is the single source of the server base URL for both Retrofit instances.
          return (T) Preconditions.checkNotNullFromProvides("https://prod.papertrade.example");

          case 7: // unauthenticated okhttp3.OkHttpClient
          return (T) NetworkModule_ProvideUnauthenticatedOkHttpClientFactory.provideUnauthenticatedOkHttpClient(singletonCImpl.httpLoggingInterceptorProvider.get());

          case 8: { // okhttp3.logging.HttpLoggingInterceptor
            // One interceptor is cached and given to all three OkHttpClient providers (ids 7, 13
            // and 42).
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Request lines and status codes only; headers and bodies carry tokens and passwords.
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
            interceptor.level(level);
            return (T) Preconditions.checkNotNullFromProvides(interceptor);
          }

          case 9: // ir.lantalor.app.domain.repository.auth.AuthRepository
          // Combines the unauthenticated AuthApi with the authenticated ProfileAuthApi, so
          // building this repository builds the whole authenticated HTTP chain.
          return (T) Preconditions.checkNotNullFromProvides(new AuthRepositoryImpl(singletonCImpl.authApiProvider.get(), singletonCImpl.profileAuthApiProvider.get()));

          case 10: // ir.lantalor.app.data.remote.api.auth.AuthApi
          // AuthApi sits on the unauthenticated Retrofit; AuthInterceptor (id 14) also receives
          // it, so the interceptor's own calls do not pass back through itself.
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApi(singletonCImpl.unauthenticatedRetrofitProvider.get()));

          case 11: // ir.lantalor.app.data.remote.api.auth.ProfileAuthApi
          // Reads the DelegateFactory field; a get() on it before the constructor's setDelegate
          // would throw IllegalStateException.
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileAuthApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 12: // authenticated retrofit2.Retrofit
          // Same base URL as id 5, but the client from id 13, which adds AuthInterceptor.
          return (T) NetworkModule_ProvideAuthenticatedRetrofitFactory.provideAuthenticatedRetrofit(singletonCImpl.baseUrlProvider.get(), singletonCImpl.authenticatedOkHttpClientProvider.get());

          case 13: // authenticated okhttp3.OkHttpClient
          // Both interceptors are cached, so this client shares its logging interceptor instance
          // with the plain and websocket clients.
          return (T) NetworkModule_ProvideAuthenticatedOkHttpClientFactory.provideAuthenticatedOkHttpClient(singletonCImpl.authInterceptorProvider.get(), singletonCImpl.httpLoggingInterceptorProvider.get());

          case 14: // ir.lantalor.app.data.remote.interceptor.AuthInterceptor
          // Needs TokenManager, the unauthenticated AuthApi and SessionManager; asking for
          // SessionManager here is what pulls id 16 into the authenticated chain.
          return (T) new AuthInterceptor(singletonCImpl.tokenManagerProvider.get(), singletonCImpl.authApiProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 15: // ir.lantalor.app.utils.TokenManager
          // TokenManager is cached and shared by AuthInterceptor, SessionManager and
          // OrdersWebSocket.
          return (T) Preconditions.checkNotNullFromProvides(new TokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 16: // ir.lantalor.app.utils.SessionManager
          // DoubleCheck.lazy defers building ClearUserSessionDataUseCase (id 17) until
          // SessionManager first asks for it. Building it eagerly would need ProfileRepository,
          // whose case 27 requests SessionManager while SessionManager is still being created. The
          // Lazy caches the first instance for later uses.
          return (T) new SessionManager(singletonCImpl.tokenManagerProvider.get(), DoubleCheck.lazy(singletonCImpl.clearUserSessionDataUseCaseProvider));

          case 17: // ir.lantalor.app.domain.usecase.auth.ClearUserSessionDataUseCase
          // Takes five cached repositories (bookmarks, price alerts, subscriptions, wallet and
          // profile); each of them uses at least one API on the authenticated Retrofit.
          return (T) new ClearUserSessionDataUseCase(singletonCImpl.bookmarkMarketRepositoryProvider.get(), singletonCImpl.priceAlertRepositoryProvider.get(), singletonCImpl.subscriptionRepositoryProvider.get(), singletonCImpl.walletRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get());

          case 18: // ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
          return (T) Preconditions.checkNotNullFromProvides(new BookmarkMarketRepositoryImpl(singletonCImpl.bookmarkMarketApiProvider.get()));

          case 19: // ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookmarkMarketApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 20: // ir.lantalor.app.domain.repository.paper.PriceAlertRepository
          return (T) Preconditions.checkNotNullFromProvides(new PriceAlertRepositoryImpl(singletonCImpl.priceAlertApiProvider.get()));

          case 21: // ir.lantalor.app.data.remote.api.paper.PriceAlertApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePriceAlertApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 22: // ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
          // Gets both the authenticated and the unauthenticated subscription API plus a new
          // GooglePlayStoreApi checked as a StoreService.
          return (T) Preconditions.checkNotNullFromProvides(new SubscriptionRepositoryImpl(singletonCImpl.subscriptionAuthApiProvider.get(), singletonCImpl.subscriptionApiProvider.get(), Preconditions.<StoreService>checkNotNullFromProvides(new GooglePlayStoreApi())));

          case 23: // ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionAuthApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 24: // ir.lantalor.app.data.remote.api.subscription.SubscriptionApi
          // Unlike SubscriptionAuthApi above, this API is built on the unauthenticated Retrofit.
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionApi(singletonCImpl.unauthenticatedRetrofitProvider.get()));

          case 25: // ir.lantalor.app.domain.repository.wallet.WalletRepository
          return (T) Preconditions.checkNotNullFromProvides(new WalletRepositoryImpl(singletonCImpl.walletApiProvider.get()));

          case 26: // ir.lantalor.app.data.remote.api.wallet.WalletApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWalletApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 27: { // ir.lantalor.app.domain.repository.profile.ProfileRepository
            // SessionManager is fetched before the local source and UserApi, although the
            // constructor takes it last; by the time get() runs, the delegate is set and this
            // returns the cached manager.
            SessionManager sessionManager = singletonCImpl.sessionManagerProvider.get();
            ProfileConfigLocalDataSource localDataSource = singletonCImpl.profileConfigLocalDataSourceProvider.get();
            UserApi userApi = singletonCImpl.userApiProvider.get();
            // Argument order differs from fetch order: local data source, UserApi, then
            // SessionManager.
            return (T) Preconditions.checkNotNullFromProvides(new ProfileRepositoryImpl(localDataSource, userApi, sessionManager));
          }

          case 28: // ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource
          // Built from the application Context alone; the DoubleCheck around id 28 makes it one
          // per container.
          return (T) new ProfileConfigLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // ir.lantalor.app.data.remote.api.profile.UserApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 30: // ir.lantalor.app.data.local.profile.ThemeLocalDataSource
          return (T) new ThemeLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // ir.lantalor.app.domain.repository.firebase.FirebaseRepository
          // Combines FirebaseApi on the authenticated Retrofit, the cached FCMLocalDataSource that
          // FirebaseMessaging is also injected with, and SessionManager.
          return (T) Preconditions.checkNotNullFromProvides(new FirebaseRepositoryImpl(singletonCImpl.firebaseApiProvider.get(), singletonCImpl.fcmLocalDataSourceProvider.get(), singletonCImpl.sessionManagerProvider.get()));

          case 32: // ir.lantalor.app.data.remote.api.firebase.FirebaseApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 33: // ir.lantalor.app.data.local.fcm.FCMLocalDataSource
          return (T) new FCMLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // ir.lantalor.app.domain.repository.paper.ChartRepository
          // Has no dependencies but is still cached, so every ChartViewModel shares one
          // repository.
          return (T) Preconditions.checkNotNullFromProvides(new ChartRepositoryImpl());

          case 35: // ir.lantalor.app.domain.repository.paper.MarketRepository
          // MarketRepository uses the public API on the unauthenticated Retrofit (id 36), which
          // OrderBookRepository and RecentTradeRepository also read.
          return (T) Preconditions.checkNotNullFromProvides(new MarketRepositoryImpl(singletonCImpl.publicPaperTradeApiProvider.get()));

          case 36: // ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicPaperTradeApi(singletonCImpl.unauthenticatedRetrofitProvider.get()));

          case 37: // ir.lantalor.app.domain.repository.common.FaqRepository
          return (T) Preconditions.checkNotNullFromProvides(new FaqRepositoryImpl(singletonCImpl.faqApiProvider.get()));

          case 38: // ir.lantalor.app.data.remote.api.common.FaqApi
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFaqApi(singletonCImpl.unauthenticatedRetrofitProvider.get()));

          case 39: // ir.lantalor.app.domain.repository.paper.OrdersRepository
          // Gets the authenticated OrdersApi, the cached OrdersWebSocket and a new
          // SocketPollingCoordinator; the coordinator and the repository each get their own
          // GetRemoteConfigStateFlowUseCase. This coordinator is a separate object from the one
          // MarketDataObserver receives in case 48.
          return (T) Preconditions.checkNotNullFromProvides(new OrdersRepositoryImpl(singletonCImpl.ordersApiProvider.get(), singletonCImpl.ordersWebSocketProvider.get(), new SocketPollingCoordinator(singletonCImpl.newGetRemoteConfigStateFlowUseCase()), singletonCImpl.newGetRemoteConfigStateFlowUseCase()));

          case 40: // ir.lantalor.app.data.remote.api.paper.OrdersApi
          // OrdersApi comes from providePaperTradeApi, and this cached OrdersApi also backs
          // PaperTradeRepository (id 46).
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaperTradeApi(singletonCImpl.authenticatedRetrofitProvider.get()));

          case 41: // ir.lantalor.app.data.remote.websocket.OrdersWebSocket
          // Receives the websocket client and TokenManager directly.
          return (T) new OrdersWebSocket(singletonCImpl.webSocketOkHttpClientProvider.get(), singletonCImpl.tokenManagerProvider.get());

          case 42: // websocket okhttp3.OkHttpClient
          // The websocket client is given only the shared logging interceptor, not
          // AuthInterceptor.
          return (T) NetworkModule_ProvideWebSocketClientFactory.provideWebSocketClient(singletonCImpl.httpLoggingInterceptorProvider.get());

          case 43: // ir.lantalor.app.domain.repository.home.HomeRepository
          return (T) Preconditions.checkNotNullFromProvides(new HomeRepositoryImpl(singletonCImpl.homeApiProvider.get()));

          case 44: // ir.lantalor.app.data.remote.api.home.HomeApi
          // HomeApi sits on the unauthenticated Retrofit.
          return (T) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeApi(singletonCImpl.unauthenticatedRetrofitProvider.get()));

          case 45: // ir.lantalor.app.presentation.navigation.main.NotificationPermissionSessionDismissal
          // Cached, so one dismissal object lives as long as the singleton container and is shared
          // by every ViewModel given it.
          return (T) new NotificationPermissionSessionDismissal();

          case 46: // ir.lantalor.app.domain.repository.paper.PaperTradeRepository
          // Placing and cancelling orders reach the server through this repository's cached
          // OrdersApi.
          return (T) Preconditions.checkNotNullFromProvides(new PaperTradeRepositoryImpl(singletonCImpl.ordersApiProvider.get()));

          case 47: // ir.lantalor.app.domain.repository.paper.OrderBookRepository
          // Reads the public API, the cached MarketDataObserver (id 48) and its own remote config
          // use case.
          return (T) Preconditions.checkNotNullFromProvides(new OrderBookRepositoryImpl(singletonCImpl.publicPaperTradeApiProvider.get(), singletonCImpl.marketDataObserverProvider.get(), singletonCImpl.newGetRemoteConfigStateFlowUseCase()));

          case 48: // ir.lantalor.app.data.repository.paper.MarketDataObserver
          // MarketDataObserver gets the cached PaperTradeWebSocket and its own
          // SocketPollingCoordinator, separate from the one OrdersRepository holds.
          return (T) Preconditions.checkNotNullFromProvides(new MarketDataObserver(singletonCImpl.paperTradeWebSocketProvider.get(), new SocketPollingCoordinator(singletonCImpl.newGetRemoteConfigStateFlowUseCase())));

          case 49: // ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket
          // This socket reads remote config through its own use case, alongside the shared
          // websocket client.
          return (T) new PaperTradeWebSocket(singletonCImpl.webSocketOkHttpClientProvider.get(), singletonCImpl.newGetRemoteConfigStateFlowUseCase());

          case 50: // ir.lantalor.app.utils.TimerManager
          // Cached, so the OTP timer use cases made in OtpViewModel all wrap one TimerManager.
          return (T) Preconditions.checkNotNullFromProvides(new TimerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 51: // ir.lantalor.app.presentation.model.PaperTradeSessionBannerDismissals
          // Cached like the notification dismissal holder, so PaperTradeViewModel instances share
          // it.
          return (T) new PaperTradeSessionBannerDismissals();

          case 52: // ir.lantalor.app.domain.repository.paper.RecentTradeRepository
          // Same three kinds of dependency as OrderBookRepository in case 47, including the same
          // cached MarketDataObserver.
          return (T) Preconditions.checkNotNullFromProvides(new RecentTradeRepositoryImpl(singletonCImpl.publicPaperTradeApiProvider.get(), singletonCImpl.marketDataObserverProvider.get(), singletonCImpl.newGetRemoteConfigStateFlowUseCase()));

          // Any id outside 0 to 52 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
