/*
 * Builds a SubscriptionPlansViewModel on demand from fourteen providers: subscription plan and
 * active-subscription use cases, trial claiming, profile configuration, payment gateways, payment
 * URLs, payment results, payment setup and teardown, plus a SessionManager and an Android Context.
 * The constructor only stores the providers; get() is where every dependency is obtained, in one
 * fixed order, and passed positionally to the view model constructor. No state is shared between
 * calls apart from the stored providers themselves.
 */
package ir.lantalor.app.presentation.subscription;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase;
import ir.lantalor.app.domain.usecase.subscription.ClaimTrialPlanUseCase;
import ir.lantalor.app.domain.usecase.subscription.DestroyPaymentUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetPaymentGatewaysUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetPaymentUrlUseCase;
import ir.lantalor.app.domain.usecase.subscription.HasAnyPreviousSubscriptionOrderUseCase;
import ir.lantalor.app.domain.usecase.subscription.InitializePaymentUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObservePaymentResultUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase;
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase;
import ir.lantalor.app.utils.SessionManager;

/**
 * The qualifier metadata lists Hilt's application-context qualifier, and Context is the only
 * dependency it can apply to, so the view model receives the application Context rather than an
 * Activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SubscriptionPlansViewModel_Factory implements Factory<SubscriptionPlansViewModel> {
  /**
   * Every field is public and final and holds a provider, not a value, so a use case is obtained
   * only when get() runs.
   */
  public final Provider<ObserveSubscriptionPlansUseCase> observeSubscriptionPlansUseCaseProvider;

  public final Provider<RefreshSubscriptionPlansUseCase> refreshSubscriptionPlansUseCaseProvider;

  public final Provider<ObserveActiveSubscriptionUseCase> observeActiveSubscriptionUseCaseProvider;

  /**
   * The same refresh use case type is also a dependency of
   * SubscriptionPaymentResultViewModel_Factory; whether both view models get one shared instance
   * depends on that binding's scope.
   */
  public final Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionUseCaseProvider;

  public final Provider<HasAnyPreviousSubscriptionOrderUseCase> hasAnyPreviousSubscriptionOrderUseCaseProvider;

  public final Provider<ClaimTrialPlanUseCase> claimTrialPlanUseCaseProvider;

  public final Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider;

  public final Provider<GetPaymentGatewaysUseCase> getPaymentGatewaysUseCaseProvider;

  public final Provider<GetPaymentUrlUseCase> getPaymentUrlUseCaseProvider;

  /**
   * Apart from Context, SessionManager is the only dependency that does not come from the domain
   * use-case packages.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ObservePaymentResultUseCase> observePaymentResultUseCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<InitializePaymentUseCase> initializePaymentUseCaseProvider;

  public final Provider<DestroyPaymentUseCase> destroyPaymentUseCaseProvider;

  /**
   * Parameter order must stay in step with the field list and with the argument order in get().
   * Every provider has a distinct type, so swapping two arguments fails to compile rather than
   * wiring the wrong use case.
   */
  private SubscriptionPlansViewModel_Factory(
      Provider<ObserveSubscriptionPlansUseCase> observeSubscriptionPlansUseCaseProvider,
      Provider<RefreshSubscriptionPlansUseCase> refreshSubscriptionPlansUseCaseProvider,
      Provider<ObserveActiveSubscriptionUseCase> observeActiveSubscriptionUseCaseProvider,
      Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionUseCaseProvider,
      Provider<HasAnyPreviousSubscriptionOrderUseCase> hasAnyPreviousSubscriptionOrderUseCaseProvider,
      Provider<ClaimTrialPlanUseCase> claimTrialPlanUseCaseProvider,
      Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider,
      Provider<GetPaymentGatewaysUseCase> getPaymentGatewaysUseCaseProvider,
      Provider<GetPaymentUrlUseCase> getPaymentUrlUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ObservePaymentResultUseCase> observePaymentResultUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<InitializePaymentUseCase> initializePaymentUseCaseProvider,
      Provider<DestroyPaymentUseCase> destroyPaymentUseCaseProvider) {
    // Assignments copy provider references only; no provider is called during construction.
    this.observeSubscriptionPlansUseCaseProvider = observeSubscriptionPlansUseCaseProvider;
    this.refreshSubscriptionPlansUseCaseProvider = refreshSubscriptionPlansUseCaseProvider;
    this.observeActiveSubscriptionUseCaseProvider = observeActiveSubscriptionUseCaseProvider;
    this.refreshActiveSubscriptionUseCaseProvider = refreshActiveSubscriptionUseCaseProvider;
    this.hasAnyPreviousSubscriptionOrderUseCaseProvider = hasAnyPreviousSubscriptionOrderUseCaseProvider;
    this.claimTrialPlanUseCaseProvider = claimTrialPlanUseCaseProvider;
    this.getProfileConfigStateFlowUseCaseProvider = getProfileConfigStateFlowUseCaseProvider;
    this.getPaymentGatewaysUseCaseProvider = getPaymentGatewaysUseCaseProvider;
    this.getPaymentUrlUseCaseProvider = getPaymentUrlUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.observePaymentResultUseCaseProvider = observePaymentResultUseCaseProvider;
    this.contextProvider = contextProvider;
    this.initializePaymentUseCaseProvider = initializePaymentUseCaseProvider;
    this.destroyPaymentUseCaseProvider = destroyPaymentUseCaseProvider;
  }

  @Override
  public SubscriptionPlansViewModel get() {
    // Each call invokes all fourteen providers once, left to right as Java evaluates arguments,
    // which matches field order, and builds a new view model. If one provider throws, the later
    // providers are not called and no view model is created.
    return new SubscriptionPlansViewModel(observeSubscriptionPlansUseCaseProvider.get(), refreshSubscriptionPlansUseCaseProvider.get(), observeActiveSubscriptionUseCaseProvider.get(), refreshActiveSubscriptionUseCaseProvider.get(), hasAnyPreviousSubscriptionOrderUseCaseProvider.get(), claimTrialPlanUseCaseProvider.get(), getProfileConfigStateFlowUseCaseProvider.get(), getPaymentGatewaysUseCaseProvider.get(), getPaymentUrlUseCaseProvider.get(), sessionManagerProvider.get(), observePaymentResultUseCaseProvider.get(), contextProvider.get(), initializePaymentUseCaseProvider.get(), destroyPaymentUseCaseProvider.get());
  }
}
