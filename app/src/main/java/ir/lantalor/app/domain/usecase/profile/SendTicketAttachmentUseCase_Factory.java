/*
 * Builds SendTicketAttachmentUseCase instances from two dependencies, a ProfileRepository and an
 * UploadImageUseCase, each taken from its own provider when get runs.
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
public final class SendTicketAttachmentUseCase_Factory implements Factory<SendTicketAttachmentUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Supplies the image-upload use case, which is resolved separately from the repository provider.
  public final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private SendTicketAttachmentUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
  }

  @Override
  public SendTicketAttachmentUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched first, and if that
    // provider throws, the upload provider is never queried.
    return new SendTicketAttachmentUseCase(profileRepositoryProvider.get(), uploadImageUseCaseProvider.get());
  }
}
