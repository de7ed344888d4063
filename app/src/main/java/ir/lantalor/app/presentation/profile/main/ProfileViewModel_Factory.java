/*
 * Builds a ProfileViewModel from five injected providers. Each get() call reads every provider
 * once, in constructor order, and passes the results straight to a new ProfileViewModel. No
 * instance is cached here, so any sharing depends on what each provider returns.
 */
package ir.lantalor.app.presentation.profile.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.ChangeThemeUseCase;
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase;
import ir.lantalor.app.utils.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory {
  public final Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider;

  public final Provider<ChangeThemeUseCase> changeThemeUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ObserveActiveSubscriptionUseCase> observeActiveSubscriptionUseCaseProvider;

  public final Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionUseCaseProvider;

  /**
   * The constructor is private, so no outside class can call new on it. Each argument is stored
   * unchanged in the field for the same use case or manager.
   */
  private ProfileViewModel_Factory(
      Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider,
      Provider<ChangeThemeUseCase> changeThemeUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ObserveActiveSubscriptionUseCase> observeActiveSubscriptionUseCaseProvider,
      Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionUseCaseProvider) {
    this.getProfileConfigStateFlowUseCaseProvider = getProfileConfigStateFlowUseCaseProvider;
    this.changeThemeUseCaseProvider = changeThemeUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.observeActiveSubscriptionUseCaseProvider = observeActiveSubscriptionUseCaseProvider;
    this.refreshActiveSubscriptionUseCaseProvider = refreshActiveSubscriptionUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The arguments are passed in the order the fields are declared: config state flow, theme
    // change, session manager, observe subscription, refresh subscription.
    return new ProfileViewModel(getProfileConfigStateFlowUseCaseProvider.get(), changeThemeUseCaseProvider.get(), sessionManagerProvider.get(), observeActiveSubscriptionUseCaseProvider.get(), refreshActiveSubscriptionUseCaseProvider.get());
  }
}
