/*
 * Builds AuthRepositoryImpl for Dagger's Factory contract. On each get() call it pulls an AuthApi
 * and a ProfileAuthApi from the two stored providers.
 */
package ir.lantalor.app.data.repository.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.auth.AuthApi;
import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi;

/**
 * The scope metadata records Singleton, but this class keeps no instance between calls, so reuse
 * of one repository depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<ProfileAuthApi> profileAuthApiProvider;

  private AuthRepositoryImpl_Factory(Provider<AuthApi> authApiProvider,
      Provider<ProfileAuthApi> profileAuthApiProvider) {
    this.authApiProvider = authApiProvider;
    this.profileAuthApiProvider = profileAuthApiProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return new AuthRepositoryImpl(authApiProvider.get(), profileAuthApiProvider.get());
  }
}
