/*
 * Supplies UpdateAvatarUseCase instances, resolving their ProfileRepository from the held provider
 * on every get call.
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
public final class UpdateAvatarUseCase_Factory implements Factory<UpdateAvatarUseCase> {
  // Public final reference, set once by the private constructor.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private UpdateAvatarUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateAvatarUseCase get() {
    // Nothing is cached, so each call builds a new use case around the provider's current result.
    return new UpdateAvatarUseCase(profileRepositoryProvider.get());
  }
}
