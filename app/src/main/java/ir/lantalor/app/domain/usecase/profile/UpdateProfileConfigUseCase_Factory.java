/*
 * Creates UpdateProfileConfigUseCase objects, passing each one the ProfileRepository obtained from
 * the stored provider at the moment get runs.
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
public final class UpdateProfileConfigUseCase_Factory implements Factory<UpdateProfileConfigUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private UpdateProfileConfigUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Keeps the provider for a deferred lookup, and nothing is resolved here.
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateProfileConfigUseCase get() {
    // Nothing is memoised, so each call runs both the provider and the use case constructor again.
    return new UpdateProfileConfigUseCase(profileRepositoryProvider.get());
  }
}
