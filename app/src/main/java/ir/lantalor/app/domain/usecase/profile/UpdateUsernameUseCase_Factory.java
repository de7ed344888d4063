/*
 * Hands out UpdateUsernameUseCase instances, each built around a ProfileRepository fetched from
 * the held provider on request.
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
public final class UpdateUsernameUseCase_Factory implements Factory<UpdateUsernameUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Private constructor that only stores the provider argument.
  private UpdateUsernameUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateUsernameUseCase get() {
    // Every call produces a new use case object that wraps the provider's current repository.
    return new UpdateUsernameUseCase(profileRepositoryProvider.get());
  }
}
