/*
 * Supplies SessionManager instances: get() pulls a TokenManager from its provider at once and
 * passes the ClearUserSessionDataUseCase provider on as a Lazy. The class holds no instance, so
 * every get() call builds a new manager; the Singleton scope is only recorded as metadata here.
 */
package ir.lantalor.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.auth.ClearUserSessionDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionManager_Factory implements Factory {
  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ClearUserSessionDataUseCase> clearSessionUseCaseProvider;

  private SessionManager_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<ClearUserSessionDataUseCase> clearSessionUseCaseProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.clearSessionUseCaseProvider = clearSessionUseCaseProvider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy defers resolving the use case until the manager first asks for it, then
    // keeps returning that same value.
    return new SessionManager(tokenManagerProvider.get(), DoubleCheck.lazy(clearSessionUseCaseProvider));
  }
}
