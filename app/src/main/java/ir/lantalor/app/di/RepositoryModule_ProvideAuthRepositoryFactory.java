/*
 * Supplies the AuthRepository binding. get() reads an AuthApi and a ProfileAuthApi from their
 * providers and builds an AuthRepositoryImpl from them in that order. Nothing is cached here, so
 * each call makes a new repository, and the cast fixes the returned type to the domain interface.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.auth.AuthApi;
import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi;
import ir.lantalor.app.data.repository.auth.AuthRepositoryImpl;
import ir.lantalor.app.domain.repository.auth.AuthRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<ProfileAuthApi> profileAuthApiProvider;

  private RepositoryModule_ProvideAuthRepositoryFactory(Provider<AuthApi> authApiProvider,
      Provider<ProfileAuthApi> profileAuthApiProvider) {
    this.authApiProvider = authApiProvider;
    this.profileAuthApiProvider = profileAuthApiProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read before construction, so an exception from either stops get() before
    // any repository exists.
    AuthApi authApi = authApiProvider.get();
    ProfileAuthApi profileAuthApi = profileAuthApiProvider.get();
    return (AuthRepository) Preconditions.checkNotNullFromProvides(new AuthRepositoryImpl(authApi, profileAuthApi));
  }
}
