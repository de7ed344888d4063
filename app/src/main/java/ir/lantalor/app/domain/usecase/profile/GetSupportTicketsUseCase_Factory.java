/*
 * Creates GetSupportTicketsUseCase objects on demand, giving each one the ProfileRepository
 * produced by the held provider.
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
public final class GetSupportTicketsUseCase_Factory implements Factory<GetSupportTicketsUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private GetSupportTicketsUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    // The constructor only captures the provider reference for later use by get.
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetSupportTicketsUseCase get() {
    // Every call yields a separate use case, and the factory keeps no state other than the
    // provider.
    return new GetSupportTicketsUseCase(profileRepositoryProvider.get());
  }
}
