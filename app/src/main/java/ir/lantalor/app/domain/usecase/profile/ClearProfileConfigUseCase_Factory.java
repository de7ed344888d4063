/*
 * Produces ClearProfileConfigUseCase objects, each built around a ProfileRepository fetched from
 * the stored provider when it is requested.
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
public final class ClearProfileConfigUseCase_Factory implements Factory<ClearProfileConfigUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private ClearProfileConfigUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Only stores the provider, so no repository is obtained until get is called.
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ClearProfileConfigUseCase get() {
    // Nothing is cached here, so two get calls yield two distinct use cases.
    return new ClearProfileConfigUseCase(profileRepositoryProvider.get());
  }
}
