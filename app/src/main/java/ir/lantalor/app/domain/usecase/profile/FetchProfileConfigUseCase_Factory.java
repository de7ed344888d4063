/*
 * Hands out FetchProfileConfigUseCase objects and resolves their ProfileRepository through the
 * stored provider each time one is requested.
 */
package ir.lantalor.app.domain.usecase.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchProfileConfigUseCase_Factory implements Factory<FetchProfileConfigUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private FetchProfileConfigUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Deferring the lookup means building the factory does not create a repository.
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public FetchProfileConfigUseCase get() {
    // Two calls give two use cases, which may still share one repository if the provider reuses
    // it.
    return new FetchProfileConfigUseCase(profileRepositoryProvider.get());
  }
}
