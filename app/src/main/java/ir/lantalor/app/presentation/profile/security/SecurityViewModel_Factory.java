/*
 * A Dagger factory that builds a SecurityViewModel from three use-case providers: one for the
 * profile config state flow and two for updating OTP settings.
 */
package ir.lantalor.app.presentation.profile.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateOtpEnabledUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateOtpPreferenceUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  public final Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider;

  public final Provider<UpdateOtpEnabledUseCase> updateOtpEnabledUseCaseProvider;

  public final Provider<UpdateOtpPreferenceUseCase> updateOtpPreferenceUseCaseProvider;

  private SecurityViewModel_Factory(
      Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider,
      Provider<UpdateOtpEnabledUseCase> updateOtpEnabledUseCaseProvider,
      Provider<UpdateOtpPreferenceUseCase> updateOtpPreferenceUseCaseProvider) {
    this.getProfileConfigStateFlowUseCaseProvider = getProfileConfigStateFlowUseCaseProvider;
    this.updateOtpEnabledUseCaseProvider = updateOtpEnabledUseCaseProvider;
    this.updateOtpPreferenceUseCaseProvider = updateOtpPreferenceUseCaseProvider;
  }

  @Override
  public SecurityViewModel get() {
    // Each call pulls fresh values from all three providers and constructs a new view model,
    // keeping nothing between calls. The argument order must match the view model constructor:
    // config flow, OTP enabled update, then OTP preference update. The two update use cases share
    // a provider type family, so swapping them would still type-check only if their types matched,
    // which they do not here.
    return new SecurityViewModel(getProfileConfigStateFlowUseCaseProvider.get(), updateOtpEnabledUseCaseProvider.get(), updateOtpPreferenceUseCaseProvider.get());
  }
}
