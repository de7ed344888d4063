/*
 * Dagger factory for TicketViewModel that holds four providers: one for loading a ticket by id,
 * one for its messages, and two for sending text and attachments. On each call, get reads every
 * provider once and passes the results to the constructor in the same order as the fields.
 */
package ir.lantalor.app.presentation.profile.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.GetSupportTicketByIdUseCase;
import ir.lantalor.app.domain.usecase.profile.GetTicketMessagesUseCase;
import ir.lantalor.app.domain.usecase.profile.SendTicketAttachmentUseCase;
import ir.lantalor.app.domain.usecase.profile.SendTicketTextMessageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketViewModel_Factory implements Factory {
  public final Provider<GetSupportTicketByIdUseCase> getSupportTicketByIdUseCaseProvider;

  public final Provider<GetTicketMessagesUseCase> getTicketMessagesUseCaseProvider;

  public final Provider<SendTicketTextMessageUseCase> sendTicketTextMessageUseCaseProvider;

  public final Provider<SendTicketAttachmentUseCase> sendTicketAttachmentUseCaseProvider;

  /**
   * Private constructor; the four providers are stored as given, and their order here matches the
   * argument order used in get.
   */
  private TicketViewModel_Factory(
      Provider<GetSupportTicketByIdUseCase> getSupportTicketByIdUseCaseProvider,
      Provider<GetTicketMessagesUseCase> getTicketMessagesUseCaseProvider,
      Provider<SendTicketTextMessageUseCase> sendTicketTextMessageUseCaseProvider,
      Provider<SendTicketAttachmentUseCase> sendTicketAttachmentUseCaseProvider) {
    this.getSupportTicketByIdUseCaseProvider = getSupportTicketByIdUseCaseProvider;
    this.getTicketMessagesUseCaseProvider = getTicketMessagesUseCaseProvider;
    this.sendTicketTextMessageUseCaseProvider = sendTicketTextMessageUseCaseProvider;
    this.sendTicketAttachmentUseCaseProvider = sendTicketAttachmentUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Every call builds a separate TicketViewModel. Whether the use cases inside are shared
    // depends on how each provider is bound, not on this factory. An exception from any provider
    // stops the call before the constructor runs.
    return new TicketViewModel(getSupportTicketByIdUseCaseProvider.get(), getTicketMessagesUseCaseProvider.get(), sendTicketTextMessageUseCaseProvider.get(), sendTicketAttachmentUseCaseProvider.get());
  }
}
