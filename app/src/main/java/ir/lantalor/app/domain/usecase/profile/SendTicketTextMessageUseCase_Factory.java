/*
 * Creates SendTicketTextMessageUseCase objects, each built with the ProfileRepository that the
 * stored provider returns when it is requested.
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
public final class SendTicketTextMessageUseCase_Factory implements Factory<SendTicketTextMessageUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private SendTicketTextMessageUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Assignment only, and the provider is not queried here.
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SendTicketTextMessageUseCase get() {
    // Builds one new use case per call, and unlike the attachment factory it needs only the
    // repository.
    return new SendTicketTextMessageUseCase(profileRepositoryProvider.get());
  }
}
