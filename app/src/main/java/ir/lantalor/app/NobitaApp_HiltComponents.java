/*
 * Declares the Dagger component tree that Hilt uses for the app, with one abstract class per
 * lifetime and a builder-only module per child. The root class SingletonC lists the app-wide
 * modules and carries both the jakarta and the javax Singleton scope; it reaches its children
 * through ActivityRetainedCBuilderModule and ServiceCBuilderModule. The tree continues the same
 * way: ActivityRetainedC creates ActivityC and ViewModelC, ActivityC creates FragmentC and ViewC,
 * and FragmentC creates ViewWithFragmentC. Each component implements the GeneratedInjector and
 * entry-point interfaces of the classes injected from it, so Dagger generates the inject methods
 * and getters those classes call, for example SingletonC for the application and the SMS receiver.
 */
package ir.lantalor.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import ir.lantalor.app.data.receiver.SmsReceiver_GeneratedInjector;
import ir.lantalor.app.data.remote.firebase.FirebaseMessaging_GeneratedInjector;
import ir.lantalor.app.di.AppModule;
import ir.lantalor.app.di.CoroutineScopeModule;
import ir.lantalor.app.di.FirebaseModule;
import ir.lantalor.app.di.NetworkModule;
import ir.lantalor.app.di.RepositoryModule;
import ir.lantalor.app.presentation.auth.entrance.LoginSignUpEntranceViewModel_HiltModules;
import ir.lantalor.app.presentation.auth.login.LoginViewModel_HiltModules;
import ir.lantalor.app.presentation.auth.otp.OtpViewModel_HiltModules;
import ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel_HiltModules;
import ir.lantalor.app.presentation.history.OrderHistoryViewModel_HiltModules;
import ir.lantalor.app.presentation.home.HomeViewModel_HiltModules;
import ir.lantalor.app.presentation.markets.MarketsViewModel_HiltModules;
import ir.lantalor.app.presentation.markets.MarketsWithAllTabViewModel_HiltModules;
import ir.lantalor.app.presentation.miscellaneous.UpdateViewModel_HiltModules;
import ir.lantalor.app.presentation.navigation.main.NotificationPermissionViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.chart.ChartViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.main.PaperTradeViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel_HiltModules;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.aboutus.AboutUsViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.faq.FaqViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.inputs.InputBottomSheetViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.main.ProfileViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.notification.NotificationViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.security.SecurityViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.support.NewTicketViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.support.SupportViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.support.TicketViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.transactions.TransactionsViewModel_HiltModules;
import ir.lantalor.app.presentation.profile.userdata.UserDataViewModel_HiltModules;
import ir.lantalor.app.presentation.splash.SplashViewModel_HiltModules;
import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel_HiltModules;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel_HiltModules;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel_HiltModules;
import ir.lantalor.app.presentation.wallet.WalletViewModel_HiltModules;
import ir.lantalor.app.worker.RemoteConfigWorker_HiltModule;
import ir.lantalor.store.googleplay.GooglePlayModule;

import jakarta.inject.Singleton;

/**
 * The private constructor keeps this class from being instantiated; it only groups the nested
 * component and module types.
 */
public final class NobitaApp_HiltComponents {
  private NobitaApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          FirebaseModule.class,
          GooglePlayModule.class,
          RemoteConfigWorker_HiltModule.class,
          RepositoryModule.class,
          NetworkModule.class,
          CoroutineScopeModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @javax.inject.Singleton
  public abstract static class SingletonC implements NobitaApp_GeneratedInjector,
      SmsReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Innermost component in the tree, created only through ViewWithFragmentCBuilderModule, which
   * FragmentC lists. It has no modules of its own, so everything it provides comes from its
   * ancestors. It carries the same ViewScoped annotation as ViewC, but the two sit under different
   * parents.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The ViewComponentManager entry point implemented by FragmentC hands out this builder, typed
     * as Hilt's ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC through ActivityCBuilderModule.
   * Implementing MainActivity_GeneratedInjector is what gives the main activity its inject method.
   * The DefaultViewModelFactories and HiltViewModelFactory entry points let the activity obtain
   * the view model factory backed by ViewModelC. It installs FragmentCBuilderModule and
   * ViewCBuilderModule, so fragment and view components are built only beneath an activity
   * component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component created per view model, through ViewModelCBuilderModule under ActivityRetainedC.
   * Each BindsModule listed here supplies one view model to Hilt's view model factory. This list
   * pairs view model for view model with the KeyModule list in ActivityRetainedC, so adding a view
   * model means adding it to both lists. The paper.markets MarketsViewModel is written with its
   * full package because the simple name MarketsViewModel_HiltModules already refers to the import
   * from presentation.markets.
   */
  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.BindsModule.class,
          ChartViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InputBottomSheetViewModel_HiltModules.BindsModule.class,
          LoginSignUpEntranceViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MarketsViewModel_HiltModules.BindsModule.class,
          ir.lantalor.app.presentation.paper.markets.MarketsViewModel_HiltModules.BindsModule.class,
          MarketsWithAllTabViewModel_HiltModules.BindsModule.class,
          NewTicketViewModel_HiltModules.BindsModule.class,
          NotificationPermissionViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OpenOrdersViewModel_HiltModules.BindsModule.class,
          OrderBookViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          OrderInfoViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PaperOrderHistoryViewModel_HiltModules.BindsModule.class,
          PaperOrdersCoordinatorViewModel_HiltModules.BindsModule.class,
          PaperTradeAssetsViewModel_HiltModules.BindsModule.class,
          PaperTradeViewModel_HiltModules.BindsModule.class,
          PriceAlertViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RecentTradesViewModel_HiltModules.BindsModule.class,
          SecurityViewModel_HiltModules.BindsModule.class,
          SetPasswordViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionPaymentResultViewModel_HiltModules.BindsModule.class,
          SubscriptionPlansViewModel_HiltModules.BindsModule.class,
          SubscriptionScreenViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TicketViewModel_HiltModules.BindsModule.class,
          TransactionsViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          UserDataViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt's view model factory builds a new ViewModelC through this builder type for each view
    // model it creates, so ViewModelScoped objects live as long as one view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service component, a child of SingletonC through ServiceCBuilderModule. Implementing
   * FirebaseMessaging_GeneratedInjector gives that class its inject method. With no modules of its
   * own, its bindings come from SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseMessaging_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * View component for views whose context is an activity, a child of ActivityC through
   * ViewCBuilderModule. It adds no modules, so a view injected from here can use activity,
   * retained and application bindings, but none from FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component that outlives activity recreation, a child of SingletonC through
   * ActivityRetainedCBuilderModule. It installs every view model KeyModule, which registers the
   * view model classes Hilt may create, plus the modules that provide the retained lifecycle and
   * the SavedStateHandle. Through ActivityCBuilderModule and ViewModelCBuilderModule it is the
   * parent of both ActivityC and ViewModelC. An activity and the view models it creates therefore
   * share one instance of any ActivityRetainedScoped binding.
   */
  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.KeyModule.class,
          ChartViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InputBottomSheetViewModel_HiltModules.KeyModule.class,
          LoginSignUpEntranceViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MarketsViewModel_HiltModules.KeyModule.class,
          ir.lantalor.app.presentation.paper.markets.MarketsViewModel_HiltModules.KeyModule.class,
          MarketsWithAllTabViewModel_HiltModules.KeyModule.class,
          NewTicketViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationPermissionViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OpenOrdersViewModel_HiltModules.KeyModule.class,
          OrderBookViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          OrderInfoViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          PaperOrderHistoryViewModel_HiltModules.KeyModule.class,
          PaperOrdersCoordinatorViewModel_HiltModules.KeyModule.class,
          PaperTradeAssetsViewModel_HiltModules.KeyModule.class,
          PaperTradeViewModel_HiltModules.KeyModule.class,
          PriceAlertViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RecentTradesViewModel_HiltModules.KeyModule.class,
          SecurityViewModel_HiltModules.KeyModule.class,
          SetPasswordViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionPaymentResultViewModel_HiltModules.KeyModule.class,
          SubscriptionPlansViewModel_HiltModules.KeyModule.class,
          SubscriptionScreenViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TicketViewModel_HiltModules.KeyModule.class,
          TransactionsViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          UserDataViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's activity retained component manager obtains this builder through the entry point that
    // SingletonC implements.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Fragment component, a child of ActivityC through FragmentCBuilderModule. Its
   * DefaultViewModelFactories entry point lets fragments get the Hilt view model factory. The
   * ViewComponentManager entry point hands out the ViewWithFragmentC builder that its only module,
   * ViewWithFragmentCBuilderModule, makes available.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Each builder module below names exactly one subcomponent and declares no bindings. Listing the
   * module among a parent's modules is what makes that subcomponent and its builder injectable in
   * the parent. The modules carry no InstallIn annotation, so DisableInstallInCheck stops Hilt
   * from rejecting them for that.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Listed by SingletonC, so the ServiceC builder is available at application level to the service
   * component manager.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Listed by ActivityRetainedC and not ActivityC, so view model components are children of the
   * retained component rather than of a single activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Listed only by ActivityC, which makes every FragmentC a child of an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Listed by ActivityRetainedC, so ActivityC is built from the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Listed by ActivityC, so ViewC sees activity bindings but not fragment ones.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Listed by SingletonC together with ServiceCBuilderModule; these two are the root's only links
   * to its child components.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }
}
