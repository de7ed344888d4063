/*
 * Builds LoginSignUpEntranceViewModel for Dagger from four providers, one for each use case the
 * view model's constructor takes. The providers are stored once through the private constructor.
 * Every get() call asks each of them for a value, in constructor order, and returns a new view
 * model.
 */
package ir.lantalor.app.presentation.auth.entrance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.auth.CheckEntranceUseCase;
import ir.lantalor.app.domain.usecase.auth.LoginWithGoogleUseCase;
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;
import ir.lantalor.app.domain.usecase.profile.ChangeThemeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSignUpEntranceViewModel_Factory implements Factory {
  public final Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider;

  public final Provider<CheckEntranceUseCase> checkEntranceUseCaseProvider;

  public final Provider<ChangeThemeUseCase> changeThemeUseCaseProvider;

  public final Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider;

  private LoginSignUpEntranceViewModel_Factory(
      Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider,
      Provider<CheckEntranceUseCase> checkEntranceUseCaseProvider,
      Provider<ChangeThemeUseCase> changeThemeUseCaseProvider,
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider) {
    this.loginWithGoogleUseCaseProvider = loginWithGoogleUseCaseProvider;
    this.checkEntranceUseCaseProvider = checkEntranceUseCaseProvider;
    this.changeThemeUseCaseProvider = changeThemeUseCaseProvider;
    this.getRemoteConfigStateFlowUseCaseProvider = getRemoteConfigStateFlowUseCaseProvider;
  }

  @Override
  public final Object get() {
    // A new view model is made on every call. Whether the use cases are shared between view models
    // depends only on what each provider returns. If any provider's get() throws, no view model is
    // built.
    return new LoginSignUpEntranceViewModel(loginWithGoogleUseCaseProvider.get(), checkEntranceUseCaseProvider.get(), changeThemeUseCaseProvider.get(), getRemoteConfigStateFlowUseCaseProvider.get());
  }
}
