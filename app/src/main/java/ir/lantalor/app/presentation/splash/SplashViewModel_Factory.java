/*
 * Builds a SplashViewModel on demand from two stored providers, one for the remote-config fetch
 * use case and one for the profile-config fetch use case.
 */
package ir.lantalor.app.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.config.FetchRemoteConfigUseCase;
import ir.lantalor.app.domain.usecase.profile.FetchProfileConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Kept as a provider rather than a value, so the binding behind it decides whether each view
   * model shares one use case instance.
   */
  public final Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

  public final Provider<FetchProfileConfigUseCase> fetchProfileConfigUseCaseProvider;

  private SplashViewModel_Factory(
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<FetchProfileConfigUseCase> fetchProfileConfigUseCaseProvider) {
    this.fetchRemoteConfigUseCaseProvider = fetchRemoteConfigUseCaseProvider;
    this.fetchProfileConfigUseCaseProvider = fetchProfileConfigUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call reads the remote-config provider first, then the profile-config provider, and
    // returns a new view model; nothing is cached here.
    return new SplashViewModel(fetchRemoteConfigUseCaseProvider.get(), fetchProfileConfigUseCaseProvider.get());
  }
}
