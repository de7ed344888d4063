/*
 * Builds a ProfileRepositoryImpl from three injected dependencies: the local profile config
 * source, the user API and the session manager. Each get() reads every provider once, in
 * constructor argument order, and then calls new, so every call returns a fresh repository.
 */
package ir.lantalor.app.data.repository.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource;
import ir.lantalor.app.data.remote.api.profile.UserApi;
import ir.lantalor.app.utils.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  public final Provider<ProfileConfigLocalDataSource> localDataSourceProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  private ProfileRepositoryImpl_Factory(Provider<ProfileConfigLocalDataSource> localDataSourceProvider,
      Provider<UserApi> userApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.userApiProvider = userApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // The argument order must match the ProfileRepositoryImpl constructor; the three providers
    // have distinct types, so a swap would not compile.
    return new ProfileRepositoryImpl(localDataSourceProvider.get(), userApiProvider.get(), sessionManagerProvider.get());
  }
}
