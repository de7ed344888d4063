/*
 * Dagger factory that builds a NewTicketViewModel from three providers of support-ticket use
 * cases. Each get call asks every provider for a value and passes the results in constructor
 * order.
 */
package ir.lantalor.app.presentation.profile.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.CreateTicketUseCase;
import ir.lantalor.app.domain.usecase.profile.GetSupportCategoriesUseCase;
import ir.lantalor.app.domain.usecase.profile.UploadImageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewTicketViewModel_Factory implements Factory {
  public final Provider<GetSupportCategoriesUseCase> getSupportCategoriesUseCaseProvider;

  public final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  public final Provider<CreateTicketUseCase> createTicketUseCaseProvider;

  /**
   * Private, so only code inside this class can call it; the three providers are stored as given
   * without null checks.
   */
  private NewTicketViewModel_Factory(
      Provider<GetSupportCategoriesUseCase> getSupportCategoriesUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<CreateTicketUseCase> createTicketUseCaseProvider) {
    this.getSupportCategoriesUseCaseProvider = getSupportCategoriesUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.createTicketUseCaseProvider = createTicketUseCaseProvider;
  }

  @Override
  public final Object get() {
    // A new NewTicketViewModel is made on every call; the providers are queried in the order
    // categories, upload, create, and an exception from any one stops the build before the
    // constructor runs.
    return new NewTicketViewModel(getSupportCategoriesUseCaseProvider.get(), uploadImageUseCaseProvider.get(), createTicketUseCaseProvider.get());
  }
}
