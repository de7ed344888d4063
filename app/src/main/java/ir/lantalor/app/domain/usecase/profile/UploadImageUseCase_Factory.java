/*
 * Supplies UploadImageUseCase objects, each built with the ProfileRepository that the stored
 * provider returns when get is called.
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
public final class UploadImageUseCase_Factory implements Factory<UploadImageUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Stores the provider for later, so constructing the factory triggers no lookup.
  private UploadImageUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UploadImageUseCase get() {
    // Builds a new use case per call, and SendTicketAttachmentUseCase_Factory takes a Provider of
    // this same type.
    return new UploadImageUseCase(profileRepositoryProvider.get());
  }
}
