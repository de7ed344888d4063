/*
 * A Dagger factory that builds a new UserDataViewModel on each get call, using a
 * GetProfileConfigStateFlowUseCase fetched from the stored provider at that moment.
 */
package ir.lantalor.app.presentation.profile.userdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  public final Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider;

  /**
   * The constructor is private. The provider is read only inside get, so each ViewModel receives
   * whatever use case the provider returns when it is built.
   */
  private UserDataViewModel_Factory(
      Provider<GetProfileConfigStateFlowUseCase> getProfileConfigStateFlowUseCaseProvider) {
    this.getProfileConfigStateFlowUseCaseProvider = getProfileConfigStateFlowUseCaseProvider;
  }

  @Override
  public UserDataViewModel get() {
    return new UserDataViewModel(getProfileConfigStateFlowUseCaseProvider.get());
  }
}
