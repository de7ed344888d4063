/*
 * Provides GetTicketMessagesUseCase instances, each wired to a ProfileRepository obtained from the
 * stored provider at call time.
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
public final class GetTicketMessagesUseCase_Factory implements Factory<GetTicketMessagesUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Private, and it only records the provider without doing any work of its own.
  private GetTicketMessagesUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetTicketMessagesUseCase get() {
    // Calling this twice runs the provider twice and returns two distinct use case objects.
    return new GetTicketMessagesUseCase(profileRepositoryProvider.get());
  }
}
