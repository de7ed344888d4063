/*
 * Supplies AuthInterceptor instances to Dagger. get reads a TokenManager, an AuthApi and a
 * SessionManager, each from its own provider. The empty qualifier metadata means all three come
 * from unqualified bindings, and the scope metadata marks the result as a singleton.
 */
package ir.lantalor.app.data.remote.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.auth.AuthApi;
import ir.lantalor.app.utils.SessionManager;
import ir.lantalor.app.utils.TokenManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  private AuthInterceptor_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<AuthApi> authApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.authApiProvider = authApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final AuthInterceptor get() {
    // Arguments are passed in the constructor's order: token manager, then API, then session
    // manager. Each call creates a new interceptor.
    return new AuthInterceptor(tokenManagerProvider.get(), authApiProvider.get(), sessionManagerProvider.get());
  }
}
