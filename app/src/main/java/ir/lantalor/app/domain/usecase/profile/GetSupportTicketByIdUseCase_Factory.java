/*
 * Builds GetSupportTicketByIdUseCase instances whose ProfileRepository comes from the provider
 * field and is fetched afresh on each request.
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
public final class GetSupportTicketByIdUseCase_Factory implements Factory<GetSupportTicketByIdUseCase> {
  // Final, so once the factory is constructed it always delegates to the same provider.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private GetSupportTicketByIdUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetSupportTicketByIdUseCase get() {
    // The repository lookup happens before the use case constructor runs, so if the provider
    // throws, the exception propagates and no use case is made.
    return new GetSupportTicketByIdUseCase(profileRepositoryProvider.get());
  }
}
