/*
 * Builds UpdateOtpPreferenceUseCase instances, drawing the ProfileRepository from the provider
 * field each time one is asked for.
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
public final class UpdateOtpPreferenceUseCase_Factory implements Factory<UpdateOtpPreferenceUseCase> {
  // This is the only state the factory keeps, and being final it cannot be swapped after
  // construction.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private UpdateOtpPreferenceUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateOtpPreferenceUseCase get() {
    // Returns a distinct use case on every call, and whether the repository is the same one
    // depends on the provider.
    return new UpdateOtpPreferenceUseCase(profileRepositoryProvider.get());
  }
}
