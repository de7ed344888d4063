/*
 * Creates CreateTicketUseCase instances backed by a ProfileRepository that is obtained lazily from
 * the held provider.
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
public final class CreateTicketUseCase_Factory implements Factory<CreateTicketUseCase> {
  // Public and final, so it is assigned once in the constructor and can be read from outside the
  // class.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private CreateTicketUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CreateTicketUseCase get() {
    // Passes in whatever the provider returns at this moment and builds one new use case per call.
    return new CreateTicketUseCase(profileRepositoryProvider.get());
  }
}
