/*
 * Assembles RemoteConfigRepositoryImpl from a Context, a RemoteConfigLocalDataSource and a
 * RemoteConfigApi, each fetched from its own provider at the moment get() runs. No instance is
 * kept between calls, so every get() yields a new repository.
 */
package ir.lantalor.app.data.repository.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.local.config.RemoteConfigLocalDataSource;
import ir.lantalor.app.data.remote.api.config.RemoteConfigApi;

/**
 * The qualifier metadata names Hilt's ApplicationContext qualifier, which ties contextProvider to
 * the application-level Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<RemoteConfigLocalDataSource> localDataSourceProvider;

  public final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private RemoteConfigRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigLocalDataSource> localDataSourceProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider) {
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order context,
   * local data source, remote API.
   */
  @Override
  public RemoteConfigRepositoryImpl get() {
    return new RemoteConfigRepositoryImpl(contextProvider.get(), localDataSourceProvider.get(), remoteConfigApiProvider.get());
  }
}
