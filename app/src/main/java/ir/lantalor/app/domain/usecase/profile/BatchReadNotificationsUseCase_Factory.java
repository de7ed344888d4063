/*
 * Builds a BatchReadNotificationsUseCase on demand, taking a ProfileRepository from the held
 * provider each time one is requested.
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
public final class BatchReadNotificationsUseCase_Factory implements Factory<BatchReadNotificationsUseCase> {
  // The repository is looked up through this provider only when get runs, never while the factory
  // is being built.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private BatchReadNotificationsUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BatchReadNotificationsUseCase get() {
    // Each call returns a fresh use case, so whether the repository is shared depends on what the
    // provider returns.
    return new BatchReadNotificationsUseCase(profileRepositoryProvider.get());
  }
}
