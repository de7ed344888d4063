/*
 * Produces UpdateOtpEnabledUseCase objects on demand, each given the ProfileRepository returned by
 * the kept provider.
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
public final class UpdateOtpEnabledUseCase_Factory implements Factory<UpdateOtpEnabledUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Records the provider without resolving it, so creating the factory does not touch any
  // repository.
  private UpdateOtpEnabledUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateOtpEnabledUseCase get() {
    // Fetches the repository and builds a fresh use case on every call.
    return new UpdateOtpEnabledUseCase(profileRepositoryProvider.get());
  }
}
