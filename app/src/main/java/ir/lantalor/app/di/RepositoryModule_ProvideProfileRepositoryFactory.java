/*
 * Assembles the ProfileRepository from a session manager, a profile config local data source and a
 * user API, each obtained from its provider when get runs. The three are resolved in field order
 * and then passed to ProfileRepositoryImpl in a different order that matches its constructor. Each
 * call builds a new repository.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource;
import ir.lantalor.app.data.remote.api.profile.UserApi;
import ir.lantalor.app.data.repository.profile.ProfileRepositoryImpl;
import ir.lantalor.app.domain.repository.profile.ProfileRepository;
import ir.lantalor.app.utils.SessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory {
  public final Provider sessionManagerProvider;

  public final Provider profileConfigLocalDataSourceProvider;

  public final Provider userApiProvider;

  private RepositoryModule_ProvideProfileRepositoryFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileConfigLocalDataSource> profileConfigLocalDataSourceProvider,
      Provider<UserApi> userApiProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileConfigLocalDataSourceProvider = profileConfigLocalDataSourceProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public final Object get() {
    SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();
    ProfileConfigLocalDataSource profileConfigLocalDataSource = (ProfileConfigLocalDataSource) profileConfigLocalDataSourceProvider.get();
    UserApi userApi = (UserApi) userApiProvider.get();
    // The arguments are reordered here: the config data source goes first, then the user API, then
    // the session manager, even though the session manager was resolved first. Keep this order in
    // line with the ProfileRepositoryImpl constructor when editing, since a mismatched position
    // would only be caught if the parameter types differ.
    return (ProfileRepository) Preconditions.checkNotNullFromProvides(new ProfileRepositoryImpl(profileConfigLocalDataSource, userApi, sessionManager));
  }
}
