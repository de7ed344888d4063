/*
 * Constructs a GetNotificationsUseCase on request, taking its ProfileRepository from the provider
 * kept in the single field.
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
public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // The private constructor only records the provider; it does no lookup and no checks on the
  // argument.
  private GetNotificationsUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // Resolves the repository and creates the use case together, once per call.
    return new GetNotificationsUseCase(profileRepositoryProvider.get());
  }
}
