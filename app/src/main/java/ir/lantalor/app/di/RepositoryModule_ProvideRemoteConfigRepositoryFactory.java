/*
 * Supplies the RemoteConfigRepository by combining an Android Context, a remote-config local data
 * source and a remote-config API, each pulled from its provider when get runs, into a new
 * RemoteConfigRepositoryImpl. The class-level qualifier metadata names the Hilt ApplicationContext
 * qualifier, so the Context it receives is the one bound under that qualifier.
 */
package ir.lantalor.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.local.config.RemoteConfigLocalDataSource;
import ir.lantalor.app.data.remote.api.config.RemoteConfigApi;
import ir.lantalor.app.data.repository.config.RemoteConfigRepositoryImpl;
import ir.lantalor.app.domain.repository.config.RemoteConfigRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvideRemoteConfigRepositoryFactory implements Factory {
  /**
   * The Context is resolved on each get call and passed as the first constructor argument.
   */
  public final Provider contextProvider;

  public final Provider remoteConfigLocalDataSourceProvider;

  public final Provider remoteConfigApiProvider;

  private RepositoryModule_ProvideRemoteConfigRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigLocalDataSourceProvider = remoteConfigLocalDataSourceProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    RemoteConfigLocalDataSource remoteConfigLocalDataSource = (RemoteConfigLocalDataSource) remoteConfigLocalDataSourceProvider.get();
    RemoteConfigApi remoteConfigApi = (RemoteConfigApi) remoteConfigApiProvider.get();
    // A fresh implementation is built on every call. The singleton scope is carried as metadata
    // and is not enforced inside this class.
    return (RemoteConfigRepository) Preconditions.checkNotNullFromProvides(new RemoteConfigRepositoryImpl(context, remoteConfigLocalDataSource, remoteConfigApi));
  }
}
