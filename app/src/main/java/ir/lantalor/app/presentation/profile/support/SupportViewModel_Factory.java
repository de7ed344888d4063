/*
 * Dagger factory that creates a SupportViewModel from a SessionManager provider and a
 * GetSupportTicketsUseCase provider, keeping no state besides those two providers.
 */
package ir.lantalor.app.presentation.profile.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.GetSupportTicketsUseCase;
import ir.lantalor.app.utils.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_Factory implements Factory {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider;

  private SupportViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.getSupportTicketsUseCaseProvider = getSupportTicketsUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call queries both providers, the session provider first, and returns a new
    // SupportViewModel; if either get throws, no view model is made.
    return new SupportViewModel(sessionManagerProvider.get(), getSupportTicketsUseCaseProvider.get());
  }
}
